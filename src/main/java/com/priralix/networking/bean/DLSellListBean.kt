/*
 * Sell listings with seller, payment types, currency, minimum amount and discount rate. Unlike
 * most beans, each item takes its fields as constructor parameters, all defaulting to null.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLSellListBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean(
        var id: Int? = null,
        var avatar: String? = null,
        var pay_type: String? = null,
        //1 可拆售 2 不可拆售
        var type: Int? = null,
        var currency: String? = null,
        var min_amount: String? = null,
        var nick_name: String? = null,
        var discount_rate: String? = null
    ) : Serializable
}
