// Part of the backend stand-in (see Backend.kt): listings in the trading lobby, buy and sell orders and their states.
package com.priralix.backend

class TradeArea(private val b: Backend) {

    init {
    }
}
