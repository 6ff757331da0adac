package com.priralix.antpay.buy_order_detail

import android.os.Looper
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.antpay.upload_receipt.UploadReceiptActivity
import com.priralix.backend.Backend
import com.priralix.backend.OrderArea
import com.priralix.networking.bean.DLHintConfigBean
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BuyOrderDetailActivityTest {

    private val panels = listOf(R.id.orderStartView, R.id.orderSellerConfirmedView, R.id.orderBuyerSentView,
        R.id.orderSellerSentView, R.id.orderCancelledView, R.id.orderSystemFreezeView, R.id.orderSellerSuspendView)
    private val b = AppDriver.backend()
    private val sam = TradeKit.user(b, "sam", "500", 1, 3)
    private val bob = TradeKit.user(b, "bob", "0", 1, 3)
    private val listing = b.trade.list(sam, BigDecimal(100), "1,3", 1)
    private lateinit var main: MainActivity

    private fun order() = b.trade.buy(listing, bob, 1, BigDecimal(20))

    /** The detail screen of the order and the panel it shows. */
    private fun open(o: OrderArea.Order): Pair<BuyOrderDetailActivity, Int> {
        BuyOrderDetailActivity.startActivity(main, o.sn)
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        AppDriver.waitFor("panel") { panels.count { detail.findViewById<View>(it).visibility == View.VISIBLE } == 1 }
        return detail to panels.single { detail.findViewById<View>(it).visibility == View.VISIBLE }
    }

    private fun text(a: BuyOrderDetailActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun theBuyerFollowsTheOrderUntilTheyCancelIt() {
        b.config.hints["rechargeInfoByBuy"] = "<p>请在时限内付款</p>"
        main = TradeKit.loginAs(b, bob)
        val o = order()
        var (detail, panel) = open(o)
        assertEquals(R.id.orderStartView, panel)
        assertTrue(AppDriver.texts(detail).contains("订单编号：${o.sn}"))

        b.orders.confirm(o)
        AppDriver.waitFor("hints") { CacheMemoryStaticUtils.get<DLHintConfigBean>("trade_hint_bean_key") != null }
        open(o).let { detail = it.first; panel = it.second }
        assertEquals(R.id.orderSellerConfirmedView, panel)
        assertTrue(text(detail, R.id.tvRemainTime).matches(Regex("支付剩余时间 00:1[45]:\\d\\d")))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tx_tip).visibility)
        AppDriver.click(detail.findViewById(R.id.tvShowReceipt))
        val qr = TradeKit.dialog(detail, "qrcodeImage")
        assertEquals(listOf("卖家收款二维码", "实名sam"), listOf(R.id.tvTitle, R.id.tvBottom).map { qr.findViewById<TextView>(it).text.toString() })
        AppDriver.click(qr.findViewById(R.id.tvConfirm))

        AppDriver.click(detail.findViewById(R.id.cancelButton))
        val cancel = TradeKit.dialog(detail, "cancelDialog")
        cancel.findViewById<EditText>(R.id.etCancelReason).setText("付款失败")
        assertEquals("撤单成功", TradeKit.toast(cancel.findViewById(R.id.tvYesButton)))
        AppDriver.waitFor("cancelled") { detail.findViewById<View>(R.id.orderCancelledView).visibility == View.VISIBLE }
        assertEquals("付款失败", text(detail, R.id.tvCancelReason))
        assertEquals(listOf(6, "100.00", "0.00"), listOf(o.status, b.money(listing.currency), b.money(sam.tradeMoney)))
    }

    @Test
    fun theBuyerSeesTheTimeRunOutAndWhatTheSellerOrAnOperatorDid() {
        b.config.hints["certificateInfoByBuy"] = "<p>凭证仅供核对</p>"
        b.orders.payTimeLimit = 2
        main = TradeKit.loginAs(b, bob)
        val late = order()
        b.orders.confirm(late)
        val (timed) = open(late)
        val fetches = { b.requests.count { it == "GET /buyOrder/info" } }
        AppDriver.resume(timed)
        AppDriver.waitFor("back") { fetches() == 2 && timed.loadingDialog?.isShowing == false }
        Thread.sleep(2100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        AppDriver.waitFor("run out") { timed.findViewById<View>(R.id.orderCancelledView).visibility == View.VISIBLE }
        Thread.sleep(300)
        AppDriver.waitFor("one fetch") { timed.loadingDialog?.isShowing == false }
        assertEquals(listOf("超时未付款", 3), listOf(text(timed, R.id.tvCancelReason), fetches()))
        b.orders.payTimeLimit = 900

        val paid = order()
        b.orders.confirm(paid)
        paid.payPic = b.store(TradeKit.png(), "image/png", "png")
        b.orders.move(paid, 3)
        val (sent, sentPanel) = open(paid)
        assertEquals(R.id.orderBuyerSentView, sentPanel)
        AppDriver.click(sent.findViewById(R.id.showReceiptButton))
        val hint = TradeKit.dialog(sent, "tradeTip")
        assertEquals("温馨提示", hint.findViewById<TextView>(R.id.tvTitle).text.toString())
        AppDriver.click(hint.findViewById(R.id.tvConfirm))
        assertEquals("买家付款凭证", TradeKit.dialog(sent, "qrcodeImage").findViewById<TextView>(R.id.tvTitle).text.toString())

        b.orders.move(paid, 10)
        val (paused, pausedPanel) = open(paid)
        assertEquals(R.id.orderSellerSuspendView, pausedPanel)
        assertTrue(AppDriver.texts(paused).contains("卖家已暂停"))
        b.orders.freeze(paid)
        val (frozen, frozenPanel) = open(paid)
        assertEquals(listOf(R.id.orderSystemFreezeView, View.VISIBLE), listOf(frozenPanel, frozen.findViewById<View>(R.id.showReceipt).visibility))
        AppDriver.click(frozen.findViewById(R.id.showReceipt))
        assertTrue(ShadowDialog.getShownDialogs().any { it.javaClass == Dialog::class.java && it.isShowing })
        b.orders.release(paid)
        assertEquals(R.id.orderSellerSentView, open(paid).second)
        assertEquals("20.00", b.money(bob.money))

        val held = order()
        b.orders.confirm(held)
        b.orders.freeze(held)
        val (unpaid) = open(held)
        assertEquals(View.VISIBLE, unpaid.findViewById<View>(R.id.uploadReceipt).visibility)
        AppDriver.click(unpaid.findViewById(R.id.uploadReceipt))
        AppDriver.next(UploadReceiptActivity::class.java)
        b.orders.refund(held)
        assertEquals(R.id.orderCancelledView, open(held).second)
        assertEquals("80.00", b.money(listing.currency))
    }
}
