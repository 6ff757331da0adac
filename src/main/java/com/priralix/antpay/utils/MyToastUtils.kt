/*
 * Shows str as a toast centred on screen with no offset.
 */
package com.priralix.antpay.utils

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

object  MyToastUtils{

    fun showCenter(str: String?) {

        ToastUtils.make()
            .setGravity(Gravity.CENTER, 0, 0)
            .show(str)
    }
}
