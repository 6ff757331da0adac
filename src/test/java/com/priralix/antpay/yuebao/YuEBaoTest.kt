/*
 * Exercises the savings pot screen against a backend whose pot amount, records and interest the
 * tests set directly. The first test checks the amount cards, the two-day revenue chart and its
 * marker, the rule page, and record paging and filtering. The second moves money in and out
 * through the transfer dialog and the pay-code sheet, which includes a three-second click
 * throttle. The third claims pending interest into the balance. Screen values are read as text and
 * compared with figures derived from the seeded data.
 */
package com.priralix.antpay.yuebao

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.priralix.antpay.AppDriver
import com.priralix.antpay.AppDriver.click
import com.priralix.antpay.AppDriver.lastToast
import com.priralix.antpay.AppDriver.texts
import com.priralix.antpay.AppDriver.waitFor
import com.priralix.antpay.R
import com.priralix.backend.Backend
import com.priralix.backend.YuebaoArea
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YuEBaoTest {

    @After
    fun tearDown() = AppDriver.finish()

    private fun text(a: YuEBaoActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Logs in and opens the pot as its entries do (they are hidden in this build). */
    private fun open(backend: Backend, user: Backend.User): YuEBaoActivity {
        val main = AppDriver.login(backend, user)
        YuEBaoActivity.startActivity(main)
        val pot = AppDriver.next(YuEBaoActivity::class.java)
        // Both the amounts and the record count arrive from separate requests, so the pot is
        // returned only after both are shown.
        waitFor("amounts and records") { text(pot, R.id.tvDeposited).isNotEmpty() && text(pot, R.id.tvTotalNumber).isNotEmpty() }
        return pot
    }

    /**
     * Fails with a null error if the tagged sheet isn't shown.
     */
    private fun sheet(a: YuEBaoActivity, tag: String) = (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    /** The rows the record table shows, after the next frame has laid them out. */
    private fun rows(a: YuEBaoActivity): List<String> {
        // Idling the main looper for 50 ms lets the RecyclerView lay out newly bound rows before
        // their texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return texts(a.findViewById<RecyclerView>(R.id.rv))
    }

    @Test
    fun amountsChartRuleAndRecordPages() {
        val backend = AppDriver.backend()
        val user = backend.addUser("dan")
        val p = backend.yuebao.pot(user)
        p.amount = BigDecimal("600")
        // Six records of type 4, 100 each, all dated now. These appear as transfer-in rows.
        repeat(6) { p.records += YuebaoArea.Record(4, BigDecimal("100"), backend.now()) }
        val today = LocalDate.now()
        backend.yuebao.creditInterest(today.minusDays(1))
        // Crediting yesterday and today on 600 yields 3.00 each, so 6.00 waits to be claimed and
        // the chart has two bars.
        backend.yuebao.creditInterest(today)
        val pot = open(backend, user)
        assertEquals("600.00 ANTG", text(pot, R.id.tvDeposited))
        assertEquals("0.00 ANTG", text(pot, R.id.tvClaimed))
        assertEquals("6.00 ANTG", text(pot, R.id.tvToBeClaimed))
        assertEquals("6.00 ANTG", text(pot, R.id.tvProfit))

        // a bar a day; a tap on today's bar shows the marker with its day and revenue
        val chart = pot.findViewById<BarChart>(R.id.chart)
        assertEquals(listOf(3f, 3f), chart.data!!.dataSet.entries.map { it.y })
        // Three quarters of the width lands on the second of two bars, which is today's.
        val x = chart.width * 0.75f
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, chart.height / 2f, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, chart.height / 2f, 0))
        // Drawing the chart makes it fill the marker views for the highlighted bar.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val marker = chart.marker!!
        assertEquals(today.format(DateTimeFormatter.ofPattern("MM-dd")), marker.findViewById<TextView>(R.id.tvDate).text)
        assertEquals("3.0", marker.findViewById<TextView>(R.id.tvValue).text)

        // the rule page
        waitFor("config") { text(pot, R.id.tvSettlementPeriod) == "7" }
        click(pot.findViewById(R.id.tvInterestRule))
        val rule = pot.findViewById<WebView>(R.id.tvInterestRuleContent)
        assertEquals(backend.yuebao.rule, shadowOf(rule).lastLoadDataWithBaseURL.data)
        click(pot.findViewById(R.id.tvRecordDetail))

        // today's records, five a page
        assertEquals("共7条数据", text(pot, R.id.tvTotalNumber))
        // Each row yields three texts: amount, type and time. So 5 rows give 15 texts, page 2's
        // two rows give 6, and 7 rows give 21.
        assertEquals(15, rows(pot).size)
        click(pot.findViewById(R.id.ivNextPage))
        waitFor("page 2") { text(pot, R.id.tvCurrentPageLong) == "当前在第2页" && rows(pot).size == 6 }
        // Keeping texts that start with "+" or not with a digit drops the times, leaving amount
        // and type per row.
        assertEquals(listOf("+100.00", "转入", "+3.00", "收益"), rows(pot).filter { it.startsWith("+") || !it[0].isDigit() })
        click(pot.findViewById(R.id.tvNumberPerPage))
        click(sheet(pot, "currentNumberPerPage").findViewById(R.id.tv10PerPage))
        // Changing the page size returns the table to page 1.
        waitFor("10 a page") { rows(pot).size == 21 }
        assertEquals("当前在第1页", text(pot, R.id.tvCurrentPageLong))

        click(pot.findViewById<TextView>(R.id.dropdownType))
        click(sheet(pot, "currentType").findViewById(R.id.profit))
        // Only today's interest remains under the profit type. Widening to seven days adds
        // yesterday's.
        waitFor("profit only") { text(pot, R.id.tvTotalNumber) == "共1条数据" }
        click(pot.findViewById<TextView>(R.id.dropdownDate))
        click(sheet(pot, "chooseDialog").findViewById(R.id.tvSevenDays))
        waitFor("seven days") { text(pot, R.id.tvTotalNumber) == "共2条数据" }
    }

    @Test
    fun transferInAndOutMoveTheMoney() {
        val backend = AppDriver.backend()
        val user = backend.addUser("eve")
        backend.credit(user, "1000")
        val pot = open(backend, user)

        click(pot.findViewById(R.id.vCashIn))
        val into = pot.supportFragmentManager.findFragmentByTag("transferInDialogFragment") as YuebaoTransferInDialogFragment
        val box = into.dialog!!
        waitFor("balance") { box.findViewById<TextView>(R.id.tvBalance).text == "1000.00" }
        // An empty amount is refused with a toast before any pay code is asked for.
        click(box.findViewById(R.id.tvConfirm))
        assertEquals("请正确输入转入金额", lastToast())
        click(box.findViewById(R.id.tvAllBalance))
        assertEquals("1000.00", box.findViewById<EditText>(R.id.etAmount).text.toString())
        box.findViewById<EditText>(R.id.etAmount).setText("300")
        click(box.findViewById(R.id.tvConfirm))
        val pay = sheet(pot, "doubleConfirm")
        pay.findViewById<EditText>(R.id.etPayCode).setText(user.payPassword)
        click(pay.findViewById(R.id.tvConfirm))
        // The pay confirm follows the earlier confirm taps within three seconds, so it is
        // throttled. The test then sleeps past the window.
        assertEquals("点击频繁, 请3S后再点击", lastToast())
        Thread.sleep(3000)
        click(pay.findViewById(R.id.tvConfirm))
        waitFor("transfer in") { text(pot, R.id.tvDeposited) == "300.00 ANTG" && text(pot, R.id.tvTotalNumber) == "共1条数据" }
        assertEquals("操作成功", lastToast())
        // 1000 less the 300 moved in leaves 700.
        assertEquals("700.00", backend.money(user.money))
        assert(!into.isAdded)

        click(pot.findViewById(R.id.vCashOut))
        // The cash-out dialog is shown under the same tag as the cash-in dialog and shows the
        // pot's 300.00 as its balance.
        val out = sheet(pot, "transferInDialogFragment")
        waitFor("pot balance") { out.findViewById<TextView>(R.id.tvBalance).text == "300.00" }
        out.findViewById<EditText>(R.id.etAmount).setText("100")
        // Waits out the three-second throttle before confirming again.
        Thread.sleep(3000)
        click(out.findViewById(R.id.tvConfirm))
        val pay2 = sheet(pot, "doubleConfirm")
        pay2.findViewById<EditText>(R.id.etPayCode).setText(user.payPassword)
        click(pay2.findViewById(R.id.tvConfirm))
        waitFor("transfer out") { text(pot, R.id.tvDeposited) == "200.00 ANTG" && text(pot, R.id.tvTotalNumber) == "共2条数据" }
        // Newest first: the transfer out of 100, then the earlier transfer in. The 700 balance
        // plus 100 gives 800.
        assertEquals(listOf("-100.00", "转出", "+300.00", "转入"), rows(pot).filter { it.startsWith("-") || it.startsWith("+") || it.startsWith("转") })
        assertEquals("800.00", backend.money(user.money))
    }

    @Test
    fun claimMovesInterestToTheBalance() {
        val backend = AppDriver.backend()
        val user = backend.addUser("fay")
        backend.yuebao.pot(user).amount = BigDecimal("1000")
        backend.yuebao.creditInterest()
        val pot = open(backend, user)
        // One day's interest on 1000 is 5.00, the same rate that gives 3.00 on 600.
        assertEquals("5.00 ANTG", text(pot, R.id.tvToBeClaimed))
        click(pot.findViewById(R.id.vCashClaim))
        waitFor("claimed") { text(pot, R.id.tvClaimed) == "5.00 ANTG" }
        assertEquals("领取成功", lastToast())
        assertEquals("0.00 ANTG", text(pot, R.id.tvToBeClaimed))
        // The claimed 5.00 lands in a balance that started empty.
        assertEquals("5.00", backend.money(user.money))
    }
}
