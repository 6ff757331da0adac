/*
 * One page of records with count and pageCount. Each record holds a type, a money amount and a
 * creation time.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLYueRecordListBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var data: List<ListDataBean>? = null
        var count: Int? = null
        //总页数
        var pageCount: Int? = null
    }

    class ListDataBean : Serializable {
        //1 系统转出 2 收益 3 转出 4 转入
        var type: Int? = null
        var money: String? = null
        var created_at: String? = null
    }
}
