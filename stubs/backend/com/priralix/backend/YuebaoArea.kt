// Part of the backend stand-in (see Backend.kt): the savings pot (YuEBao).
package com.priralix.backend

import java.math.BigDecimal
import java.time.LocalDate

class YuebaoArea(private val b: Backend) {

    /** One line of the pot's record list: type 1 系统转出, 2 收益, 3 转出, 4 转入. */
    class Record(val type: Int, val money: BigDecimal, val createdAt: String)

    class Pot {
        var amount: BigDecimal = BigDecimal.ZERO
        var received: BigDecimal = BigDecimal.ZERO
        var notReceived: BigDecimal = BigDecimal.ZERO
        /** "yyyy-MM-dd" -> interest of that day */
        val days = sortedMapOf<String, BigDecimal>()
        val records = mutableListOf<Record>()
    }

    /** percent of the deposit paid as interest each day */
    var dayRate = "0.5"
    var storeCycle = "7"
    /** when the day's interest is reckoned */
    var resetRateTime = "00:00:00"
    var rule = "<p>转入后按日息计算收益，每日结算一次，收益需手动领取。</p>"
    /** 1 = the pot is open */
    var isStart = 1
    val pots = HashMap<Backend.User, Pot>()

    fun pot(user: Backend.User): Pot = pots.getOrPut(user) { Pot() }

    init {
        b.get("/yuebao/home") {
            val p = pot(me)
            b.ok(mapOf("list" to mapOf("amount" to b.money(p.amount), "receive_amount" to b.money(p.received),
                "not_receive_amount" to b.money(p.notReceived), "cycle_day" to storeCycle,
                // the chart shows the last seven days
                "day_list" to p.days.filterKeys { it > LocalDate.now().minusDays(7).toString() }
                    .mapValues { mapOf("total_revenue" to b.money(it.value)) })))
        }
        b.get("/yuebao/yueConfig") {
            b.ok(mapOf("list" to mapOf("day_rate" to dayRate, "store_cycle" to storeCycle,
                "reset_rate_time" to resetRateTime, "rule" to rule, "is_start" to isStart)))
        }
        b.post("/yuebao/transfer") { transfer(true) }
        b.post("/yuebao/transferOut") { transfer(false) }
        b.get("/yuebao/getRecordList") {
            // the app sends "yyyy-MM-dd+00:00:00"
            val start = param("start_day").orEmpty().replace('+', ' ')
            val end = param("end_day").orEmpty().replace('+', ' ').ifEmpty { "9999" }
            val type = int("type")
            val size = int("pageSize") ?: 5
            val rows = pot(me).records.filter {
                (type == null || it.type == type) && it.createdAt >= start && it.createdAt <= end
            }.reversed().sortedByDescending { it.createdAt }
            b.ok(mapOf("list" to mapOf("count" to rows.size, "pageCount" to (rows.size + size - 1) / size,
                "data" to pageOf(rows, 5).map {
                    mapOf("type" to it.type, "money" to b.money(it.money), "created_at" to it.createdAt)
                })))
        }
        b.post("/yuebao/addReceive") {
            val p = pot(me)
            if (p.notReceived.signum() <= 0) return@post b.fail("暂无可领取的收益")
            val interest = p.notReceived
            p.notReceived = BigDecimal.ZERO
            p.received += interest
            b.changeMoney(me, interest, 51)
            b.ok()
        }
    }

    private fun Backend.Call.transfer(into: Boolean): Backend.Reply {
        val amount = decimal("amount")
        if (amount == null || amount.signum() <= 0) return b.fail("请正确输入金额")
        if (param("pay_password") != me.payPassword) return b.fail("支付密码错误")
        val p = pot(me)
        if (into) {
            if (me.money < amount) return b.fail("余额不足")
            p.amount += amount
            b.changeMoney(me, -amount, 48)
        } else {
            if (p.amount < amount) return b.fail("余额宝余额不足")
            p.amount -= amount
            b.changeMoney(me, amount, 49)
        }
        p.records += Record(if (into) 4 else 3, amount, b.now())
        return b.ok()
    }

    // ---- operator methods ----

    /** A day has passed: every deposit earns its day's interest at dayRate, to be claimed. */
    fun creditInterest(day: LocalDate = LocalDate.now()) {
        for (p in pots.values) {
            val interest = b.percent(p.amount, BigDecimal(dayRate))
            if (interest.signum() <= 0) continue
            p.notReceived += interest
            p.days[day.toString()] = (p.days[day.toString()] ?: BigDecimal.ZERO) + interest
            p.records += Record(2, interest, "$day $resetRateTime")
        }
    }
}
