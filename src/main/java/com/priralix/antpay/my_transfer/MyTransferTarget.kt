/*
 * Transfer target kinds: type() gives the integer code sent with a transfer, and targetName()
 * gives the label shown.
 */
package com.priralix.antpay.my_transfer

enum class MyTransferTarget {
    VENDOR,
    USER,
    AGENT;

    fun type(): Int {
        return when (this) {
            VENDOR -> 3
            USER -> 1
            AGENT -> 2
        }
    }

    fun targetName(): String {
        return when (this) {
            VENDOR -> "商户"
            USER -> "用户"
            AGENT -> "代理"
        }
    }
}
