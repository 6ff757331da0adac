/*
 * This is the callback the buyer-sent panel fires when its receipt link is tapped.
 */
package com.priralix.antpay.buy_order_detail.view

interface BuyOrderBuyerSentViewInterface {

    // 订单详情面板 - 已经付款已提交
    // - 查看凭证
    fun buyOrderBuyerSentViewShowReceipt()
}
