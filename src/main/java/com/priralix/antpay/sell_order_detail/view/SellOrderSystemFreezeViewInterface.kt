/*
 * Callback SellOrderSystemFreezeView fires when its receipt button is tapped.
 */
package com.priralix.antpay.sell_order_detail.view

interface SellOrderSystemFreezeViewInterface {
    fun sellOrderSystemFreezeViewShowReceipt()
}
