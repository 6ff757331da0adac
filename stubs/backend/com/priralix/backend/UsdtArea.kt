// Part of the backend stand-in (see Backend.kt): USDT recharge and withdraw orders, addresses and rates.
package com.priralix.backend

import java.math.BigDecimal
import java.math.RoundingMode

class UsdtArea(private val b: Backend) {

    /** A receiving channel: linkname "trc-20" is the one the app offers. */
    class Channel(val type: String, val link: String, val linkname: String, var default: String,
                  val address: MutableList<String>)

    /** kind 1 recharge, 2 withdraw; status 1 pending, 3 done, 4 refused (content the reason). */
    class Order(val id: Int, val user: Backend.User, val kind: Int, val orderSn: String, val amount: BigDecimal,
                val rate: BigDecimal, val address: String, val payPic: String?, val createdAt: String) {
        var status = 1
        var content = ""
        /** the balance it moves: amount × rate */
        val value: BigDecimal get() = (amount * rate).setScale(2, RoundingMode.HALF_UP)
    }

    val channels = mutableListOf(
        Channel("1", "2", "erc-20", "", mutableListOf("0xE0000000000000000000000000000000000000a1")),
        Channel("1", "3", "trc-20", "", mutableListOf("TR000000000000000000000000000000a1", "TR000000000000000000000000000000b2")))
    var minimum = "10.00"
    var topupRate = "7.10"
    var withdrawRate = "7.30"
    /** status 2: the live rate (pushed over the websocket) is in force instead of the two above */
    var rate = "7.20"
    var status = 1
    val orders = mutableListOf<Order>()

    init {
        b.get("/bitcoin/getBitcoinReceipts") {
            b.ok(mapOf("list" to channels.map {
                mapOf("type" to it.type, "link" to it.link, "linkname" to it.linkname, "default" to it.default,
                    "address" to it.address)
            }))
        }
        b.get("/bitcoin/getBitcoinConfig") {
            b.ok(mapOf("info" to mapOf("min_deposit_withdrawal" to minimum, "rate" to rate, "topup_rate" to topupRate,
                "withdraw_rate" to withdrawRate, "status" to status)))
        }
        b.post("/bitcoin/orderAdd") {
            val amount = decimal("amount") ?: return@post b.fail("请输入USDT数量")
            val address = param("address").orEmpty()
            if (amount < BigDecimal(minimum)) return@post b.fail("充值的USDT数量不能小于$minimum")
            if (channels.none { address in it.address }) return@post b.fail("充币地址不存在")
            val pic = param("pay_pic")
            if (pic.isNullOrEmpty() || pic !in b.uploads) return@post b.fail("请上传支付凭证")
            orders += Order(orders.size + 1, me, 1, "U" + (100000 + orders.size + 1), amount,
                BigDecimal(if (status == 2) rate else topupRate), address, pic, b.now())
            b.ok()
        }
        b.post("/bitcoin/withdrawOrderAddV1") {
            val amount = decimal("amount") ?: return@post b.fail("请输入USDT数量")
            val address = param("address").orEmpty()
            if (amount < BigDecimal(minimum)) return@post b.fail("提现的USDT数量不能小于$minimum")
            if (address.isBlank()) return@post b.fail("收款地址不能为空")
            if (param("pay_password") != me.payPassword) return@post b.fail("支付密码错误")
            val order = Order(orders.size + 1, me, 2, "W" + (100000 + orders.size + 1), amount,
                BigDecimal(if (status == 2) rate else withdrawRate), address, null, b.now())
            if (me.money < order.value) return@post b.fail("余额不足")
            orders += order
            b.changeMoney(me, -order.value, 34)
            b.ok()
        }
        b.get("/bitcoin/bitcoinOrder") { list(int("type") ?: 1) }
        b.get("/bitcoin/withdrawOrder") { list(int("type") ?: 2) }
    }

    /** The caller's orders of the kind, newest first, by order_sn and the start..end time, one page. */
    private fun Backend.Call.list(kind: Int): Backend.Reply {
        val sn = param("order_sn").orEmpty()
        val start = param("start").orEmpty()
        val end = param("end").orEmpty().ifEmpty { "9999" }
        val rows = pageOf(orders.filter {
            it.user == me && it.kind == kind && sn in it.orderSn && it.createdAt >= start && it.createdAt <= end
        }.reversed())
        return b.ok(mapOf("page" to page, "list" to rows.map {
            mapOf("id" to it.id, "order_sn" to it.orderSn, "amount" to b.money(it.amount), "status" to it.status,
                "created_at" to it.createdAt, "content" to it.content, "pic_data" to listOfNotNull(b.url(it.payPic)))
        }))
    }

    // ---- operator methods ----

    /** Approves a pending order: a recharge credits amount × rate (35); a withdraw was taken already. */
    fun approve(order: Order) {
        check(order.status == 1)
        order.status = 3
        if (order.kind == 1) b.changeMoney(order.user, order.value, 35)
        pushUpdate(order)
    }

    /** Refuses a pending order with a reason; a withdraw gives the frozen amount back (36). */
    fun refuse(order: Order, reason: String) {
        check(order.status == 1)
        order.status = 4
        order.content = reason
        if (order.kind == 2) b.changeMoney(order.user, order.value, 36)
        pushUpdate(order)
    }

    /** Tells the user the order changed (websocket 40000); type 1 recharge, 2 withdraw. */
    private fun pushUpdate(order: Order) =
        b.push(order.user, 40000, mapOf("order_sn" to order.orderSn, "type" to order.kind, "name" to "bitcoin"))

    /** Sets the live rate and pushes it to the user (websocket 80000). */
    fun pushRate(user: Backend.User, rate: String) {
        this.rate = rate
        status = 2
        b.push(user, 80000, mapOf("rate" to rate))
    }
}
