// Part of the backend stand-in (see Backend.kt): the lucky wheel.
package com.priralix.backend

import java.math.BigDecimal
import java.util.Date
import kotlin.random.Random

class LuckyArea(private val b: Backend) {

    /** One cell of the wheel; type 2 is cash, credited as amount. imgPath: its picture (none: the app's own). */
    class Prize(val content: String, val type: Int, val amount: BigDecimal = BigDecimal.ZERO, val imgPath: String? = null)

    /** One spin: seat is the index of the prize won. */
    class Draw(val user: Backend.User, val aid: Int, val seat: Int, val prize: Prize, var time: Date = Date())

    // ---- the activity's settings; activityId null: no activity runs ----
    var activityId: Int? = 1
    val prizes = mutableListOf(
        Prize("8.88", 2, BigDecimal("8.88")), Prize("蓝牙耳机", 1), Prize("18.88", 2, BigDecimal("18.88")),
        Prize("充电宝", 1), Prize("88.88", 2, BigDecimal("88.88")), Prize("保温杯", 1),
        Prize("1.88", 2, BigDecimal("1.88")), Prize("雨伞", 1))
    /** the least single recharge, withdrawal and sale that earns a draw, and how many a day */
    var minRecharge = "100"
    var rechargePerDay = 1
    var minWithdrawal = "100"
    var withdrawalPerDay = 1
    var minSell = "500"
    var sellPerDay = 2
    /** days a draw stays valid (0: no limit shown) */
    var winningDay = 7
    /** the busy hours in which trading earns draws */
    val winningHours = mutableListOf("10" to "12", "20" to "22")

    /** remaining draws by user id, set as an operator would */
    val chances = HashMap<Int, Int>()
    val draws = mutableListOf<Draw>()

    init {
        b.get("/activity/list") {
            val id = activityId ?: return@get b.fail("活动已结束，敬请期待")
            b.ok(mapOf("list" to listOf(mapOf(
                "id" to id,
                "issue_money" to b.money(prizes.filter { it.type == 2 }.maxOfOrNull { it.amount } ?: BigDecimal.ZERO),
                "member_count" to (chances[me.id] ?: 0),
                "prize_config" to prizes.map { mapOf("content" to it.content, "img_path" to b.url(it.imgPath)) },
                "recharge_config" to mapOf("min_recharge_amount" to minRecharge, "day_number" to "$rechargePerDay"),
                "withdrawal_config" to mapOf("min_withdrawal_amount" to minWithdrawal, "day_number" to "$withdrawalPerDay"),
                "sell_config" to mapOf("min_sell_amount" to minSell, "day_number" to "$sellPerDay"),
                "winning_day" to winningDay,
                "winning_date_config" to winningHours.map { mapOf("start_date" to it.first, "end_date" to it.second) }))))
        }
        b.get("/activity/getMoneyList") {
            val lines = draws.filter { it.aid == int("aid") && it.prize.type == 2 }.asReversed().take(20)
                .map { mapOf("text" to "恭喜${it.user.username.take(2)}***抽中${it.prize.content}元现金") }
            b.ok(mapOf("list" to lines))
        }
        b.post("/activity/add") {
            when {
                activityId == null || int("aid") != activityId -> b.fail("活动已结束，敬请期待")
                (chances[me.id] ?: 0) <= 0 -> b.fail("抽奖次数不足")
                else -> {
                    val draw = draw(me)
                    b.ok(mapOf("list" to mapOf("seat" to "${draw.seat}", "type" to "${draw.prize.type}",
                        "content" to draw.prize.content)))
                }
            }
        }
        b.get("/activity/list_log") {
            val mine = draws.filter { it.user == me }.sortedByDescending { it.time }
            val rows = pageOf(mine).map {
                mapOf("username" to it.user.username, "type" to it.prize.type, "content" to it.prize.content,
                    "created_at" to b.format(it.time))
            }
            b.ok(mapOf("list" to mapOf("data" to rows, "page" to page, "count" to mine.size, "perPage" to (int("pageSize") ?: 20),
                "pageCount" to rows.size)))
        }
    }

    fun setChances(user: Backend.User, count: Int) {
        chances[user.id] = count
    }

    /** Uses one of the user's draws and picks a prize, each as likely; cash is credited (人工加款,
     *  the asset record's code for money the platform gives). */
    fun draw(user: Backend.User): Draw {
        chances[user.id] = (chances[user.id] ?: 0) - 1
        val seat = Random.nextInt(prizes.size)
        val draw = Draw(user, activityId!!, seat, prizes[seat])
        draws += draw
        if (draw.prize.type == 2) b.changeMoney(user, draw.prize.amount, 1)
        return draw
    }
}
