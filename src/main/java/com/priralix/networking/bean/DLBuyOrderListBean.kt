/*
 * One page of buy orders, each with its order numbers, currency, status and creation time.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBuyOrderListBean : Serializable {
    var list: List<ListBean>? = null
    var page: Int? = null

    class ListBean : Serializable {
        var order_sn: String? = null
        //挂单编号
        var order: String? = null
        var currency: String? = null
        var status: Int? = null
        var created_at: String? = null
    }
}
