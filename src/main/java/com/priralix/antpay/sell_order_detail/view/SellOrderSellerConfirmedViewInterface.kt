/*
 * Callbacks the confirmed sell-order view fires for receipt, suspend and confirm taps.
 */
package com.priralix.antpay.sell_order_detail.view

interface SellOrderSellerConfirmedViewInterface {
    fun sellOrderSellerConfirmedViewShowReceipt()
    fun sellOrderSellerConfirmedViewSuspendTapped()
    fun sellOrderSellerConfirmedViewConfirmTapped()
}
