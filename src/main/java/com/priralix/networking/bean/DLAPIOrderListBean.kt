/*
 * Response data for an order list. The outer list field holds the page number and the items, each
 * with status, order number, currency, amount and creation time.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLAPIOrderListBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var list: List<ListInListBean>? = null
        var page: Int? = null
    }

    class ListInListBean : Serializable {
        var status: Int? = null
        var order_sn: String? = null
        var currency: String? = null
        var amount: String? = null
        var created_at: String? = null
    }
}
