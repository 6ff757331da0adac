/*
 * One page of the user's listings. Each carries currency, count_currency, traded_currency and
 * freeze_currency, beside status, order number and creation time.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLListedTicketBean : Serializable {
    var list: List<ListBean>? = null
    var page: Int? = null

    class ListBean : Serializable {
        var id: Int? = null
        var status: Int? = null
        var order_sn: String? = null
        var currency: String? = null
        var created_at: String? = null
        var count_currency: String? = null
        var traded_currency: String? = null
        var freeze_currency: String? = null
    }
}
