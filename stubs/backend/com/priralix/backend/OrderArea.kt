// Part of the backend stand-in (see Backend.kt): buy orders, seen by the buyer (/buyOrder) and by the seller
// (/sellOrder), their states and lists, the order alert counts, and API orders an operator made.
package com.priralix.backend

import java.math.BigDecimal
import java.util.Date

class OrderArea(private val b: Backend) {

    /**
     * One purchase from a listing, the same order for both sides. status 1 发起, 2 卖家确认 (the buyer pays
     * within timer), 3 凭证已上传, 5 卖家已打币, 6/7/8 cancelled by the buyer / the seller / the timer,
     * 10 卖家暂停, 12 人工退回, 13 人工打币, 14 系统冻结.
     */
    class Order(val sn: String, val listing: TradeArea.Listing, val buyer: Backend.User, val payType: Int,
                val amount: BigDecimal, val created: Date) {
        val seller get() = listing.seller
        var status = 1
        var updated = created
        var content = ""
        var payPic = ""
        var deadline = 0L
    }

    /** An order of the API channel: type 1 充值, 2 提现, 3 加款, 4 扣款; status 1 待支付, 2 成功, 3 失败. */
    class ApiOrder(val sn: String, val user: Backend.User, val type: Int, val amount: BigDecimal, val status: Int, val created: Date)

    /** seconds the buyer has to pay once the seller confirmed */
    var payTimeLimit = 900
    val orders = mutableListOf<Order>()
    val apiOrders = mutableListOf<ApiOrder>()

    init {
        listOf("/buyOrder/list" to true, "/sellOrder/son_list" to false).forEach { (path, buying) ->
            b.get(path) {
                sweep()
                val type = int("type") ?: 4
                val rows = orders.filter { (if (buying) it.buyer else it.seller) == me && (type == 4 || group(it) == type) }
                page(this, rows.filter { matches(this, it.sn, it.created) }.reversed()) {
                    mapOf("order_sn" to it.sn, "order" to it.listing.sn, "currency" to b.money(it.amount),
                        "status" to it.status, "created_at" to b.format(it.created))
                }
            }
        }
        b.get("/buyOrder/info") { mine(true)?.let { b.ok(mapOf("list" to info(it))) } ?: b.fail("订单不存在") }
        b.get("/sellOrder/info") { mine(false)?.let { b.ok(mapOf("list" to info(it))) } ?: b.fail("订单不存在") }
        b.get("/buyOrder/Collection") {
            val o = mine(true) ?: return@get b.fail("订单不存在")
            b.ok(mapOf("list" to mapOf("sell_bank_name" to method(o.seller, o.payType)?.let(b.payment::bankName),
                "sell_name" to method(o.seller, o.payType)?.name)))
        }
        b.get("/buyOrder/Cancel") { step(mine(true), 1, 2) { cancel(it, 6, param("content") ?: "", me) } }
        b.post("/buyOrder/certificate") {
            val path = param("pay_pic") ?: ""
            if (path !in b.uploads) return@post b.fail("请先上传凭证")
            step(mine(true), 2, 14) { it.payPic = path }
        }
        b.get("/buyOrder/transfer") {
            val o = mine(true)
            if (o != null && o.payPic.isEmpty()) return@get b.fail("请先上传凭证")
            step(o, 2, 14) { if (it.status == 2) move(it, 3, me) }
        }
        b.get("/sellOrder/confirm") { step(mine(false), 1) { confirm(it, me) } }
        b.get("/sellOrder/Cancel") { step(mine(false), 1) { cancel(it, 7, param("content") ?: "", me) } }
        b.get("/sellOrder/payPauseAdd") { step(mine(false), 3, 4) { move(it, 10, me) } }
        b.post("/sellOrder/payAddV1") {
            if (param("pay_password") != me.payPassword) return@post b.fail("支付密码错误")
            step(mine(false), 3, 4, 10) { release(it, 5, me) }
        }
        b.get("/member/orderClock") {
            sweep()
            val buying = orders.filter { it.buyer == me && it.status == 2 }
            val selling = orders.filter { it.seller == me && it.status in listOf(1, 3, 4) }
            b.ok(mapOf("buy_count" to buying.size, "sell_count" to selling.size, "count" to buying.size + selling.size,
                "list" to (buying + selling).sortedBy { it.updated }.reversed().map { alert(it, it.buyer == me) }))
        }
        b.get("/order/list") {
            val rows = apiOrders.filter { it.user == me && it.type == int("type") && matches(this, it.sn, it.created) }
            b.ok(mapOf("list" to (page(this, rows.reversed()) {
                mapOf("order_sn" to it.sn, "currency" to b.money(it.amount), "amount" to b.money(it.amount),
                    "status" to it.status, "created_at" to b.format(it.created))
            }.data)))
        }
    }

    fun create(l: TradeArea.Listing, buyer: Backend.User, payType: Int, amount: BigDecimal): Order {
        val o = Order(b.trade.sn("B", orders.size + 1), l, buyer, payType, amount, Date())
        orders += o
        b.push(o.seller, 40000, alert(o, false))
        return o
    }

    /** The seller confirmed: the buyer has payTimeLimit seconds to pay. */
    fun confirm(o: Order, by: Backend.User? = o.seller) {
        o.deadline = System.currentTimeMillis() + payTimeLimit * 1000L
        move(o, 2, by)
    }

