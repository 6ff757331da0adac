package com.priralix.antpay.sell_order_detail

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.antpay.trading_lobby.TradingLobbyActivity
import com.priralix.antpay.upload_receipt.UploadReceiptActivity
import com.priralix.backend.Backend
import com.priralix.backend.OrderArea
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SellOrderDetailActivityTest {

    /** The bottom panel of a detail screen, once it is the only one shown. */
    private fun panel(a: android.app.Activity, id: Int): View {
        val panel = a.findViewById<View>(id)
        val all = (panel.parent as android.view.ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt) }.filter { it.javaClass.name.contains("order_detail.view.") }
        AppDriver.waitFor("panel ${a.resources.getResourceEntryName(id)}") { all.filter { it.visibility == View.VISIBLE } == listOf(panel) }
        return panel
    }

    /** The first row of the orders tab's category, opened. */
    private fun fromOrders(main: MainActivity, category: Int) {
        val orders = TradeKit.orders(main).requireView()
        AppDriver.click(orders.findViewById(category))
        AppDriver.waitFor("row") { TradeKit.rows(orders.findViewById(R.id.contentRecyclerView)).isNotEmpty() }
        AppDriver.click(TradeKit.rows(orders.findViewById(R.id.contentRecyclerView))[0])
    }

    private fun pay(a: SellOrderDetailActivity, code: String): String {
        val dialog = TradeKit.dialog(a, "doubleConfirm")
        dialog.findViewById<EditText>(R.id.etPayCode).setText(code)
        return TradeKit.toast(dialog.findViewById(R.id.tvConfirm))
    }

    @Test
    fun aBuyerAndASellerDriveOneOrderToTheEnd() {
        val b = AppDriver.backend()
        b.config.hints["dealInfoBySell"] = "<p>请核对买家</p>"
        val sam = TradeKit.user(b, "sam", "100", 3)
        val bob = TradeKit.user(b, "bob", "0", 3)
        val listing = b.trade.list(sam, BigDecimal(50), "3", 1)

        AppDriver.click(TradeKit.loginAs(b, bob).findViewById(R.id.clGoToTradeLobby))
        val lobby = AppDriver.next(TradingLobbyActivity::class.java)
        val coin = TradeKit.buy(lobby, 0)
        AppDriver.waitFor("methods") { TradeKit.rows(coin.findViewById(R.id.rv)).size == 1 }
        coin.findViewById<EditText>(R.id.etAmount).setText("20")
        AppDriver.click(TradeKit.rows(coin.findViewById(R.id.rv))[0].findViewById(R.id.payButton))
        panel(AppDriver.next(BuyOrderDetailActivity::class.java), R.id.orderStartView)

        fromOrders(TradeKit.loginAs(b, sam), R.id.tvSellTicket)
        var sell = AppDriver.next(SellOrderDetailActivity::class.java)
        AppDriver.click(panel(sell, R.id.orderSellStartView).findViewById(R.id.confirmButton))
        assertEquals("确认成功", TradeKit.toast(TradeKit.dialog(sell, "tradeTip").findViewById(R.id.tvConfirm)))
        panel(sell, R.id.orderBuyerSentView)

        fromOrders(TradeKit.loginAs(b, bob), R.id.tvBuyTicket)
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        AppDriver.click(panel(detail, R.id.orderSellerConfirmedView).findViewById(R.id.uploadReceipt))
        val upload = AppDriver.next(UploadReceiptActivity::class.java)
        AppDriver.click(upload.findViewById(R.id.llUploadReceipt))
        TradeKit.pick(upload)
        AppDriver.waitFor("uploaded") { upload.findViewById<View>(R.id.llUploadedImageContainer).visibility == View.VISIBLE }
        assertEquals("上传成功", TradeKit.toast(upload.findViewById(R.id.alreadySentButton)))
        AppDriver.resume(detail)
        panel(detail, R.id.orderBuyerSentView)

        fromOrders(TradeKit.loginAs(b, sam), R.id.tvSellTicket)
        sell = AppDriver.next(SellOrderDetailActivity::class.java)
        val confirmed = panel(sell, R.id.orderSellerConfirmedView)
        AppDriver.click(confirmed.findViewById(R.id.tvShowReceipt))
        val receipt = TradeKit.dialog(sell, "qrcodeImage")
        assertEquals("买家付款凭证", receipt.findViewById<TextView>(R.id.tvTitle).text.toString())
        AppDriver.click(receipt.findViewById(R.id.tvConfirm))
        AppDriver.click(confirmed.findViewById(R.id.confirmButton))
        AppDriver.click(TradeKit.dialog(sell, "doubleConfirm").findViewById(R.id.tvConfirm))
        assertEquals("打币成功", pay(sell, "123456"))
        panel(sell, R.id.orderSellerSentView)
        assertEquals(listOf("20.00", "50.00", "0.00", "20.00"), listOf(bob.money, sam.money, sam.tradeMoney, listing.traded).map(b::money))
    }

    @Test
    fun theSellerCancelsSuspendsSendsAndSeesFrozenOrders() {
        val b = AppDriver.backend()
        b.config.hints["confirmMoneyInfoBySell"] = "<p>请确认已收款</p>"
        val sam = TradeKit.user(b, "sam", "100", 1)
        val bob = TradeKit.user(b, "bob", "0", 1)
        val listing = b.trade.list(sam, BigDecimal(100), "1", 1)
        val main = TradeKit.loginAs(b, sam)
        val open = { o: OrderArea.Order -> SellOrderDetailActivity.startActivity(main, o.sn); AppDriver.next(SellOrderDetailActivity::class.java) }
        val paid = { o: OrderArea.Order ->
            b.orders.confirm(o, null)
            o.payPic = b.store(TradeKit.png(), "image/png", "png")
            b.orders.move(o, 3)
            o
        }

        val unwanted = b.trade.buy(listing, bob, 1, BigDecimal(20))
        var sell = open(unwanted)
        AppDriver.click(panel(sell, R.id.orderSellStartView).findViewById(R.id.cancelButton))
        val cancel = TradeKit.dialog(sell, "cancelDialog")
        cancel.findViewById<EditText>(R.id.etCancelReason).setText("买家未响应")
        assertEquals("撤单成功", TradeKit.toast(cancel.findViewById(R.id.tvYesButton)))
        assertEquals("买家未响应", panel(sell, R.id.orderCancelledView).findViewById<TextView>(R.id.tvCancelReason).text.toString())
        assertEquals(listOf(7, "100.00"), listOf(unwanted.status, b.money(listing.currency)))

        val doubtful = paid(b.trade.buy(listing, bob, 1, BigDecimal(20)))
        sell = open(doubtful)
        assertEquals("暂停打币成功", TradeKit.toast(panel(sell, R.id.orderSellerConfirmedView).findViewById(R.id.suspendButton)))
        AppDriver.click(panel(sell, R.id.orderSellerSuspendedView).findViewById(R.id.confirmSendButton))
        assertTrue(AppDriver.texts(sell).contains("卖家已暂停"))
        assertEquals("请输入6位支付密码", pay(sell, "12345"))
        assertEquals("支付密码错误", pay(sell, "000000"))
        assertEquals("打币成功", pay(sell, "123456"))
        panel(sell, R.id.orderSellerSentView)

        val checked = paid(b.trade.buy(listing, bob, 1, BigDecimal(20)))
        sell = open(checked)
        AppDriver.click(panel(sell, R.id.orderSellerConfirmedView).findViewById(R.id.confirmButton))
        val hint = TradeKit.dialog(sell, "tradeTip")
        assertEquals("温馨提示", hint.findViewById<TextView>(R.id.tvTitle).text.toString())
        AppDriver.click(hint.findViewById(R.id.tvConfirm))
        assertEquals("打币成功", pay(sell, "123456"))
        assertEquals(5, checked.status)

        val disputed = paid(b.trade.buy(listing, bob, 1, BigDecimal(20)))
        b.orders.freeze(disputed)
        sell = open(disputed)
        AppDriver.click(panel(sell, R.id.orderSystemFreezeView).findViewById(R.id.showReceipt))
        assertTrue(ShadowDialog.getShownDialogs().any { it.javaClass == Dialog::class.java && it.isShowing })
        assertEquals(listOf("40.00", "40.00", "20.00"), listOf(bob.money, listing.currency, sam.tradeMoney).map(b::money))
    }
}
