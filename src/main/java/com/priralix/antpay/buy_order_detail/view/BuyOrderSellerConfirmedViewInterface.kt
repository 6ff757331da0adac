/*
 * Callbacks through which the seller-confirmed order view reports button taps and the end of its
 * countdown.
 */
package com.priralix.antpay.buy_order_detail.view

interface BuyOrderSellerConfirmedViewInterface {
    fun buyOrderSellerConfirmedViewCancelTapped()
    fun buyOrderSellerConfirmedViewUploadReceipt()
    fun buyOrderSellerConfirmedViewCountDownFinished()
    fun buyOrderSellerConfirmedViewShowSellerQRCode()
}
