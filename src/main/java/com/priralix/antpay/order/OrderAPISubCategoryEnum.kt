/*
 * Lists the four API order sub-categories. Each pairs a numeric type code from 1 to 4 with its own
 * display label, given by overriding subCategoryName.
 */
package com.priralix.antpay.order

enum class OrderAPISubCategoryEnum(private val type: Int) {
    RECHARGE(1) {
        override fun subCategoryName(): String {
            return "充值"
        }
    },
    WITHDRAW(2) {
        override fun subCategoryName(): String {
            return "提现"
        }
    },
    ADD(3) {
        override fun subCategoryName(): String {
            return "加款"
        }
    },
    DEDUCT(4) {
        override fun subCategoryName(): String {
            return "扣款"
        }
    };

    abstract fun subCategoryName(): String

    /**
     * Returns the code passed to the constructor, not the ordinal.
     */
    fun type(): Int {
        return type
    }
}
