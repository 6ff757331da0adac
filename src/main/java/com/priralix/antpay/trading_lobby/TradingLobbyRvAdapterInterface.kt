/*
 * Callback the adapter uses to hand a tapped listing's item to its owner.
 */
package com.priralix.antpay.trading_lobby

import com.priralix.networking.bean.DLSellListBean

interface TradingLobbyRvAdapterInterface {
    fun tradingLobbyRvAdapterBuy(item: DLSellListBean.ListBean)
}
