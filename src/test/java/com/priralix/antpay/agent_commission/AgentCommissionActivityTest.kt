/*
 * Fills the backend with rebates for one agent, opens the commission screen from the fourth tab
 * and checks paging, the buy/sell tabs, search, the start date and the total in tvCommissionSent.
 * Rows are newest first, 20 per page. The total counts only the rebates on screen that have been
 * paid. Filters combine: a search keeps the active tab and the date range.
 */
package com.priralix.antpay.agent_commission

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.my.MyTab
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentCommissionActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun commissionsByTabSearchDateAndPageWithTheirTotal() {
        val backend = AppDriver.backend()
        val agent = backend.addUser("bob")
        // 21 buy rebates of 1 each, all dated now; S800 is a sell three days old; S900 is a sell
        // of 4 with status 2, shown as 未返佣; B999 belongs to another agent and must never appear.
        for (i in 1..21) backend.my.addRebate(agent, "B%03d".format(i), "alice", "100", 1, "1%", "1")
        backend.my.addRebate(agent, "S800", "carol", "50", 2, "2%", "1", rebateType = 3, time = Date(System.currentTimeMillis() - 3 * 86400000L))
        backend.my.addRebate(agent, "S900", "carol", "200", 2, "2%", "4", rebateType = 2, status = 2)
        backend.my.addRebate(backend.addUser("dan"), "B999", "erin", "100", 1, "1%", "1")

        val screen = MyTab.enter(backend, agent, R.id.llAgentCommission, AgentCommissionActivity::class.java)
        // Each row's order number is pulled out with the pattern, so checks compare order numbers
        // only.
        fun orders() = MyTab.rows(screen).map { Regex("[BS]\\d+").find(it)!!.value }
        fun sent() = screen.findViewById<TextView>(R.id.tvCommissionSent).text.toString()
        AppDriver.waitFor("first page") { orders().size == 20 }
        assertEquals(listOf("S900", "B021"), orders().take(2))
        assertTrue(listOf("carol", "200.00ANTG", "卖单", "2%", "4.00ANTG", "周结", "未返佣").all { it in MyTab.rows(screen)[0] })
        // The first load leaves out S800 (older than the default range) and counts only paid rows:
        // 21 × 1 = 21.00, while S900 is unpaid.
        assertEquals("21.00", sent())
        MyTab.loadMore(screen)
        AppDriver.waitFor("second page") { orders().size == 22 && orders().last() == "B001" }

        AppDriver.click(screen.findViewById(R.id.tvSell))
        // The sell tab alone shows only S900, which is unpaid, so the total is 0.00.
        AppDriver.waitFor("sells") { orders() == listOf("S900") && sent() == "0.00" }
        val search = screen.findViewById<EditText>(R.id.etSearch)
        search.setText("B01")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search keeps the sell tab, and no sell matches B01.
        AppDriver.waitFor("no sell found") { orders().isEmpty() }
        AppDriver.click(screen.findViewById(R.id.tvAll))
        // B010 to B019 match B01: 10 rows newest first, total 10 × 1 = 10.00.
        AppDriver.waitFor("found") { orders() == (19 downTo 10).map { "B0$it" } && sent() == "10.00" }
        AppDriver.click(screen.findViewById(R.id.ivClear))
        AppDriver.click(screen.findViewById(R.id.tvSell))
        AppDriver.waitFor("sells again") { orders() == listOf("S900") }
        MyTab.pickStartDate(screen, 3)
        // Three days back brings in S800; its paid rebate of 1 gives 1.00, and S900 still counts
        // nothing.
        AppDriver.waitFor("three days") { orders() == listOf("S900", "S800") && sent() == "1.00" }
    }
}
