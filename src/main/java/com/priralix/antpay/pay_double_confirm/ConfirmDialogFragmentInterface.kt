/*
 * Callback that ConfirmDialogFragment invokes when its confirm button is tapped.
 */
package com.priralix.antpay.pay_double_confirm

interface ConfirmDialogFragmentInterface {
    fun confirmTapped()
}
