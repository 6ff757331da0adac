// Part of the backend stand-in (see Backend.kt): listings in the trading lobby, selling and buying from them.
// The orders a purchase makes, their states and lists are in OrderArea.
package com.priralix.backend

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TradeArea(private val b: Backend) {

    /** Coins a seller put up for sale. status 1 出售中, 2 已取消, 3 已完成, 4 已冻结, 5 交易中 (nothing left, orders running). */
    class Listing(val id: Int, val sn: String, val seller: Backend.User, val type: Int, val payType: String,
                  val total: BigDecimal, val discountRate: BigDecimal, val created: Date) {
        var currency: BigDecimal = total
        var traded: BigDecimal = BigDecimal.ZERO
        var freeze: BigDecimal = BigDecimal.ZERO
        var status = 1
        /** type 1 may be bought in parts of at least the minimum; type 2 only whole */
        fun minAmount(min: BigDecimal): BigDecimal = if (type == 2) currency else min.min(currency)
        fun inLobby() = status == 1
    }

    val listings = mutableListOf<Listing>()

    init {
        b.get("/sell/list_v1") {
            b.ok(mapOf("list" to listings.filter { it.inLobby() && it.seller != me }.map { row(it) }))
        }
        b.get("/sell/orderInfo") {
            val l = listings.firstOrNull { it.id == int("id") } ?: return@get b.fail("挂单不存在")
            b.ok(mapOf("list" to row(l) + mapOf("count_currency" to b.money(l.total))))
        }
        b.post("/sell/addV1") {
            val amount = decimal("amount")
            val types = param("pay_type")?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
            val rate = decimal("discount_rate") ?: BigDecimal.ZERO
            val maxRate = if (b.config.discountOn == 1) BigDecimal(b.config.discountRate) else BigDecimal.ZERO
            when {
                param("pay_password") != me.payPassword -> b.fail("支付密码错误")
                amount == null || amount < BigDecimal(b.config.minSellAmount) -> b.fail("出售数量不能小于单次最小数量")
                amount > me.money -> b.fail("可售余额不足")
                types.isEmpty() || types.any { t -> me.methods.none { it.type == t && it.status == 1 } } -> b.fail("请选择收款方式")
                rate.signum() < 0 || rate > maxRate -> b.fail("优惠比例不正确")
                else -> {
                    list(me, amount, types.joinToString(","), if (int("type") == 2) 2 else 1, rate)
                    b.ok()
                }
            }
        }
        b.post("/sell/buy") {
            val l = listings.firstOrNull { it.id == int("id") }
            val amount = decimal("amount")
            val type = int("type")
            when {
                l == null || !l.inLobby() -> b.fail("该挂单已下架")
                l.seller == me -> b.fail("不能购买自己的挂单")
                type == null || type.toString() !in l.payType.split(",") ||
                    me.methods.none { it.type == type && it.status == 1 } -> b.fail("请添加对应的付款方式")
                amount == null || amount < l.minAmount(BigDecimal(b.config.minSellAmount)) -> b.fail("购买数量不能小于最小数量")
                amount > l.currency -> b.fail("购买数量不能大于可购总数")
                else -> b.ok(mapOf("info" to buy(l, me, type, amount).sn))
            }
        }
        b.get("/sellOrder/list") {
            val status = int("status")
            val rows = listings.filter { it.seller == me && (status == null || it.status == status) }
            b.orders.page(this, rows.filter { b.orders.matches(this, it.sn, it.created) }.reversed()) {
                mapOf("id" to it.id, "order_sn" to it.sn, "currency" to b.money(it.currency), "status" to it.status,
                    "created_at" to b.format(it.created), "count_currency" to b.money(it.total),
                    "traded_currency" to b.money(it.traded), "freeze_currency" to b.money(it.freeze))
            }
        }
        b.get("/sellOrder/cancelOrder") {
            val l = listings.firstOrNull { it.id == int("id") && it.seller == me && it.status == 1 }
                ?: return@get b.fail("该挂单不可下架")
            val back = l.currency
            l.currency = BigDecimal.ZERO
            l.status = 2
            me.sellMoney -= back
            b.changeMoney(me, back, 13)
            lobby(l, 3)
            b.ok()
        }
    }

    /** The seller's coins go from the balance onto the lobby. */
    fun list(seller: Backend.User, amount: BigDecimal, payType: String, type: Int, rate: BigDecimal = BigDecimal.ZERO): Listing {
        val l = Listing(listings.size + 1, sn("S", listings.size + 1), seller, type, payType, amount, rate, Date())
        listings += l
        seller.sellMoney += amount
        b.changeMoney(seller, amount.negate(), 3)
        lobby(l, 1)
        return l
    }

    /** The amount moves from the listing into a new order, for both sides. */
    fun buy(l: Listing, buyer: Backend.User, payType: Int, amount: BigDecimal): OrderArea.Order {
        l.currency -= amount
        l.freeze += amount
        l.seller.sellMoney -= amount
        l.seller.tradeMoney += amount
        settle(l)
        b.pushBalance(l.seller)
        return b.orders.create(l, buyer, payType, amount)
    }

    /** Coins of a cancelled order go back on sale, or to the seller's balance once the listing is off. */
    fun giveBack(l: Listing, amount: BigDecimal) {
        l.freeze -= amount
        l.seller.tradeMoney -= amount
        if (l.status == 1 || l.status == 5) {
            l.currency += amount
            l.seller.sellMoney += amount
            settle(l)
            b.pushBalance(l.seller)
        } else {
            b.changeMoney(l.seller, amount, 13)
        }
    }

    /** Coins of an order went to the buyer. */
    fun sold(l: Listing, amount: BigDecimal) {
        l.freeze -= amount
        l.traded += amount
        l.seller.tradeMoney -= amount
        settle(l)
    }

    /** The listing's status after its amounts changed, told to the lobby: 1 back on sale, 2 new amount, 3 gone. */
    private fun settle(l: Listing) {
        if (l.status != 1 && l.status != 5) return
        val was = l.inLobby()
        l.status = if (l.currency.signum() > 0) 1 else if (l.freeze.signum() > 0) 5 else 3
        if (was || l.inLobby()) lobby(l, if (!was) 1 else if (l.inLobby()) 2 else 3)
    }

    private fun lobby(l: Listing, infoStatus: Int) {
        val data = row(l) + mapOf("info_status" to infoStatus)
        b.users.filter { it != l.seller }.forEach { b.push(it, 30000, data) }
    }

    private fun row(l: Listing) = mapOf("id" to l.id, "avatar" to b.url(l.seller.avatarPath), "pay_type" to l.payType,
        "type" to l.type, "currency" to b.money(l.currency), "nick_name" to l.seller.nickName,
        "min_amount" to b.money(l.minAmount(BigDecimal(b.config.minSellAmount))),
        "discount_rate" to l.discountRate.stripTrailingZeros().toPlainString())

    fun sn(prefix: String, id: Int) = prefix + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()) + "%05d".format(id)
}
