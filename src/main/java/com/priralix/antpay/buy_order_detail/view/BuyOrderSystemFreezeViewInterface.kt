/*
 * Callbacks fired when the frozen-order view's upload or view-receipt button is clicked.
 */
package com.priralix.antpay.buy_order_detail.view

interface BuyOrderSystemFreezeViewInterface {
    fun buyOrderSystemFreezeViewUploadReceipt()
    fun buyOrderSystemFreezeViewShowReceipt()
}
