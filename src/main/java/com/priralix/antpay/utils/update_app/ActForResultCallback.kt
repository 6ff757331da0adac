/*
 * Callback that receives an activity result code and its returned intent.
 */
package com.priralix.antpay.utils.update_app

import android.content.Intent

interface ActForResultCallback {
     fun onActivityResult(resultCode: Int, data: Intent?)
}
