/*
 * Holds one page of lucky-wheel win records plus paging totals, and any field may be null.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelRecordListBean : Serializable {

    var data: List<DLLuckyWheelRecordItemBean>? = null
    var count: Int? = null //总数量
    var perPage: Int? = null //分页大小
    var pageCount: Int? = null //当前页数据大小
    var page: Int? = null //第几页
}
