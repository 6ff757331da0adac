/*
 * One page of orders, each with id, status, order number, amount, creation time, a reason text and
 * a list of picture strings.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBitcoinOrderBean : Serializable {
    var list: List<ListBean>? = null
    var page: Int? = null

    class ListBean : Serializable {
        var id: Int? = null
        var status: Int? = null
        var order_sn: String? = null
        var amount: String? = null
        var created_at: String? = null
        //拒绝原因
        var content: String? = null
        var pic_data: List<String>? = null
    }
}
