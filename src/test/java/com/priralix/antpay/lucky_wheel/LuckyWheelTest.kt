/*
 * Tests the lucky-wheel screen: spinning until no chances are left, and the paged draw records
 * with their relative times. The Backend's lucky area holds chances, prizes, draws and the
 * activity id, and the tests seed it before starting LuckyWheelActivity. They move the main
 * looper's clock to let the spin end, which shows when the item container's mainHandler goes back
 * to null. Records are read by binding rows of the dialog's list through its adapter, and further
 * pages are pulled with loadMore.
 */
package com.priralix.antpay.lucky_wheel

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.backend.Backend
import com.priralix.backend.LuckyArea
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun spinUntilNoChanceLeft() {
        val backend = AppDriver.backend()
        val lucky = backend.lucky
        val user = backend.addUser("erin")
        lucky.setChances(user, 2)
        val other = backend.addUser("frank")
        lucky.setChances(other, 99)
        // Another user draws until some draw has won a type 2 prize, which the winners banner
        // below must show.
        while (lucky.draws.none { it.prize.type == 2 }) lucky.draw(other)
        AppDriver.login(backend, user)

        // With no activity id, the screen finishes itself with the ended toast.
        lucky.activityId = null
        val closed = AppDriver.start(LuckyWheelActivity::class.java)
        AppDriver.waitFor("no activity") { closed.isFinishing }
        assertEquals("活动已结束，敬请期待", AppDriver.lastToast())

        lucky.activityId = 1
        val wheel = AppDriver.start(LuckyWheelActivity::class.java)
        val container = wheel.findViewById<LuckyItemContainer>(R.id.itemsContainer)
        // The eight outer cells, in the order matched against lucky.prizes; the center cell shows
        // the chance count.
        val cells = container.binding.run { listOf(item0101, item0102, item0103, item0201, item0202, item0301, item0302, item0303) }
        val center = container.binding.item02center.binding.tv
        AppDriver.waitFor("prizes") { cells.map { it.binding.tv.text.toString() } == lucky.prizes.map { it.content } }
        assertEquals("当前2次\n抽奖机会", center.text.toString())
        val texts = AppDriver.texts(wheel)
        assertTrue(texts.containsAll(listOf("100%中奖 最高赢取88.88", "单笔充值100以上即可获得一次抽奖机会（每日1次）",
            "成功卖币500即可获得一次抽奖机会（每日2次）", "（抽奖次数仅7天有效期，请及时抽奖！）", "在订单高峰期时间段（10~12点 20~22点 ）")))
        val won = lucky.draws.last { it.prize.type == 2 }
        // The winner's name is masked to its first two letters followed by ***, and is checked
        // against the last cash draw.
        AppDriver.waitFor("winners") { AppDriver.texts(wheel.findViewById(R.id.banner)).contains("恭喜fr***抽中${won.prize.content}元现金") }

        for (left in listOf(1, 0)) {
            val before = lucky.draws.size
            AppDriver.click(wheel.findViewById(R.id.luckyPlayButton))
            // A non-null mainHandler means the spin has started; it goes back to null when the
            // spin stops.
            AppDriver.waitFor("draw") { lucky.draws.size > before && container.mainHandler != null }
            AppDriver.waitFor("spin") {
                // Each check moves the clock 100 ms, so the spin advances while the test waits.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                container.mainHandler == null
            }
            val draw = lucky.draws.last()
            // Exactly one cell, the drawn seat, must be active: the expected list is true only at
            // draw.seat.
            assertEquals((0..7).map { it == draw.seat }, cells.map { it.isActive })
            // Type 2 prizes add the cash suffix to the toast; other prizes show their content
            // alone.
            assertEquals("恭喜您获得${draw.prize.content}${if (draw.prize.type == 2) "元现金" else ""}", AppDriver.lastToast())
            assertEquals("当前${left}次\n抽奖机会", center.text.toString())
        }
        AppDriver.click(wheel.findViewById(R.id.luckyPlayButton))
        AppDriver.waitFor("no chance") { AppDriver.lastToast() == "抽奖次数不足" }
        // The handler is still null, so the refused tap started no spin.
        assertEquals(null, container.mainHandler)
    }

    @Test
    fun recordsPagedWithTimeAgo() {
        val backend = AppDriver.backend()
        val user = backend.addUser("gina")
        AppDriver.login(backend, user)
        val now = System.currentTimeMillis()
        val minute = 60_000L
        // oldest first: 90 days, about 2 days, 3 hours and 5 minutes ago, then 17 just now
        for (ago in listOf(90 * 1440 * minute, 36 * 60 * minute, 150 * minute, 270_000L) + List(17) { 0L }) {
            // New draws get seat 0's prize and older ones seat 1's, so the rows tell the two
            // groups apart.
            val seat = if (ago == 0L) 0 else 1
            backend.lucky.draws += LuckyArea.Draw(user, 1, seat, backend.lucky.prizes[seat], Date(now - ago))
        }
        val wheel = AppDriver.start(LuckyWheelActivity::class.java)
        AppDriver.click(wheel.findViewById(R.id.recordButton))
        val dialog = wheel.supportFragmentManager.findFragmentByTag("LuckyRecordDialogFragment")!!.requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.contentRecyclerView)
        val refresh = dialog.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page holds 20 of the 21 draws, newest first, so rows 0 to 16 are the 17 new
        // ones.
        AppDriver.waitFor("page 1") { list.adapter?.itemCount == 20 }
        assertEquals(listOf("gina", "现金", "8.88", "刚刚"), row(list, 0))
        // Row 17 is 270,000 ms old, which is 4.5 minutes, shown as 5分钟前. Row 18 is 150 minutes
        // (2.5 hours), shown as 3小时前. Row 19 is 36 hours (1.5 days), shown as 2天前.
        assertEquals(listOf("gina", "蓝牙耳机", "1", "5分钟前"), row(list, 17))
        assertEquals("3小时前", row(list, 18)[3])
        assertEquals("2天前", row(list, 19)[3])

        loadMore(backend, refresh)
        // The second page brings only the 90-day draw, shown as month, day, hour and minute
        // without zero padding.
        assertEquals(21, list.adapter?.itemCount)
        val old = Calendar.getInstance().apply { timeInMillis = now - 90 * 1440 * minute }
        assertEquals("${old.get(Calendar.MONTH) + 1}月${old.get(Calendar.DAY_OF_MONTH)}日${old.get(Calendar.HOUR_OF_DAY)}时${old.get(Calendar.MINUTE)}分",
            row(list, 20)[3])
        loadMore(backend, refresh)
        // A third, empty page ends loading; the count stays at 21, and the empty view stays hidden
        // because rows exist.
        assertFalse("an empty page ends loading more", refresh.autoLoadMore())
        assertEquals(21, list.adapter?.itemCount)
        assertEquals(View.INVISIBLE, dialog.findViewById<View>(R.id.llEmpty).visibility)
    }

    /** Pulls up for the next page and waits until its reply has finished the loading. */
    private fun loadMore(backend: Backend, refresh: SmartRefreshLayout) {
        // Counted before the pull, so the wait sees a new request rather than an earlier one.
        val asked = backend.requests.count { it == "GET /activity/list_log" }
        // autoLoadMore must return true here, meaning it started a load.
        assertTrue(refresh.autoLoadMore())
        AppDriver.waitFor("next page") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The wait ends once a new page request was made and the layout has returned to
            // RefreshState.None after the reply.
            backend.requests.count { it == "GET /activity/list_log" } > asked && refresh.state == RefreshState.None
        }
    }

    /** user, content, amount and time of a record row, bound by the list's adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): List<String> {
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder,
        // hence the suppression.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder of view type 0, bound to the position, can read any row, even one not
        // laid out on screen.
        val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
        return listOf(R.id.tvUser, R.id.tvContent, R.id.tvAmount, R.id.tvTime).map {
            holder.itemView.findViewById<TextView>(it).text.toString()
        }
    }
}
