/*
 * Lets a sell-order bottom view fill itself from optional order data.
 */
package com.priralix.antpay.sell_order_detail.view

import com.priralix.networking.bean.DLBuyOrderInfoBean

interface SellOrderBottomViewInterface {
    fun populateOrderInfo(value: DLBuyOrderInfoBean?)
}
