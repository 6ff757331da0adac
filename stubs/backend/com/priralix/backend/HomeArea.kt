// Part of the backend stand-in (see Backend.kt): the home tab: banners, bulletins, site messages, about us, QR payment requests.
package com.priralix.backend

import java.math.BigDecimal
import java.util.UUID

class HomeArea(private val b: Backend) {

    /** pic and, for url_type 2 (an in-app picture page), url are upload paths or full URLs */
    class Banner(val pic: String, val title: String, val url: String, val urlType: Int)

    /** type 1 pops up as a notice, type 2 runs in the marquee */
    class Bulletin(val type: Int, val title: String, val content: String)

    class Message(val title: String, val content: String, val updatedAt: String)

    /** What a QR code or deep link names by order_sn: an amount to be paid once from a user's balance. */
    class PayRequest(val orderSn: String, val amount: BigDecimal) {
        var paidBy: Backend.User? = null
    }

    val banners = mutableListOf<Banner>()
    val bulletins = mutableListOf<Bulletin>()
    val messages = mutableListOf<Message>()
    var about = ""
    val payRequests = LinkedHashMap<String, PayRequest>()

    init {
        b.get("/index/banner") {
            b.ok(mapOf("list" to banners.map {
                mapOf("pic" to b.url(it.pic), "title" to it.title, "url" to b.url(it.url), "url_type" to it.urlType)
            }))
        }
        b.get("/index/bulletin") {
            b.ok(mapOf("list" to bulletins.filter { it.type == int("type") }.map {
                mapOf("title" to it.title, "content" to it.content)
            }))
        }
        b.get("/news/list") {
            b.ok(mapOf("list" to messages.map {
                mapOf("title" to it.title, "content" to it.content, "updated_at" to it.updatedAt)
            }))
        }
        b.get("/news/about") {
            b.ok(mapOf("info" to about))
        }
        b.get("/index/getScrap") {
            b.ok()
        }
        b.post("/pay/add") {
            val request = payRequests[param("order_sn") ?: ""]
            when {
                request == null -> b.fail("订单不存在")
                request.paidBy != null -> b.fail("订单已支付")
                param("pay_password") != me.payPassword -> b.fail("支付密码错误")
                me.money < request.amount -> b.fail("余额不足")
                else -> {
                    // paid out of the app through the API: the asset record's api提现
                    b.changeMoney(me, -request.amount, 7)
                    request.paidBy = me
                    b.ok()
                }
            }
        }
    }

    // ---- operator methods ----

    fun addBanner(pic: String, title: String, url: String, urlType: Int) {
        banners += Banner(pic, title, url, urlType)
    }

    fun addBulletin(type: Int, title: String, content: String) {
        bulletins += Bulletin(type, title, content)
    }

    fun addMessage(title: String, content: String) {
        messages += Message(title, content, b.now())
    }

    /** A payment request for amount, as a merchant's order would make it; returns its order_sn. */
    fun payRequest(amount: String): String {
        val orderSn = "P" + UUID.randomUUID().toString().replace("-", "").take(16)
        payRequests[orderSn] = PayRequest(orderSn, BigDecimal(amount))
        return orderSn
    }
}
