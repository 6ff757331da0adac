/*
 * Lists the filter types, each mapped to a display label and a request parameter code.
 */
package com.priralix.antpay.yuebao

enum class YuebaoTypeEnum {
    ALL,
    SYSTEMTRANSFEROUT,
    PROFIT,
    TRANSFEROUT,
    TRANSFERIN;

    fun typeName(): String {
        return when (this) {
            ALL -> "全部类型"
            SYSTEMTRANSFEROUT -> "系统转出"
            PROFIT -> "收益"
            TRANSFEROUT -> "转出"
            TRANSFERIN -> "转入"
        }
    }

    /**
     * Each code is mapped explicitly, so reordering the entries leaves the values sent unchanged.
     */
    fun requestParamValue(): String {
        return when (this) {
            ALL -> ""
            SYSTEMTRANSFEROUT -> "1"
            PROFIT -> "2"
            TRANSFEROUT -> "3"
            TRANSFERIN -> "4"
        }
    }
}
