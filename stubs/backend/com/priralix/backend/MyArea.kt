// Part of the backend stand-in (see Backend.kt): profile, passwords, asset records, commissions, the personal report, transfers.
package com.priralix.backend

import java.math.BigDecimal
import java.util.Date

class MyArea(private val b: Backend) {

    /** A commission booked for an agent on an order of a member; status 1 paid. */
    class Rebate(val agent: Backend.User, val orderSn: String, val username: String, val amount: BigDecimal,
                 val type: Int, val rebate: String, val rebateAmount: BigDecimal, val rebateType: Int,
                 val status: Int, val time: Date)

    val rebates = mutableListOf<Rebate>()
    /** 商户 wallets by address: what users transferred to each. */
    val merchants = LinkedHashMap<String, BigDecimal>()

    init {
        b.post("/member/upAvatar") {
            val avatar = param("avatar") ?: ""
            when {
                avatar.toIntOrNull() in 1..10 -> me.avatarNew = avatar.toInt()
                avatar in b.uploads -> me.avatarPath = avatar
                else -> return@post b.fail("头像不存在")
            }
            b.ok()
        }
        b.post("/member/upNickName") {
            val name = param("nick_name")?.trim() ?: ""
            if (name.isEmpty()) return@post b.fail("请输入新的昵称")
            me.nickName = name
            b.ok()
        }
        b.post("/member/upPassword") {
            passwordError(me.password, Regex(".+"))?.let { return@post b.fail(it) }
            me.password = param("new_password")!!
            b.ok()
        }
        b.post("/member/upPayPassword") {
            passwordError(me.payPassword, Regex("\\d{6}"))?.let { return@post b.fail(it) }
            me.payPassword = param("new_password")!!
            b.ok()
        }
        b.get("/statistics/amountList") {
            val type = int("type")
            page(entries(me).filter { type == null || it.type == type }.map {
                mapOf("type" to LABELS[it.type], "currency_money" to b.money(it.amount),
                    "status" to if (it.amount.signum() < 0) "支出" else "收入", "created_at" to b.format(it.time))
            })
        }
        b.get("/statistics/rebateList") {
            val type = int("type")
            val search = param("order_sn") ?: ""
            val rows = rebates.asReversed().sortedByDescending { it.time }
                .filter { it.agent == me && (type == null || it.type == type) && search in it.orderSn && inRange(it.time) }
            page(rows.map {
                mapOf("order_sn" to it.orderSn, "username" to it.username, "amount" to b.money(it.amount), "type" to it.type,
                    "rebate" to it.rebate, "rebate_amount" to b.money(it.rebateAmount), "rebate_type" to it.rebateType,
                    "updated_at" to b.format(it.time), "status" to it.status)
            }, "count_amount" to b.money(rows.filter { it.status == 1 }.sumOf { it.rebateAmount }))
        }
        b.get("/statistics/memberList") {
            val rows = entries(me)
            val disputed = b.orders.orders.filter { it.status == 14 && me in listOf(it.buyer, it.seller) && inRange(it.created) }
            b.ok(mapOf("list" to REPORT.mapValues { (_, codes) ->
                b.money(rows.filter { it.type in codes }.sumOf { it.amount }.abs())
            } + ("dispute_amount" to b.money(disputed.sumOf { it.amount }))))
        }
        b.post("/pay/transfer") {
            val amount = decimal("currency")
            val address = param("address") ?: ""
            val type = int("type")
            val to = b.users.firstOrNull { it.walletAddress == address && it != me }?.takeIf { type == 1 || type == 2 }
            when {
                amount == null || amount.signum() <= 0 -> b.fail("请输入正确的数量")
                param("pay_password") != me.payPassword -> b.fail("支付密码错误")
                to == null && (type != 3 || address !in merchants) -> b.fail("钱包地址不存在")
                amount > me.money -> b.fail("余额不足")
                else -> {
                    // a 商户 (3) is paid as a 用户转账: the asset record has no code of its own for it
                    b.changeMoney(me, amount.negate(), if (type == 2) 21 else 17)
                    if (to == null) merchants[address] = merchants.getValue(address) + amount
                    else b.changeMoney(to, amount, if (type == 2) 22 else 18)
                    b.ok()
                }
            }
        }
    }

    // ---- operator methods ----

    /** The back office books a commission for the agent; a paid one (status 1) is credited as 佣金 (15). */
    fun addRebate(agent: Backend.User, orderSn: String, username: String, amount: String, type: Int, rebate: String,
                  rebateAmount: String, rebateType: Int = 1, status: Int = 1, time: Date = Date()): Rebate {
        val row = Rebate(agent, orderSn, username, BigDecimal(amount), type, rebate, BigDecimal(rebateAmount), rebateType, status, time)
        rebates += row
        if (status == 1) b.changeMoney(agent, row.rebateAmount, 15)
        return row
    }

    /** The back office opens a 商户's wallet, which users may transfer to; returns its address. */
    fun addMerchant(name: String): String {
        val address = Backend.walletAddress("商户$name")
        merchants[address] = BigDecimal.ZERO
        return address
    }

    // ---- helpers ----

    /** The wrong field of a password change, or null when the old one matches and the new one is fit. */
    private fun Backend.Call.passwordError(old: String, rule: Regex): String? = when {
        param("password") != old -> "原密码错误"
        param("new_password") != param("new_confirm_password") -> "重复密码输入不一致"
        !rule.matches(param("new_password") ?: "") -> "新密码格式不正确"
        else -> null
    }

    /** The user's balance changes within [start, end] ("yyyy-MM-dd HH:mm:ss"), newest first. */
    private fun Backend.Call.entries(user: Backend.User) =
        b.ledger.filter { it.user == user && inRange(it.time) }.asReversed().sortedByDescending { it.time }

    private fun Backend.Call.inRange(time: Date) = b.format(time).let { it >= (param("start") ?: "") && it <= (param("end") ?: "~") }

    /** One page (page, pageSize) of the rows, with the paging fields the lists read. */
    private fun Backend.Call.page(rows: List<Any>, vararg extra: Pair<String, Any>): Backend.Reply {
        val size = (int("pageSize") ?: 20).coerceAtLeast(1)
        return b.ok(mapOf("list" to mapOf("list" to pageOf(rows), "page" to page,
            "count" to rows.size, "perPage" to size, "pageCount" to (rows.size + size - 1) / size) + extra))
    }

    companion object {
        /** The asset record's labels of the ledger's type codes. */
        val LABELS = mapOf(1 to "人工加款", 2 to "人工扣款", 3 to "上架货币", 4 to "买币-成功", 13 to "上架货币强制退回",
            14 to "卖币成功", 9 to "api充值", 7 to "api提现", 15 to "佣金", 17 to "用户转账", 18 to "用户收款", 21 to "代理转账",
            22 to "代理收款", 35 to "USDT充值", 34 to "USDT提现", 36 to "USDT提现退回", 48 to "余额宝转入", 49 to "余额宝转出",
            51 to "余额宝利息")

        /** The personal report's figures, each the size of the sum of its ledger codes; no code tells of disputes,
         *  so dispute_amount is the sum of the frozen orders. */
        val REPORT = mapOf("buy_amount" to setOf(4), "sell_amount" to setOf(14), "recharge_amount" to setOf(9),
            "recharge_rebate" to setOf(15), "withdraw_amount" to setOf(7), "transfer_out" to setOf(17, 21),
            "transfer_in" to setOf(18, 22), "bitcoin" to setOf(35), "bitcoin_withdraw" to setOf(34, 36))
    }
}
