/*
 * Callback that receives the pair chosen in a dialog.
 */
package com.priralix.antpay.bitcoin

import kotlin.Pair

interface DialogCallback {
    fun onItemSelected(item: Pair<String, String>)
}
