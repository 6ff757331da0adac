/*
 * Drives the buyer's order-detail screen through an order's life under Robolectric. Each test
 * builds a fresh TradeKit.Market, logs in as its buyer, changes the order on the Backend (confirm,
 * move, freeze, release, refund), and then reopens the screen with open. open starts a new
 * BuyOrderDetailActivity and returns the panel expected for the new state. Assertions read that
 * panel's texts, toasts, dialogs and clipboard, and finally the order's status and the balances
 * the Backend keeps. main must be set by loginAs before open is called, because open starts the
 * screen from it.
 */
package com.priralix.antpay.buy_order_detail

import android.app.Dialog
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.antpay.upload_receipt.UploadReceiptActivity
import com.priralix.backend.Backend
import com.priralix.backend.OrderArea
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BuyOrderDetailActivityTest {

    /**
     * Runs after each test, whether the test passed or failed.
     */
    @After
    fun tearDown() = AppDriver.finish()

    /**
     * Built anew before each test; b is taken from it, so both refer to one Backend per test.
     */
    private lateinit var m: TradeKit.Market
    private lateinit var b: Backend
    /**
     * Set by each test through TradeKit.loginAs; being lateinit, calling open before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @Before
    fun market() {
        m = TradeKit.Market(100, 1, 3)
        b = m.b
    }

    /** The detail screen of the order, showing the panel. */
    private fun open(o: OrderArea.Order, panel: Int): Pair<BuyOrderDetailActivity, View> {
        // Each call starts a new detail activity, so a reopen after a Backend change shows a
        // screen that loaded the new state rather than the old one.
        BuyOrderDetailActivity.startActivity(main, o.sn)
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        // TradeKit.panel picks the view with the given id; the id names the panel the caller
        // expects for the order's current state.
        return detail to TradeKit.panel(detail, panel)
    }

    @Test
    fun theBuyerFollowsTheOrderUntilTheyCancelIt() {
        // Set before login so the hint is among those the app fetches; the confirmed screen's
        // tx_tip is checked as visible below.
        b.config.hints["rechargeInfoByBuy"] = "<p>请在时限内付款</p>"
        main = TradeKit.loginAs(b, m.bob)
        val o = m.order()
        // Opened while the order is still unconfirmed, so the start panel is the one expected.
        open(o, R.id.orderStartView)

        b.orders.confirm(o)
        // Waits until the hints are cached under trade_hint_bean_key before reopening, so the
        // confirmed screen can find them.
        AppDriver.waitFor("hints") { CacheMemoryStaticUtils.get<Any>("trade_hint_bean_key") != null }
        val (confirmed, panel) = open(o, R.id.orderSellerConfirmedView)
        // The pattern accepts 00:14:ss or 00:15:ss, so the check holds whichever of the two
        // minutes the countdown is in when read.
        assertTrue(TradeKit.text(panel, R.id.tvRemainTime).matches(Regex("支付剩余时间 00:1[45]:\\d\\d")))
        assertEquals(View.VISIBLE, confirmed.findViewById<View>(R.id.tx_tip).visibility)
        // Tapping the copy icon must raise the toast and put the order number on the clipboard,
        // which the next line checks.
        assertEquals("复制成功", TradeKit.toast(panel.findViewById(R.id.ivCopyOrderSN)))
        assertEquals(o.sn, confirmed.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // In this state the seller's account row is not shown; isShown is false if the view or any
        // parent is hidden.
        assertFalse(panel.findViewById<View>(R.id.tvSellerAccountNumber).isShown)
        AppDriver.click(panel.findViewById(R.id.tvShowReceipt))
        // The seller's QR dialog is found by its tag, and its title and bottom line are read; its
        // confirm is tapped before the cancel flow starts.
        val qr = TradeKit.dialog(confirmed, "qrcodeImage")
        assertEquals(listOf("卖家收款二维码", "实名sam"), listOf(R.id.tvTitle, R.id.tvBottom).map { TradeKit.text(qr, it) })
        AppDriver.click(qr.findViewById(R.id.tvConfirm))

        AppDriver.click(panel.findViewById(R.id.cancelButton))
        // The reason typed into the cancel dialog must come back as the cancelled panel's reason.
        val cancel = TradeKit.dialog(confirmed, "cancelDialog")
        cancel.findViewById<EditText>(R.id.etCancelReason).setText("付款失败")
        assertEquals("撤单成功", TradeKit.toast(cancel.findViewById(R.id.tvYesButton)))
        assertEquals("付款失败", TradeKit.text(TradeKit.panel(confirmed, R.id.orderCancelledView), R.id.tvCancelReason))
        // One list compares the order's status and two Backend balances at once, with money read
        // as two-decimal strings.
        assertEquals(listOf(6, "100.00", "0.00"), listOf(o.status, b.money(m.listing.currency), b.money(m.sam.tradeMoney)))
    }

    @Test
    fun theBuyerSeesTheTimeRunOutAndWhatTheSellerOrAnOperatorDid() {
        // Set before login so it is among the hints the app loads; the buyer-sent panel's receipt
        // button shows a tradeTip dialog before the certificate.
        b.config.hints["certificateInfoByBuy"] = "<p>凭证仅供核对</p>"
        // The expected text is formatted as 00:00:ss, so this limit keeps the remaining time under
        // a minute, and the countdown can run out within the test.
        b.orders.payTimeLimit = 30
        main = TradeKit.loginAs(b, m.bob)
        val late = m.order()
        b.orders.confirm(late)
        // frames take no time here, so the countdown moves only with the clock the test moves
        ShadowChoreographer.setFrameDelay(Duration.ZERO)
        val (timed, panel) = open(late, R.id.orderSellerConfirmedView)
        // Counts the screen's fetches of the order, using the Backend's log of each request as
        // method and path.
        val fetches = { b.requests.count { it == "GET /buyOrder/info" } }
        // Resuming brings a reload; the wait needs the second fetch and a closed loading dialog,
        // so the panel's text is current before it is parsed.
        AppDriver.resume(timed)
        AppDriver.waitFor("reload") { fetches() == 2 && timed.loadingDialog?.isShowing == false }
        // Only the seconds field is parsed, which works because the time left is under a minute.
        // Example: a text ending 00:00:28 gives left = 28.
        val left = TradeKit.text(panel, R.id.tvRemainTime).substringAfterLast(':').toLong()
        val clock = shadowOf(Looper.getMainLooper())
        // Moving the looper's clock 10 seconds must move the countdown 10 seconds. With left = 28
        // it then reads 00:00:18; %02d keeps two digits, so 5 reads 05.
        clock.idleFor(Duration.ofSeconds(10))
        assertEquals("支付剩余时间 00:00:%02d".format(left - 10), TradeKit.text(panel, R.id.tvRemainTime))
        // The deadline is moved to now before the countdown ends, so the fetch at its end finds an
        // overdue order and the cancelled panel shows the timeout reason.
        late.deadline = System.currentTimeMillis()
        // Runs the remaining seconds, which brings the countdown to zero.
        clock.idleFor(Duration.ofSeconds(left - 10))
        assertEquals("超时未付款", TradeKit.text(TradeKit.panel(timed, R.id.orderCancelledView), R.id.tvCancelReason))
        // the reload replaced the first countdown: its end fetched the order once
        assertEquals(3, fetches())
        // Restores the default frame delay so the rest of the test runs with normal frames.
        ShadowChoreographer.reset()

        // A second order is taken through payment, with a stored PNG as its payment picture.
        val paid = m.order()
        b.orders.confirm(paid)
        paid.payPic = b.store(TradeKit.png(), "image/png", "png")
        b.orders.move(paid, 3)
        val (sent, sentPanel) = open(paid, R.id.orderBuyerSentView)
        AppDriver.click(sentPanel.findViewById(R.id.showReceiptButton))
        // The receipt button first shows the tradeTip hint; only after its confirm does the
        // qrcodeImage dialog with the buyer's certificate appear.
        val hint = TradeKit.dialog(sent, "tradeTip")
        assertEquals("温馨提示", TradeKit.text(hint, R.id.tvTitle))
        AppDriver.click(hint.findViewById(R.id.tvConfirm))
        assertEquals("买家付款凭证", TradeKit.text(TradeKit.dialog(sent, "qrcodeImage"), R.id.tvTitle))

        b.orders.move(paid, 10)
        // texts collects the screen's texts; the seller-paused notice must be among them.
        assertTrue(AppDriver.texts(open(paid, R.id.orderSellerSuspendView).first).contains("卖家已暂停"))
        b.orders.freeze(paid)
        AppDriver.click(open(paid, R.id.orderSystemFreezeView).second.findViewById(R.id.showReceipt))
        // The class check is exact, so only a plain android.app.Dialog counts here, not a
        // subclass.
        assertTrue(ShadowDialog.getShownDialogs().any { it.javaClass == Dialog::class.java && it.isShowing })
        b.orders.release(paid)
        open(paid, R.id.orderSellerSentView)
        assertEquals("20.00", b.money(m.bob.money))

        // A third order is frozen before payment. Its panel offers uploading a receipt, which
        // starts UploadReceiptActivity, and a refund then cancels the order.
        val held = m.order()
        b.orders.confirm(held)
        b.orders.freeze(held)
        AppDriver.click(open(held, R.id.orderSystemFreezeView).second.findViewById(R.id.uploadReceipt))
        AppDriver.next(UploadReceiptActivity::class.java)
        b.orders.refund(held)
        open(held, R.id.orderCancelledView)
        assertEquals("80.00", b.money(m.listing.currency))
    }
}
