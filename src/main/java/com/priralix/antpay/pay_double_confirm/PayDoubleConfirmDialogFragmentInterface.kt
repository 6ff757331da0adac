/*
 * Receives the 6-character password entered in PayDoubleConfirmDialogFragment.
 */
package com.priralix.antpay.pay_double_confirm

interface PayDoubleConfirmDialogFragmentInterface {
	fun payDoubleConfirmDialogFragmentConfirmTapped(payPass: String)
}
