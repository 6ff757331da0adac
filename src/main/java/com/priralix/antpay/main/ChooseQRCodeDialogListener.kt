/*
 * The callbacks ChooseQRCodeDialog uses to report the chosen source and its own dismissal.
 */
package com.priralix.antpay.main

interface ChooseQRCodeDialogListener {
    fun didClick(type: ChooseQRCodeDialogClickType)
    fun onDismissed()
}
