package com.priralix.antpay.sell_order_detail

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.antpay.upload_receipt.UploadReceiptActivity
import com.priralix.backend.OrderArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SellOrderDetailActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    /** Opens the first row of the orders tab's category. */
    private fun fromOrders(main: MainActivity, category: Int) {
        // Tapping a category reloads the list, and the wait covers its reply before the first row
        // is tapped.
        val orders = TradeKit.orders(main).requireView()
        AppDriver.click(orders.findViewById(category))
        AppDriver.waitFor("row") { TradeKit.rows(orders.findViewById(R.id.contentRecyclerView)).isNotEmpty() }
        AppDriver.click(TradeKit.rows(orders.findViewById(R.id.contentRecyclerView))[0])
    }

    @Test
    fun aBuyerAndASellerDriveOneOrderToTheEnd() {
        val m = TradeKit.Market(50, 3)
        val b = m.b
        // This hint is what the seller's confirm shows below, in the tradeTip dialog.
        b.config.hints["dealInfoBySell"] = "<p>请核对买家</p>"

        val coin = TradeKit.buy(TradeKit.lobby(TradeKit.loginAs(b, m.bob)), 0)
        AppDriver.waitFor("methods") { TradeKit.rows(coin.findViewById(R.id.rv)).size == 1 }
        coin.findViewById<EditText>(R.id.etAmount).setText("20")
        AppDriver.click(TradeKit.rows(coin.findViewById(R.id.rv))[0].findViewById(R.id.payButton))
        // Waiting for the start panel proves the order exists before the seller logs in.
        TradeKit.panel(AppDriver.next(BuyOrderDetailActivity::class.java), R.id.orderStartView)

        fromOrders(TradeKit.loginAs(b, m.sam), R.id.tvSellTicket)
        var sell = AppDriver.next(SellOrderDetailActivity::class.java)
        // Confirming moves the order from 1 to 2, which starts the buyer's payTimeLimit window.
        AppDriver.click(TradeKit.panel(sell, R.id.orderSellStartView).findViewById(R.id.confirmButton))
        assertEquals("确认成功", TradeKit.toast(TradeKit.dialog(sell, "tradeTip").findViewById(R.id.tvConfirm)))
        TradeKit.panel(sell, R.id.orderBuyerSentView)

        fromOrders(TradeKit.loginAs(b, m.bob), R.id.tvBuyTicket)
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        AppDriver.click(TradeKit.panel(detail, R.id.orderSellerConfirmedView).findViewById(R.id.uploadReceipt))
        val upload = AppDriver.next(UploadReceiptActivity::class.java)
        AppDriver.click(upload.findViewById(R.id.llUploadReceipt))
        TradeKit.pick(upload)
        AppDriver.waitFor("uploaded") { upload.findViewById<View>(R.id.llUploadReceipt).visibility == View.INVISIBLE }
        assertEquals("上传成功", TradeKit.toast(upload.findViewById(R.id.alreadySentButton)))
        // Coming back from the upload screen reloads the detail, which now shows the buyer-sent
        // panel.
        AppDriver.resume(detail)
        TradeKit.panel(detail, R.id.orderBuyerSentView)

        fromOrders(TradeKit.loginAs(b, m.sam), R.id.tvSellTicket)
        sell = AppDriver.next(SellOrderDetailActivity::class.java)
        // With the receipt in, the order is at 3, so the seller sees the confirmed panel with its
        // receipt link.
        val confirmed = TradeKit.panel(sell, R.id.orderSellerConfirmedView)
        AppDriver.click(confirmed.findViewById(R.id.tvShowReceipt))
        val receipt = TradeKit.dialog(sell, "qrcodeImage")
        assertEquals("买家付款凭证", TradeKit.text(receipt, R.id.tvTitle))
        AppDriver.click(receipt.findViewById(R.id.tvConfirm))
        AppDriver.click(confirmed.findViewById(R.id.confirmButton))
        AppDriver.click(TradeKit.dialog(sell, "doubleConfirm").findViewById(R.id.tvConfirm))
        // The backend releases only from 3, 4 or 10 and only with the user's pay password; the
        // release sets 5 and credits the buyer.
        assertEquals("打币成功", TradeKit.password(sell, "123456"))
        TradeKit.panel(sell, R.id.orderSellerSentView)
        // the pay password goes in the body, not in the address
        assertEquals(setOf("POST /sellOrder/payAddV1"), b.requests.filter { it.endsWith("/payAddV1") }.toSet())
        // Bob gains the 20 he bought, and the listing counts 20 as traded.
        assertEquals(listOf("20.00", "950.00", "0.00", "20.00"), listOf(m.bob.money, m.sam.money, m.sam.tradeMoney, m.listing.traded).map(b::money))
    }

    @Test
    fun theSellerCancelsSuspendsSendsAndSeesFrozenOrders() {
        val m = TradeKit.Market(100, 1)
        val b = m.b
        // Shown in the tradeTip dialog, titled 温馨提示, when the seller confirms a paid order.
        b.config.hints["confirmMoneyInfoBySell"] = "<p>请确认已收款</p>"
        val main = TradeKit.loginAs(b, m.sam)
        val open = { o: OrderArea.Order, panel: Int ->
            SellOrderDetailActivity.startActivity(main, o.sn)
            AppDriver.next(SellOrderDetailActivity::class.java).let { it to TradeKit.panel(it, panel) }
        }
        // Builds an order already at 3 that carries a stored receipt; confirming with no acting
        // user pushes the change to both sides.
        val paid = {
            m.order().also {
                b.orders.confirm(it, null)
                it.payPic = b.store(TradeKit.png(), "image/png", "png")
                b.orders.move(it, 3)
            }
        }

        val unwanted = m.order()
        var (sell, panel) = open(unwanted, R.id.orderSellStartView)
        AppDriver.click(panel.findViewById(R.id.cancelButton))
        val cancel = TradeKit.dialog(sell, "cancelDialog")
        cancel.findViewById<EditText>(R.id.etCancelReason).setText("买家未响应")
        // A seller's cancel is allowed only from 1; it sets 7 and gives the amount back to the
        // listing, so the listing's currency is 100.00 again.
        assertEquals("撤单成功", TradeKit.toast(cancel.findViewById(R.id.tvYesButton)))
        assertEquals("买家未响应", TradeKit.text(TradeKit.panel(sell, R.id.orderCancelledView), R.id.tvCancelReason))
        assertEquals(listOf(7, "100.00"), listOf(unwanted.status, b.money(m.listing.currency)))

        open(paid(), R.id.orderSellerConfirmedView).let { sell = it.first; panel = it.second }
        // Suspending moves 3 to 10, and the release still accepts 10.
        assertEquals("暂停打币成功", TradeKit.toast(panel.findViewById(R.id.suspendButton)))
        AppDriver.click(TradeKit.panel(sell, R.id.orderSellerSuspendedView).findViewById(R.id.confirmSendButton))
        assertTrue(AppDriver.texts(sell).contains("卖家已暂停"))
        // Three tries follow, a five-digit password, a wrong one, then the right one; only the
        // last sends the coins.
        assertEquals("请输入6位支付密码", TradeKit.password(sell, "12345"))
        assertEquals("支付密码错误", TradeKit.password(sell, "000000"))
        assertEquals("打币成功", TradeKit.password(sell, "123456"))
        TradeKit.panel(sell, R.id.orderSellerSentView)

        val checked = paid()
        open(checked, R.id.orderSellerConfirmedView).let { sell = it.first; panel = it.second }
        AppDriver.click(panel.findViewById(R.id.confirmButton))
        val hint = TradeKit.dialog(sell, "tradeTip")
        assertEquals("温馨提示", TradeKit.text(hint, R.id.tvTitle))
        AppDriver.click(hint.findViewById(R.id.tvConfirm))
        assertEquals("打币成功", TradeKit.password(sell, "123456"))
        // 5 is 卖家已打币.
        assertEquals(5, checked.status)

        val disputed = paid()
        // Frozen is 14; its receipt opens in a plain Dialog.
        b.orders.freeze(disputed)
        AppDriver.click(open(disputed, R.id.orderSystemFreezeView).second.findViewById(R.id.showReceipt))
        assertTrue(ShadowDialog.getShownDialogs().any { it.javaClass == Dialog::class.java && it.isShowing })
        // Bob holds the two released orders, and the listing has lost the three orders that were
        // not cancelled.
        assertEquals(listOf("40.00", "40.00", "20.00"), listOf(m.bob.money, m.listing.currency, m.sam.tradeMoney).map(b::money))
    }
}
