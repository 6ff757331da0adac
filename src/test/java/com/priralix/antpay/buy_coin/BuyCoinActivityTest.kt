package com.priralix.antpay.buy_coin

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.antpay.trading_lobby.TradingLobbyActivity
import com.priralix.backend.Backend
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyCoinActivityTest {

    private fun lobby(b: Backend, buyer: Backend.User): TradingLobbyActivity {
        AppDriver.click(TradeKit.loginAs(b, buyer).findViewById(R.id.clGoToTradeLobby))
        return AppDriver.next(TradingLobbyActivity::class.java)
    }

    private fun buy(lobby: TradingLobbyActivity, row: Int): BuyCoinActivity {
        val coin = TradeKit.buy(lobby, row)
        AppDriver.waitFor("listing") { coin.findViewById<TextView>(R.id.tvSellerName).text.isNotEmpty() }
        return coin
    }

    private fun pay(coin: BuyCoinActivity) = TradeKit.rows(coin.findViewById(R.id.rv))[0].findViewById<TextView>(R.id.payButton)

    @Test
    fun buyingFromAListingMakesTheOrderForBothSides() {
        val b = AppDriver.backend()
        val sam = TradeKit.user(b, "sam", "500", 1, 3)
        val bob = TradeKit.user(b, "bob", "0", 2, 3)
        val listing = b.trade.list(sam, BigDecimal(50), "1,3", 1)
        val coin = buy(lobby(b, bob), 0)
        assertTrue(AppDriver.texts(coin).containsAll(listOf("可购总数：50.00 ANTG", "最小购买数量：10.00 ANTG", "sam", "可拆售")))
        val rv = coin.findViewById<RecyclerView>(R.id.rv)
        assertEquals(listOf("银行卡", "6222******7890"), TradeKit.texts(rv, R.id.tvName) + TradeKit.texts(rv, R.id.tvAccount))

        coin.findViewById<EditText>(R.id.etAmount).setText("20")
        AppDriver.click(pay(coin))
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        val order = b.orders.orders.single()
        AppDriver.waitFor("order") { AppDriver.texts(detail).contains("订单编号：${order.sn}") }
        assertEquals(listOf(bob, sam, 3, "20.00"), listOf(order.buyer, order.seller, order.payType, b.money(order.amount)))
        assertEquals(listOf("30.00", "30.00", "20.00"), listOf(listing.currency, sam.sellMoney, sam.tradeMoney).map(b::money))
    }

    @Test
    fun theBuyChecksTheAmountAndShowsDiscountedAndWholeListings() {
        val b = AppDriver.backend()
        val sam = TradeKit.user(b, "sam", "500", 3)
        val bob = TradeKit.user(b, "bob", "0", 3)
        b.trade.list(sam, BigDecimal(50), "3", 1, BigDecimal(5))
        b.trade.list(sam, BigDecimal(30), "3", 2)
        val lobby = lobby(b, bob)
        var coin = buy(lobby, 0)
        val amount = coin.findViewById<EditText>(R.id.etAmount)
        assertEquals("请输入购买数量", TradeKit.toast(pay(coin)))
        amount.setText("5")
        assertEquals("购买数量不能小于最小数量", TradeKit.toast(pay(coin)))
        amount.setText("60")
        assertEquals("购买数量不能大于可购总数", TradeKit.toast(pay(coin)))
        amount.setText("20")
        assertTrue(AppDriver.texts(coin).containsAll(listOf("(优惠5%)", "19.00 ANTG")))
        coin.finish()

        coin = buy(lobby, 1)
        val whole = coin.findViewById<EditText>(R.id.etAmount)
        assertEquals("30.00", whole.text.toString())
        assertFalse(whole.isEnabled)
        assertTrue(AppDriver.texts(coin).containsAll(listOf("不可拆售", "最小购买数量：30.00 ANTG")))
        assertTrue(b.orders.orders.isEmpty())
    }
}
