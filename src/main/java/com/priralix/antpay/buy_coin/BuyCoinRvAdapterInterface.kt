/*
 * Reports which row's buy button was tapped, passing that row's bean.
 */
package com.priralix.antpay.buy_coin

import com.priralix.networking.bean.DLTransferListBean

interface BuyCoinRvAdapterInterface {
    fun buyCoinRvAdapterTappedBuy(bean: DLTransferListBean.ListBean)
}
