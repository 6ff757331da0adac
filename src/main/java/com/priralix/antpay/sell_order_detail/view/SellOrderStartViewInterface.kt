/*
 * Callbacks SellOrderStartView fires for its cancel and confirm buttons.
 */
package com.priralix.antpay.sell_order_detail.view

interface SellOrderStartViewInterface {
    fun sellOrderStartViewCancelTapped()
    fun sellOrderStartViewConfirmTapped()
}
