// Part of the backend stand-in (see Backend.kt): the payment methods a user receives money with, and the bank list.
package com.priralix.backend

class PaymentArea(private val b: Backend) {

    init {
        b.get("/collection/list_v1") {
            b.ok(mapOf("list" to me.methods.map {
                mapOf("type" to it.type, "status" to it.status, "name" to it.name, "card" to it.card,
                    "bank_name" to if (it.type == 3 || it.type == 5) it.bankName else b.url(it.bankName),
                    "nick_name" to it.nickName)
            }))
        }
    }
}
