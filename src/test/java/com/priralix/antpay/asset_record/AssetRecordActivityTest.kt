/*
 * Drives the balance record screen, reached from the My tab, against the backend's ledger, and
 * checks its paging, type filter, date range and empty view. Bob gets one entry two days old, a
 * credit of 100 and 21 debits of 1 today; alice gets a credit that must never show on his screen.
 */
package com.priralix.antpay.asset_record

import android.view.View
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.AppDriver
import com.priralix.antpay.LaunchActivity
import com.priralix.antpay.R
import com.priralix.antpay.my.MyTab
import com.priralix.backend.Backend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetRecordActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun everyBalanceChangeByTypeDateAndPage() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        val alice = backend.addUser("alice")
        backend.ledger += Backend.LedgerEntry(user, 35, BigDecimal("50"), Date(System.currentTimeMillis() - 2 * 86400000L))
        backend.credit(user, "100")
        repeat(21) { backend.changeMoney(user, BigDecimal("-1"), 17) }
        backend.credit(alice, "7")
        fun row(entry: Backend.LedgerEntry, label: String, status: String) =
            "$label ${backend.money(entry.amount)} ${backend.format(entry.time)} $status"

        val screen = MyTab.enter(backend, user, R.id.llMoneyRecord, AssetRecordActivity::class.java)
        // Only today's 22 entries count, and page one holds the 20 newest, ledger[22] down to
        // ledger[3].
        AppDriver.waitFor("first page") { MyTab.rows(screen).size == 20 }
        assertEquals(row(backend.ledger[22], "用户转账", "支出"), MyTab.rows(screen)[0])
        MyTab.loadMore(screen)
        // Page two brings the last two, ledger[2] and ledger[1], so the credit of 100 comes last.
        AppDriver.waitFor("second page") { MyTab.rows(screen).size == 22 }
        assertEquals(row(backend.ledger[1], "人工加款", "收入"), MyTab.rows(screen).last())
        // A third load returns nothing, which switches load-more off; that flag is private, hence
        // the reflection.
        MyTab.loadMore(screen)
        val loadMoreOn = SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }
        AppDriver.waitFor("no more") { !loadMoreOn.getBoolean(screen.findViewById(R.id.refreshLayout)) }
        assertEquals(22, MyTab.rows(screen).size)

        fun type(label: String) {
            AppDriver.click(screen.findViewById(R.id.llTypeContainer))
            val sheet = screen.supportFragmentManager.findFragmentByTag("chooseType") as DialogFragment
            MyTab.tapRow(sheet.requireDialog().findViewById(R.id.rv), label)
        }
        type("USDT充值")
        // The only USDT充值 entry is two days old, outside the default range, so the list is empty.
        AppDriver.waitFor("none today") { MyTab.rows(screen).isEmpty() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llEmpty).visibility)
        MyTab.pickStartDate(screen, 2)
        // Moving the start back two days brings in ledger[0].
        AppDriver.waitFor("two days") { MyTab.rows(screen) == listOf(row(backend.ledger[0], "USDT充值", "收入")) }
        type("全部")
        AppDriver.waitFor("all of them") { MyTab.rows(screen).size == 20 }
        // Alice's credit of 7.00 never appears in bob's list.
        assertFalse(MyTab.rows(screen).any { "7.00" in it })

        // the phone turns while the sheet is open: the screen is made again and, as every restored
        // screen does, starts the app over
        AppDriver.click(screen.findViewById(R.id.llTypeContainer))
        assertTrue(AppDriver.recreate(screen).isFinishing)
        AppDriver.next(LaunchActivity::class.java)
    }
}
