/*
 * Holds a balance-change push payload, which Gson fills from JSON.
 */
package com.priralix.antpay.websocket

import java.io.Serializable

class WSUseBalanceChangedBean : Serializable {
    var currency: String? = null
    var sell_currency: String? = null
    var freeze_currency: String? = null
}
