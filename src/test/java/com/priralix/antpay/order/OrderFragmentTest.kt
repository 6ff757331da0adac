/*
 * Exercises the orders tab against a seeded TradeKit.Market. It covers the tabs and
 * sub-categories, the badges, the detail screens, delisting, API and USDT orders, and then paging,
 * search, date filters and the reload on resume. rows() waits for an exact item count, and shows()
 * waits for the leading rows' texts in one view. tap() waits for the loading dialog to close after
 * each switch, so a late reply for the previous list cannot overwrite the new one. tab must be set
 * before any helper runs, because list reads through it.
 */
package com.priralix.antpay.order

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.sell_order_detail.SellOrderDetailActivity
import com.priralix.backend.UsdtArea
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.math.BigDecimal
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderFragmentTest {

    @After
    fun tearDown() = AppDriver.finish()

    private lateinit var tab: View
    /**
     * It is a getter, so each use looks the list up again in the current tab view.
     */
    private val list get() = tab.findViewById<RecyclerView>(R.id.contentRecyclerView)

    private fun rows(count: Int): List<View> {
        // A nonzero count also needs at least one laid-out row, while 0 checks only the adapter.
        // For example, count 3 needs three items and one visible row.
        AppDriver.waitFor("$count rows") { list.adapter!!.itemCount == count && TradeKit.rows(list).size >= minOf(count, 1) }
        return TradeKit.rows(list)
    }

    /** Waits until the first rows show these texts (states unless another view is named), and returns the first row. */
    private fun shows(vararg texts: String, id: Int = R.id.tvTicketStatus): View {
        AppDriver.waitFor(texts.joinToString()) {
            // Only the first texts.size rows are compared, so any rows below them do not matter.
            TradeKit.texts(list, id).take(texts.size) == texts.toList()
        }
        return TradeKit.rows(list)[0]
    }

    private fun pickDate(main: MainActivity, id: Int, day: Calendar) {
        AppDriver.click(tab.findViewById(id))
        val picker = main.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        picker.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DATE])
        AppDriver.click(picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok))
    }

    /** Taps a tab or sub-category (index) and waits for its list, so no earlier reply comes after. */
    private fun tap(index: Int, view: View = TradeKit.rows(tab.findViewById(R.id.rvSubCategory))[index]) {
        AppDriver.click(view)
        // null == false is false, so the wait also needs the loading dialog to have been created.
        AppDriver.waitFor("list") { (tab.context as MainActivity).loadingDialog?.isShowing == false }
    }

    @Test
    fun theOrdersTabListsEachKindOfOrderWithBadgesAndOpensThem() {
        val m = TradeKit.Market(500, 3)
        val b = m.b
        val bob = m.bob
        b.credit(bob, "100")
        // Three bought orders are each put into a different state, and one sold order and two API
        // orders follow.
        val bought = List(3) { m.order(10) }
        b.orders.confirm(bought[0])
        b.orders.cancel(bought[1], 6, "")
        b.orders.release(bought[2])
        val sold = b.trade.buy(b.trade.list(bob, BigDecimal(30), "3", 1), m.sam, 3, BigDecimal(10))
        b.orders.apiOrder(bob, 1, "100")
        b.orders.apiOrder(bob, 3, "5")
        val main = TradeKit.loginAs(b, bob)
        tab = TradeKit.orders(main).requireView()

        // The default list holds the three bought orders, and the states of its first two rows are
        // checked.
        rows(3)
        shows("人工打币", "已取消")
        // Each badge counts one unhandled order.
        AppDriver.waitFor("badges") { listOf(R.id.unHandledBuyOrder, R.id.unHandledSellOrder).map { TradeKit.text(tab, it) } == listOf("1", "1") }
        // Sub-categories 2, 3 and 1 each narrow the list to a single state. The order left under 1
        // opens the buy detail screen.
        tap(2)
        shows("人工打币")
        tap(3)
        shows("已取消")
        tap(1)
        shows("进行中")
        AppDriver.click(rows(1)[0])
        AppDriver.next(BuyOrderDetailActivity::class.java).finish()

        tap(0, tab.findViewById(R.id.tvSellTicket))
        AppDriver.click(shows(sold.sn, id = R.id.tvTicketNumber))
        AppDriver.next(SellOrderDetailActivity::class.java).finish()

        tap(0, tab.findViewById(R.id.tvListedTicket))
        // The summary reads 30 listed, 10 in trade and 0 done. Cancelling the listing asks first,
        // and the dialog's positive button delists it.
        AppDriver.click(shows("总出售：30.00 已完成：0.00 交易中：10.00", id = R.id.tvSumUp).findViewById(R.id.tvCancelOrder))
        val ask = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertEquals("下架成功", TradeKit.toast(ask.getButton(AlertDialog.BUTTON_POSITIVE)))
        assertEquals(View.GONE, shows("已取消").findViewById<View>(R.id.tvCancelOrder).visibility)
        assertEquals("205.00", b.money(bob.money))

        tap(0, tab.findViewById(R.id.tvApiTicket))
        val api = shows("成功")
        assertEquals("100.00", TradeKit.text(api, R.id.tvAmount))
        // the row that showed the sold order now shows an API order, which opens nothing
        AppDriver.click(api)
        // nextStartedActivity is null when the tap started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        tap(2)
        shows("人工加款")
        // This sub-category hides the search box.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.llSearchContainer).visibility)

        val proof = b.store(TradeKit.png(), "image/png", "png")
        // The USDT order is added straight into the backend's list and refused with a reason. The
        // row's status view later shows that reason in a tip dialog.
        b.usdt.orders += UsdtArea.Order(1, bob, 1, "U100001", BigDecimal(20), BigDecimal(7), "TR1", proof, b.now())
        b.usdt.refuse(b.usdt.orders[0], "凭证不清")
        tap(0, tab.findViewById(R.id.tvBitcoin))
        val usdt = shows("拒绝")
        // The receipt view and the status view of a USDT row open different dialogs, each found by
        // its tag.
        AppDriver.click(usdt.findViewById(R.id.tvSeeReceipt))
        assertEquals("支付凭证", TradeKit.text(TradeKit.dialog(main, "payReceipt"), R.id.tvTitle))
        AppDriver.click(usdt.findViewById(R.id.tvTicketStatus))
        assertEquals("凭证不清", TradeKit.text(TradeKit.dialog(main, "tradeTip"), R.id.tvContent))
    }

    @Test
    fun theOrdersTabPagesSearchesFiltersByDateAndRefreshes() {
        val m = TradeKit.Market(500, 3)
        // 25 orders give a first page of 20 and a second page of 5.
        val orders = List(25) { m.order(10) }
        val main = TradeKit.loginAs(m.b, m.bob)
        tab = TradeKit.orders(main).requireView()
        rows(20)
        val refresh = tab.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        // The main looper is idled in steps inside the wait, so the load-more request and its
        // footer can finish.
        AppDriver.waitFor("page 2") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list.adapter!!.itemCount == 25 }

        val search = tab.findViewById<EditText>(R.id.etSearch)
        search.setText(orders[3].sn)
        // The search runs on the keyboard's search action, so after clearing it has to be sent
        // again to restore the full list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shows(orders[3].sn, id = R.id.tvTicketNumber)
        rows(1)
        AppDriver.click(tab.findViewById(R.id.ivClear))
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        rows(20)

        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // A start date of yesterday keeps today's orders. An end date of yesterday shuts them out
        // and leaves the empty view.
        pickDate(main, R.id.llStartDate, yesterday)
        rows(20)
        pickDate(main, R.id.llEndDate, yesterday)
        AppDriver.waitFor("empty") { list.adapter!!.itemCount == 0 && tab.findViewById<View>(R.id.llEmpty).visibility == View.VISIBLE }
        pickDate(main, R.id.llEndDate, Calendar.getInstance())
        rows(20)

        val newest = m.order(10)
        // Resuming the main activity reloads the list, so the order made after login shows first.
        AppDriver.resume(main)
        shows(newest.sn, id = R.id.tvTicketNumber)
    }
}
