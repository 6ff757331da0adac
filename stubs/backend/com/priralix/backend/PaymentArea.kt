// Part of the backend stand-in (see Backend.kt): the payment methods a user receives money with, and the bank list.
package com.priralix.backend

class PaymentArea(private val b: Backend) {

    /** The banks a card may be of: code to name. */
    val banks = linkedMapOf("ICBC" to "中国工商银行", "ABC" to "中国农业银行", "BOC" to "中国银行", "CCB" to "中国建设银行")

    init {
        b.get("/collection/bank_list_v1") {
            b.ok(mapOf("list" to banks.map { (code, name) -> mapOf("bankName" to name, "bankCode" to code) }))
        }
        b.get("/collection/list_v1") {
            b.ok(mapOf("list" to me.methods.map {
                mapOf("type" to it.type, "status" to it.status, "name" to it.name, "card" to it.card,
                    "bank_name" to bankName(it), "nick_name" to it.nickName)
            }))
        }
        // A new method is normal (status 1); the status the app sends is not that one.
        b.post("/collection/add") {
            me.methods += Backend.PaymentMethod(int("type") ?: 0, param("name") ?: "", param("card") ?: "",
                param("bank_name") ?: "", param("nick_name") ?: "")
            b.ok()
        }
    }

    /** What a reader of the method's bank_name sees: the bank's name of a card (type 3), the URL of the
     *  QR image of Alipay, WeChat and QQ (1, 2, 4), and what was sent otherwise. */
    fun bankName(method: Backend.PaymentMethod): String? = when (method.type) {
        3 -> banks[method.bankName] ?: method.bankName
        1, 2, 4 -> b.url(method.bankName.ifEmpty { null })
        else -> method.bankName
    }
}
