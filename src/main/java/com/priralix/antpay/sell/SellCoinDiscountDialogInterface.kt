/*
 * Implemented by the screen that opens the dialog, to learn that the user confirmed the discounted
 * sale.
 */
package com.priralix.antpay.sell

/**
 * Callback for the sell-coin discount dialog's confirm button.
 */
interface SellCoinDiscountDialogInterface {
    fun sellCoinDiscountDialogConfirmTapped()
}
