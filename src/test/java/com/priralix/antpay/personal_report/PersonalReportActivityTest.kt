/*
 * Checks the ten totals on the personal report screen, first for the default range and then with
 * the start date moved back three days. Bob's ledger gets one backdated entry plus signed amounts
 * of various types, and alice's listing supplies a frozen purchase by bob. Only the first figure
 * changes when the range widens, from 30.00 to 130.00, because the backdated 100 then falls inside
 * the range.
 */
package com.priralix.antpay.personal_report

import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.my.MyTab
import com.priralix.backend.Backend
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalReportActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun tenFiguresOfTheBalanceChangesInTheDateRange() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        // Dated three days back (3 × 86,400,000 ms), so this entry counts only after the start
        // date moves by three days.
        backend.ledger += Backend.LedgerEntry(user, 4, BigDecimal("100"), Date(System.currentTimeMillis() - 3 * 86400000L))
        backend.credit(user, "100")
        // Each pair gives a type and a signed amount. The expected figures below are all unsigned,
        // e.g. "20.00币" follows from the -20 entry.
        mapOf(4 to "30", 14 to "-20", 9 to "40", 15 to "2", 7 to "-15", 17 to "-5", 21 to "-6", 18 to "7", 22 to "8",
            35 to "50", 34 to "-12", 36 to "2").forEach { (type, amount) -> backend.changeMoney(user, BigDecimal(amount), type) }
        val alice = backend.addUser("alice")
        backend.changeMoney(alice, BigDecimal("1000"), 4)
        // Alice lists 50 coins of pay type 1 and bob buys 9, after which the order is frozen.
        backend.orders.freeze(backend.trade.buy(backend.trade.list(alice, BigDecimal("50"), "1", 1), user, 1, BigDecimal("9")))

        val screen = MyTab.enter(backend, user, R.id.llMyReport, PersonalReportActivity::class.java)
        fun figures() = listOf(R.id.tvBuyTotalAmount, R.id.tvSellTotalAmount, R.id.tvAPIRechargeTotalAmount, R.id.tvAPIRewardAmount,
            R.id.tvAPIWithdrawTotalAmount, R.id.tvDisputedTotalAmount, R.id.tvTransferTotalAmount, R.id.tvAcceptTotalAmount,
            R.id.tvBitcoinRechargeAmount, R.id.tvBitcoinWithdrawAmount).joinToString(" ") { screen.findViewById<TextView>(it).text }
        val today = "20.00币 40.00币 2.00币 15.00币 9.00币 11.00币 15.00币 50.00币 10.00币"
        // With the default range, the buy figure is 30.00 and excludes the backdated 100.
        AppDriver.waitFor("today") { figures() == "30.00币 $today" }
        MyTab.pickStartDate(screen, 3)
        AppDriver.waitFor("three days") { figures() == "130.00币 $today" }
    }
}
