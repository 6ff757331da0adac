/*
 * Checks BuyCoinActivity as opened from the trading lobby: the listing's limits and the buyer's
 * payment methods are shown, and the amount is checked before an order is made. A discounted total
 * is shown, and paying creates one order whose actual amount matches it. A listing that cannot be
 * split fixes the amount. TradeKit builds the market and the users and finds rows and texts, and
 * the backend's order and money state is checked after the screens act.
 */
package com.priralix.antpay.buy_coin

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.backend.Backend
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyCoinActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * The pay button sits in the first row of the payment-method list.
     */
    private fun pay(coin: BuyCoinActivity) = TradeKit.rows(coin.findViewById(R.id.rv))[0].findViewById<android.view.View>(R.id.payButton)

    /**
     * Waits until the seller's name is shown, so the listing has loaded before the screen is used.
     */
    private fun loaded(coin: BuyCoinActivity) = coin.also {
        AppDriver.waitFor("listing") { TradeKit.text(it.window.decorView, R.id.tvSellerName).isNotEmpty() }
    }

    @Test
    fun buyingFromAListingMakesTheOrderForBothSides() {
        val m = TradeKit.Market(50, 1, 3, rate = 3)
        m.bob.methods.removeAt(0)
        // Replaces the buyer's first method, so the screen lists exactly one method, shown as 银行卡
        // with the account masked to its first and last four digits.
        m.bob.methods += Backend.PaymentMethod(2, "实名bob", "6222021234567890", "", "bob")
        val coin = loaded(TradeKit.buy(TradeKit.lobby(TradeKit.loginAs(m.b, m.bob)), 0))
        assertTrue(AppDriver.texts(coin).containsAll(listOf("可购总数：50.00 ANTG", "最小购买数量：10.00 ANTG", "sam", "可拆售")))
        val rv = coin.findViewById<RecyclerView>(R.id.rv)
        assertEquals(listOf("银行卡", "6222******7890"), TradeKit.texts(rv, R.id.tvName) + TradeKit.texts(rv, R.id.tvAccount))

        coin.findViewById<EditText>(R.id.etAmount).setText("20")
        val shown = TradeKit.text(coin.window.decorView, R.id.tvAmountAfterDiscount)
        AppDriver.click(pay(coin))
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        val order = m.b.orders.orders.single()
        AppDriver.waitFor("order") { AppDriver.texts(detail).contains("订单编号：${order.sn}") }
        // 20 at 3% off: the order's 实付 is what the buy screen showed
        assertEquals("19.40 ANTG", shown)
        assertEquals(shown, TradeKit.text(TradeKit.panel(detail, R.id.orderStartView), R.id.tvBuyAmountActual) + " ANTG")
        assertEquals(listOf(m.bob, m.sam, 3, "20.00"), listOf(order.buyer, order.seller, order.payType, m.b.money(order.amount)))
        // After the order, 50 − 20 = 30 is left on the listing and in the seller's sell money, and
        // 20 has moved to the seller's trade money.
        assertEquals(listOf("30.00", "30.00", "20.00"), listOf(m.listing.currency, m.sam.sellMoney, m.sam.tradeMoney).map(m.b::money))
    }

    @Test
    fun theBuyChecksTheAmountAndShowsDiscountedAndWholeListings() {
        val m = TradeKit.Market(50, 3, rate = 5)
        m.b.trade.list(m.sam, BigDecimal(30), "3", 2)
        val lobby = TradeKit.lobby(TradeKit.loginAs(m.b, m.bob))
        var coin = loaded(TradeKit.buy(lobby, 0))
        val amount = coin.findViewById<EditText>(R.id.etAmount)
        // Checks run in the order empty, below the 10.00 minimum, then above the 50.00 total.
        assertEquals("请输入购买数量", TradeKit.toast(pay(coin)))
        amount.setText("5")
        assertEquals("购买数量不能小于最小数量", TradeKit.toast(pay(coin)))
        amount.setText("60")
        assertEquals("购买数量不能大于可购总数", TradeKit.toast(pay(coin)))
        amount.setText("20")
        // At 5% off: 20 × 0.95 = 19.00.
        assertTrue(AppDriver.texts(coin).containsAll(listOf("(优惠5%)", "19.00 ANTG")))
        coin.finish()

        coin = loaded(TradeKit.buy(lobby, 1))
        val whole = coin.findViewById<EditText>(R.id.etAmount)
        // The second listing cannot be split: the field is prefilled with the whole 30.00 and
        // disabled, and the minimum equals the whole amount.
        assertEquals("30.00", whole.text.toString())
        assertFalse(whole.isEnabled)
        assertTrue(AppDriver.texts(coin).containsAll(listOf("不可拆售", "最小购买数量：30.00 ANTG")))
        // Neither the refused taps nor opening the screens created an order.
        assertTrue(m.b.orders.orders.isEmpty())
    }
}
