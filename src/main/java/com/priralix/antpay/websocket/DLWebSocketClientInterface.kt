package com.priralix.antpay.websocket

/**
 * websocket 通知的代理
 */
interface DLWebSocketClientInterface {

    /**
     * 收到通知有新的卖币单
     */
    fun webSocketClientNewSellOrder(order: WSNewSellTicketBean) {}

    /**
     * 收到通知, 订单有更新
     */
    fun webSocketClientOrderNewUpdate(order: WSOrderNewUpdateBean) {}

    /**
     * 余额有调整
     */
    fun webSocketClientBalanceChanged(order: WSUseBalanceChangedBean){}

    /**
     * 姓名认证通过
     */
    fun webSocketClientNameVerified(){}

    /**
     * 更新汇率
     */
    fun ratePushUpdate(rate: String) {}
}
