/*
 * Payload of a websocket message naming an order that is new or updated.
 */
package com.priralix.antpay.websocket

import java.io.Serializable

class WSOrderNewUpdateBean : Serializable {
    var order_sn: String? = null
    //1 买单 其他 卖单
    var type: Int? = null
    //bitcoin 为USDT订单
    var name: String? = null
}
