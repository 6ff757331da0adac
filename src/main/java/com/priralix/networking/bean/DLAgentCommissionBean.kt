/*
 * Models a paged commission listing. The outer object wraps one page holder, and that holder
 * carries the paging counters, a total amount string and the rows. Every class here is
 * Serializable and every field is nullable, so readers must handle values that are missing.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLAgentCommissionBean:Serializable {
    var list: ListBean? = null
    class ListBean:Serializable {
        var count: Int? = null
        var list: List<ListListBean>? = null
        var page: Int? = null
        var perPage: Int? = null
        var pageCount: Int? = null
        /**
         * The total stays a String, so any arithmetic must parse it first.
         */
        var count_amount: String? = null
    }
    class ListListBean:Serializable {
        var order_sn: String? = null
        var username: String? = null
        var amount: String? = null
        var type: Int? = null
        var rebate: String? = null
        var rebate_amount: String? = null
        var rebate_type: Int? = null
        var updated_at: String? = null
        var status: Int? = null
    }
}
