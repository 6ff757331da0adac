/*
 * Models a paged asset-record listing with the same page-holder shape as the commission listing,
 * but without a total amount. Every row field, including type and status, is a nullable String.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLAssetRecordBean:Serializable {
    var list: ListBean? = null
    class ListBean:Serializable {
        var count: Int? = null
        var list: List<ListListBean>? = null
        var page: Int? = null
        var perPage: Int? = null
        var pageCount: Int? = null
    }
    class ListListBean:Serializable {
        var currency_money: String? = null
        var type: String? = null
        var created_at: String? = null
        var status: String? = null
    }
}
