/*
 * Callbacks the order list adapter raises: cancel an order by id, or open a buy or sell row.
 */
package com.priralix.antpay.order

import com.priralix.networking.bean.DLBuyOrderListBean

interface OrderHomeContentRvAdapterListener {
    fun contentRvAdapterCancelOrder(id: Int?)
    fun contentRvAdapterBuyOrSellItemTapped(item: DLBuyOrderListBean.ListBean)
}
