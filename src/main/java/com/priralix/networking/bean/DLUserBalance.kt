/*
 * Wraps balance Info, whose three amounts are each nullable Strings that need parsing before use.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLUserBalance : Serializable {

    var info: Info? = null

    class Info : Serializable {

        //可用币数量
        var currency_money: String? = null
        //金额数量
        var sell_money: String? = null
        //冻结币数量
        var trade_money: String? = null

    }

}
