/*
 * Callbacks the suspended sell-order view fires for its three button taps.
 */
package com.priralix.antpay.sell_order_detail.view

interface SellOrderSellerSuspendedInterface {

    fun sellOrderSellerSuspendedShowReceipt()
    fun sellOrderSellerSuspendedContactUs()
    fun sellOrderSellerSuspendedConfirmSend()

}
