package com.priralix.antpay.trading_lobby

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_coin.BuyCoinActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.backend.Backend
import com.priralix.networking.bean.DLHintConfigBean
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TradingLobbyActivityTest {

    private fun openLobby(b: Backend, main: MainActivity, rows: Int): TradingLobbyActivity {
        AppDriver.click(main.findViewById(R.id.clGoToTradeLobby))
        val lobby = AppDriver.next(TradingLobbyActivity::class.java)
        AppDriver.waitFor("rows") {
            TradeKit.rows(lobby.findViewById(R.id.rv)).size == rows && CacheMemoryStaticUtils.get<DLHintConfigBean>("trade_hint_bean_key")?.tradingFloor == b.config.hints["tradingFloor"]
        }
        return lobby
    }

    @Test
    fun theLobbyShowsOtherUsersListingsSortedFilteredAndLive() {
        val b = AppDriver.backend()
        val sam = TradeKit.user(b, "sam", "500", 1, 2, 3)
        val bob = TradeKit.user(b, "bob", "100", 3)
        b.trade.list(sam, BigDecimal(50), "1,3", 1)
        b.trade.list(sam, BigDecimal(20), "2", 2)
        b.trade.list(bob, BigDecimal(40), "3", 1)
        val lobby = openLobby(b, TradeKit.loginAs(b, bob), 2)
        val rv = lobby.findViewById<RecyclerView>(R.id.rv)
        val amounts = { TradeKit.texts(rv, R.id.tvAmount) }
        AppDriver.waitFor("balance") { lobby.findViewById<TextView>(R.id.tvBalance).text == "60.00" }
        assertEquals(listOf("50.00", "20.00"), amounts())
        assertEquals(listOf("可拆售", "不可拆售"), TradeKit.texts(rv, R.id.tvAvailableToSell))
        val icons = listOf(R.id.ivAlipay, R.id.ivWechat, R.id.ivUnionPay).map { TradeKit.rows(rv)[0].findViewById<View>(it).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), icons)

        AppDriver.click(lobby.findViewById(R.id.tvCount))
        assertEquals(listOf("20.00", "50.00"), amounts())
        AppDriver.click(lobby.findViewById(R.id.tvSellingWay))
        assertEquals(listOf("50.00", "20.00"), amounts())
        AppDriver.click(lobby.findViewById(R.id.ivSellingWay))
        assertEquals(listOf("20.00", "50.00"), amounts())
        val min = lobby.findViewById<EditText>(R.id.etAmountStart)
        val max = lobby.findViewById<EditText>(R.id.etAmountEnd)
        min.setText("30")
        AppDriver.waitFor("min") { amounts() == listOf("50.00") }
        min.setText("")
        max.setText("30")
        AppDriver.waitFor("max") { amounts() == listOf("20.00") }
        max.setText("")

        AppDriver.waitFor("socket") { b.openSockets(bob) > 0 }
        val live = b.trade.list(sam, BigDecimal(70), "3", 1)
        AppDriver.waitFor("added") { amounts().contains("70.00") }
        b.trade.buy(live, bob, 3, BigDecimal(30))
        AppDriver.waitFor("updated") { amounts().contains("40.00") }
        b.trade.buy(live, bob, 3, BigDecimal(40))
        AppDriver.waitFor("removed") { amounts().size == 2 }
    }

    @Test
    fun theBuyButtonWantsAnEnabledMatchingMethodAndShowsTheHint() {
        val b = AppDriver.backend()
        val sam = TradeKit.user(b, "sam", "500", 1)
        val bob = TradeKit.user(b, "bob", "0", 1, 2)
        bob.methods[0].status = 2
        b.trade.list(sam, BigDecimal(50), "1", 1)
        val main = TradeKit.loginAs(b, bob)
        val buy = { lobby: TradingLobbyActivity -> TradeKit.rows(lobby.findViewById(R.id.rv))[0].findViewById<View>(R.id.buyButton) }

        var lobby = openLobby(b, main, 1)
        AppDriver.waitFor("methods") { TradeKit.toast(buy(lobby)) == "请添加对应的付款方式" }
        lobby.finish()
        bob.methods[1].status = 3
        lobby = openLobby(b, main, 1)
        assertEquals("请添加付款方式", TradeKit.toast(buy(lobby)))
        lobby.finish()

        bob.methods[0].status = 1
        b.config.hints["tradingFloor"] = "<p>请核对收款人</p>"
        lobby = openLobby(b, main, 1)
        AppDriver.waitFor("hint") { AppDriver.click(buy(lobby)); lobby.supportFragmentManager.findFragmentByTag("tradeTip") != null }
        val hint = TradeKit.dialog(lobby, "tradeTip")
        assertEquals(listOf("交易提示!", "下一步"), listOf(R.id.tvTitle, R.id.tvConfirm).map { hint.findViewById<TextView>(it).text.toString() })
        AppDriver.click(hint.findViewById(R.id.tvConfirm))
        val coin = AppDriver.next(BuyCoinActivity::class.java)
        AppDriver.waitFor("methods") { TradeKit.rows(coin.findViewById(R.id.rv)).size == 1 }
    }
}
