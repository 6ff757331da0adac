/*
 * Defines the two USDT order sub-categories, each with a type code, 1 or 2, and its own
 * subCategoryName label.
 */
package com.priralix.antpay.order

enum class OrderBitcoinCategoryEnum(private val type: Int) {
    BITCOIN_RECHARGE(1) {
        override fun subCategoryName(): String {
            return "USDT充值"
        }
    },
    BITCOIN_WITHDRAW(2) {
        override fun subCategoryName(): String {
            return "USDT提现"
        }
    };

    abstract fun subCategoryName(): String

    fun type(): Int {
        return type
    }
}
