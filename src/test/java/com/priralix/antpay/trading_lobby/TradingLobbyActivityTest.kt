/*
 * Drives the trading lobby against a simulated market backend. The first test checks which
 * listings appear and with what balance, then covers the sort toggles, the amount range filters
 * and updates pushed over the socket. The second test changes the user's payment method statuses
 * between fresh lobby openings. It then checks each buy refusal, the trade hint dialog and the
 * hand-off to the coin purchase screen. Each test reads rows and toasts through TradeKit and waits
 * with AppDriver.waitFor, because the lobby loads asynchronously.
 */
package com.priralix.antpay.trading_lobby

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_coin.BuyCoinActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.backend.Backend
import com.priralix.networking.bean.DLHintConfigBean
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TradingLobbyActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun theLobbyShowsOtherUsersListingsSortedFilteredAndLive() {
        val m = TradeKit.Market(50, 1, 3)
        val b = m.b
        b.credit(m.bob, "100")
        b.trade.list(m.sam, BigDecimal(20), "2", 2)
        b.trade.list(m.bob, BigDecimal(40), "3", 1)
        val lobby = TradeKit.lobby(TradeKit.loginAs(b, m.bob))
        val rv = lobby.findViewById<RecyclerView>(R.id.rv)
        val amounts = { TradeKit.texts(rv, R.id.tvAmount) }
        // The logged-in user's own 40 listing is absent, so only the other listings, 50 and 20,
        // appear. The balance of 60.00 is the 100 credited minus the 40 the user listed.
        AppDriver.waitFor("rows") { amounts() == listOf("50.00", "20.00") && TradeKit.text(lobby.window.decorView, R.id.tvBalance) == "60.00" }
        assertEquals(listOf("可拆售", "不可拆售"), TradeKit.texts(rv, R.id.tvAvailableToSell))
        val icons = listOf(R.id.ivAlipay, R.id.ivWechat, R.id.ivUnionPay).map { TradeKit.rows(rv)[0].findViewById<View>(it).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), icons)

        // Tapping the count header reorders the rows ascending and tapping the selling-way header
        // restores 50 before 20. Both are checked synchronously, with no wait.
        AppDriver.click(lobby.findViewById(R.id.tvCount))
        assertEquals(listOf("20.00", "50.00"), amounts())
        AppDriver.click(lobby.findViewById(R.id.tvSellingWay))
        assertEquals(listOf("50.00", "20.00"), amounts())
        val min = lobby.findViewById<EditText>(R.id.etAmountStart)
        val max = lobby.findViewById<EditText>(R.id.etAmountEnd)
        // A minimum of 30 keeps only 50 and a maximum of 30 keeps only 20. Each bound is cleared
        // before the next check so that the filters don't combine.
        min.setText("30")
        assertEquals(listOf("50.00"), amounts())
        min.setText("")
        max.setText("30")
        assertEquals(listOf("20.00"), amounts())
        max.setText("")

        // A listing made before the socket opens would not arrive live, so the test waits for the
        // socket first.
        AppDriver.waitFor("socket") { b.openSockets(m.bob) > 0 }
        val live = b.trade.list(m.sam, BigDecimal(70), "3", 1)
        AppDriver.waitFor("added") { amounts().contains("70.00") }
        // Buying 30 of the live 70 listing leaves 40.00 in its row. Buying the remaining 40 drops
        // the row, leaving the original two.
        b.trade.buy(live, m.bob, 3, BigDecimal(30))
        AppDriver.waitFor("updated") { amounts().contains("40.00") }
        b.trade.buy(live, m.bob, 3, BigDecimal(40))
        AppDriver.waitFor("removed") { amounts().size == 2 }
    }

    @Test
    fun theBuyButtonWantsAnEnabledMatchingMethodAndShowsTheHint() {
        val m = TradeKit.Market(50, 1)
        // The user now holds two payment methods. The first gets status 2, which makes the buy
        // button refuse with the matching-method toast while the second method is present.
        m.bob.methods += Backend.PaymentMethod(2, "实名bob", "6222021234567890", "", "bob")
        m.bob.methods[0].status = 2
        val main = TradeKit.loginAs(m.b, m.bob)
        // Opens a new lobby each time and waits until rows are shown and the cached trade hint
        // equals the backend's tradingFloor hint. Method and hint changes only take effect on a
        // fresh lobby.
        val open = {
            val lobby = TradeKit.lobby(main)
            AppDriver.waitFor("lobby") {
                TradeKit.rows(lobby.findViewById(R.id.rv)).isNotEmpty() &&
                    CacheMemoryStaticUtils.get<DLHintConfigBean>("trade_hint_bean_key")?.tradingFloor == m.b.config.hints["tradingFloor"]
            }
            lobby
        }
        val buy = { lobby: TradingLobbyActivity -> TradeKit.rows(lobby.findViewById(R.id.rv))[0].findViewById<View>(R.id.buyButton) }

        var lobby = open()
        AppDriver.waitFor("methods") { TradeKit.toast(buy(lobby)) == "请添加对应的付款方式" }
        lobby.finish()
        // With the second method at status 3 as well, the refusal changes to the plain
        // add-a-method toast.
        m.bob.methods[1].status = 3
        lobby = open()
        assertEquals("请添加付款方式", TradeKit.toast(buy(lobby)))
        lobby.finish()

        m.bob.methods[0].status = 1
        m.b.config.hints["tradingFloor"] = "<p>请核对收款人</p>"
        lobby = open()
        // Keeps clicking buy until the tradeTip dialog is attached, since the hint can arrive
        // after the first click.
        AppDriver.waitFor("hint") { AppDriver.click(buy(lobby)); lobby.supportFragmentManager.findFragmentByTag("tradeTip") != null }
        val hint = TradeKit.dialog(lobby, "tradeTip")
        assertEquals(listOf("交易提示!", "下一步"), listOf(R.id.tvTitle, R.id.tvConfirm).map { TradeKit.text(hint, it) })
        AppDriver.click(hint.findViewById(R.id.tvConfirm))
        val coin = AppDriver.next(BuyCoinActivity::class.java)
        AppDriver.waitFor("methods") { TradeKit.rows(coin.findViewById(R.id.rv)).size == 1 }
    }
}