    // ---- operator methods ----

    /** 系统冻结: a dispute holds the order; the coins stay in the trade. */
    fun freeze(o: Order) = move(o, 14)

    /** 人工退回: an operator gives the coins back to the seller. */
    fun refund(o: Order) = cancel(o, 12, "")

    /** 人工打币: an operator sends the coins to the buyer. */
    fun release(o: Order) = release(o, 13)

    /** An order of the API channel; a successful one moves the balance (9 api充值, 7 api提现, 1 人工加款, 2 人工扣款). */
    fun apiOrder(user: Backend.User, type: Int, amount: String, status: Int = 2): ApiOrder {
        val o = ApiOrder(b.trade.sn("A", apiOrders.size + 1), user, type, BigDecimal(amount), status, Date())
        apiOrders += o
        if (status == 2 || type > 2) b.changeMoney(user, if (type % 2 == 1) o.amount else o.amount.negate(), listOf(9, 7, 1, 2)[type - 1])
        return o
    }

    // ---- rules ----

    private fun release(o: Order, status: Int, by: Backend.User? = null) {
        b.trade.sold(o.listing, o.amount)
        b.ledger += Backend.LedgerEntry(o.seller, 14, o.amount.negate(), Date())
        b.pushBalance(o.seller)
        b.changeMoney(o.buyer, o.amount, 4)
        move(o, status, by)
    }

    fun cancel(o: Order, status: Int, reason: String, by: Backend.User? = null) {
        o.content = reason
        b.trade.giveBack(o.listing, o.amount)
        move(o, status, by)
    }

    /** Sets the state and tells the other side (both, when an operator or the timer moved it). */
    fun move(o: Order, status: Int, by: Backend.User? = null) {
        o.status = status
        o.updated = Date()
        listOf(o.buyer to true, o.seller to false).filter { it.first != by }.forEach { (u, buying) -> b.push(u, 40000, alert(o, buying)) }
    }

    /** Orders whose time to pay ran out are cancelled. */
    private fun sweep() = orders.filter { it.status == 2 && it.deadline < System.currentTimeMillis() }
        .forEach { cancel(it, 8, "超时未付款") }

    /** 1 进行中, 2 已完成, 3 已取消 */
    private fun group(o: Order) = when (o.status) { 5, 9, 13 -> 2; 6, 7, 8, 12 -> 3; else -> 1 }

    private fun alert(o: Order, buying: Boolean) = mapOf("order_sn" to o.sn, "type" to if (buying) 1 else 2, "name" to "")

    private fun Backend.Call.mine(buying: Boolean): Order? {
        sweep()
        return orders.firstOrNull { it.sn == param("order_sn") && (if (buying) it.buyer else it.seller) == me }
    }

    private fun step(o: Order?, vararg from: Int, action: (Order) -> Unit): Backend.Reply {
        if (o == null) return b.fail("订单不存在")
        if (o.status !in from) return b.fail("订单状态已变更")
        action(o)
        return b.ok()
    }

    private fun method(u: Backend.User, type: Int) = u.methods.firstOrNull { it.type == type && it.status == 1 }
        ?: u.methods.firstOrNull { it.type == type }

    private fun info(o: Order): Map<String, Any?> {
        val rate = o.listing.discountRate
        val buy = method(o.buyer, o.payType)
        val sell = method(o.seller, o.payType)
        return mapOf("order_sn" to o.sn, "status" to o.status, "created_at" to b.format(o.created),
            "updated_at" to b.format(o.updated), "content" to o.content, "currency" to b.money(o.amount),
            "timer" to if (o.status == 2) ((o.deadline - System.currentTimeMillis()) / 1000).coerceAtLeast(0) else 0,
            "discount_rate" to rate.stripTrailingZeros().toPlainString(),
            "actual_payment" to b.money(b.percent(o.amount, BigDecimal(100) - rate)),
            "buy_name" to buy?.name, "buy_nick_name" to o.buyer.nickName, "buy_pay_type" to o.payType,
            "buy_bank_name" to buy?.let(b.payment::bankName), "buy_card" to buy?.card, "buy_avatar" to b.url(o.buyer.avatarPath),
            "sell_name" to sell?.name, "sell_nick_name" to o.seller.nickName, "sell_pay_type" to o.payType,
            "sell_bank_name" to sell?.let(b.payment::bankName), "sell_card" to sell?.card, "sell_avatar" to b.url(o.seller.avatarPath),
            "sell_proxy" to o.seller.isProxy, "pay_pic" to (b.url(o.payPic.ifEmpty { null }) ?: ""))
    }

    /** order_sn (when searched) and the created time within [start, end] */
    fun matches(call: Backend.Call, sn: String, created: Date): Boolean {
        val time = b.format(created)
        return (call.param("order_sn").isNullOrEmpty() || call.param("order_sn") == sn) &&
            time >= (call.param("start") ?: "") && time <= (call.param("end") ?: "9")
    }

    /** One page of the rows, newest first: {page, list}. */
    fun <T> page(call: Backend.Call, rows: List<T>, row: (T) -> Map<String, Any?>): Backend.Reply {
        return b.ok(mapOf("page" to call.page, "list" to call.pageOf(rows).map(row)))
    }
}
