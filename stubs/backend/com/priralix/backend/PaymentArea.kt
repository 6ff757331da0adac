// Part of the backend stand-in (see Backend.kt): the payment methods a user receives money with, and the bank list.
package com.priralix.backend

class PaymentArea(private val b: Backend) {

    init {
    }
}
