/*
 * Order alert summary: buy, sell and total counts, plus the orders concerned with their number,
 * type and name.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLOrderAlertBean : Serializable {
    var buy_count: Int? = null
    var sell_count: Int? = null
    var count: Int? = null
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var order_sn: String? = null
        //1 买单 其他 卖单
        var type: Int? = null
        //bitcoin 为USDT订单
        var name: String? = null
    }
}
