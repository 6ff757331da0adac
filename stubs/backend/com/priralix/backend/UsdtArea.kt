// Part of the backend stand-in (see Backend.kt): USDT recharge and withdraw orders, addresses and rates.
package com.priralix.backend

class UsdtArea(private val b: Backend) {

    init {
    }
}
