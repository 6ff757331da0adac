/*
 * Names the five top-level order categories, each supplying its tab title through categoryName.
 */
package com.priralix.antpay.order

/**
 * Declaration order matters, because OrderCategoryView pairs values() with its tab list by index
 * and hard-codes BITCOIN as index 4.
 */
enum class OrderCategoryEnum {

    BUY {
        override fun categoryName(): String {
            return "买单"
        }
    },
    SELL {
        override fun categoryName(): String {
            return "卖单"
        }
    },
    LISTED {
        override fun categoryName(): String {
            return "挂单"
        }
    },
    API {
        override fun categoryName(): String {
            return "API订单"
        }
    },
    BITCOIN {
        override fun categoryName(): String {
            return "USDT"
        }

    };

    abstract fun categoryName(): String

}
