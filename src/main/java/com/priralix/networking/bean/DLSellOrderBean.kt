/*
 * Details of one sell listing, held in a single list object despite its name. It carries seller,
 * payment types, currency with count_currency, minimum amount and discount rate.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLSellOrderBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var id: Int? = null
        //1 可拆售 2 不可拆售
        var type: Int? = null
        var currency: String? = null
        var count_currency: String? = null
        var min_amount: String? = null
        var discount_rate: String? = null
        var avatar: String? = null
        var nick_name: String? = null
        var pay_type: String? = null
    }
}
