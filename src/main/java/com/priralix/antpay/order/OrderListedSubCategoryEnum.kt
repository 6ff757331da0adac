/*
 * Sub-tabs for listed sell orders, pairing each label with the status code that the adapter's
 * listed-order branch shows under the same label.
 */
package com.priralix.antpay.order

enum class OrderListedSubCategoryEnum {
    ALL,
    SELLING,
    TRADING,
    FINISHED,
    CANCELED;

    fun subCategoryName(): String {
        return when (this) {
            ALL -> "全部"
            SELLING -> "出售中"
            TRADING -> "交易中"
            FINISHED -> "已完成"
            CANCELED -> "已取消"
        }
    }

    /**
     * ALL returns null, meaning no single status. Status 4 (已冻结) has no tab.
     */
    fun status(): Int? {
        return when (this) {
            ALL -> null
            SELLING -> 1
            TRADING -> 5
            FINISHED -> 3
            CANCELED -> 2
        }
    }
}
