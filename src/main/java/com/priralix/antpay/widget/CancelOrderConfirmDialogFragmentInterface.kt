/*
 * The callback through which the cancel dialog hands back the entered reason.
 */
package com.priralix.antpay.widget

interface CancelOrderConfirmDialogFragmentInterface {
    fun cancelOrderConfirmDialogConfirmed(cancelReason: String?)
}
