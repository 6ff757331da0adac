/*
 * Lets a bottom view be filled from buy order info, which may be null.
 */
package com.priralix.antpay.buy_order_detail.view

import com.priralix.networking.bean.DLBuyOrderInfoBean

interface BuyOrderBottomViewInterface {
    fun populateOrderInfo(value: DLBuyOrderInfoBean?)
}
