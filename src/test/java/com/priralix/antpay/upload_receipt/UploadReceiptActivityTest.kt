package com.priralix.antpay.upload_receipt

import android.view.View
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.order.TradeKit
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadReceiptActivityTest {

    @Test
    fun theBuyerUploadsAReceiptAndTheOrderMovesOn() {
        val b = AppDriver.backend()
        b.config.hints["exchangeInfoByBuy"] = "<p>确认已付款？</p>"
        val sam = TradeKit.user(b, "sam", "500", 2)
        val bob = TradeKit.user(b, "bob", "0", 2)
        val order = b.trade.buy(b.trade.list(sam, BigDecimal(50), "2", 1), bob, 2, BigDecimal(20))
        b.orders.confirm(order)
        BuyOrderDetailActivity.startActivity(TradeKit.loginAs(b, bob), order.sn)
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        AppDriver.waitFor("confirmed") { AppDriver.texts(detail).any { it.startsWith("支付剩余时间") } }
        AppDriver.click(detail.findViewById(R.id.uploadReceipt))
        val upload = AppDriver.next(UploadReceiptActivity::class.java)
        val send = upload.findViewById<View>(R.id.alreadySentButton)
        AppDriver.click(send)
        assertEquals("请先上传凭证", TradeKit.toast(TradeKit.dialog(upload, "tradeTip").findViewById(R.id.tvConfirm)))

        AppDriver.click(upload.findViewById(R.id.llUploadReceipt))
        TradeKit.pick(upload)
        val preview = upload.findViewById<View>(R.id.llUploadedImageContainer)
        AppDriver.waitFor("uploaded") { preview.visibility == View.VISIBLE }
        AppDriver.click(upload.findViewById(R.id.ivClose))
        assertEquals(View.INVISIBLE, preview.visibility)
        AppDriver.click(upload.findViewById(R.id.llUploadReceipt))
        TradeKit.pick(upload)
        AppDriver.waitFor("uploaded again") { preview.visibility == View.VISIBLE }

        AppDriver.click(send)
        val hint = TradeKit.dialog(upload, "tradeTip")
        assertEquals("上传成功", TradeKit.toast(hint.findViewById(R.id.tvConfirm)))
        assertTrue(upload.isFinishing)
        assertEquals(3, order.status)
        assertTrue(order.payPic in b.uploads)
        AppDriver.resume(detail)
        AppDriver.waitFor("receipt sent") { detail.findViewById<View>(R.id.orderBuyerSentView).visibility == View.VISIBLE }
    }
}
