/*
 * Lists the buy/sell order status filters, each with a numeric type code and a label from
 * subCategoryName.
 */
package com.priralix.antpay.order

enum class OrderBuySellSubCategoryEnum(private val type: Int) {
    /**
     * 全部 1=进行中 2=已完成 3=已取消 4=全部
     */
    ALL(4) {
        override fun subCategoryName(): String {
            return "全部"
        }
    },
    PROGRESS(1) {
        override fun subCategoryName(): String {
            return "进行中"
        }
    },
    FINISHED(2) {
        override fun subCategoryName(): String {
            return "已完成"
        }
    },
    CANCELED(3) {
        override fun subCategoryName(): String {
            return "已取消"
        }
    };

    abstract fun subCategoryName(): String

    /**
     * Returns the stored code rather than the ordinal, so ALL's ordinal is 0 while its type is 4.
     */
    fun type(): Int {
        return type
    }
}
