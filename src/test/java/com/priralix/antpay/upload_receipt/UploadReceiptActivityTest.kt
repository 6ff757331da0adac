/*
 * Follows a buyer from a seller-confirmed order's detail screen to the receipt upload screen and
 * back. Sending with no image must be refused through the tradeTip dialog. After closing and
 * re-picking a receipt twice, sending must finish the screen, move the order to status 3 and store
 * the image. Resuming the detail screen then shows the buyer-sent panel.
 */
package com.priralix.antpay.upload_receipt

import android.view.View
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.order.TradeKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadReceiptActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun theBuyerUploadsAReceiptAndTheOrderMovesOn() {
        val m = TradeKit.Market(50, 2)
        // A tradeTip dialog appears on send only when this hint is set, and the assertions read
        // their toasts through its confirm button.
        m.b.config.hints["exchangeInfoByBuy"] = "<p>确认已付款？</p>"
        val order = m.order()
        m.b.orders.confirm(order)
        BuyOrderDetailActivity.startActivity(TradeKit.loginAs(m.b, m.bob), order.sn)
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        AppDriver.click(TradeKit.panel(detail, R.id.orderSellerConfirmedView).findViewById(R.id.uploadReceipt))
        val upload = AppDriver.next(UploadReceiptActivity::class.java)
        val send = upload.findViewById<View>(R.id.alreadySentButton)
        AppDriver.click(send)
        assertEquals("请先上传凭证", TradeKit.toast(TradeKit.dialog(upload, "tradeTip").findViewById(R.id.tvConfirm)))

        val preview = upload.findViewById<View>(R.id.llUploadedImageContainer)
        // Runs twice so that clearing a shown receipt and uploading another both leave the preview
        // in the state expected.
        repeat(2) {
            AppDriver.click(upload.findViewById(R.id.ivClose))
            assertEquals(View.INVISIBLE, preview.visibility)
            AppDriver.click(upload.findViewById(R.id.llUploadReceipt))
            TradeKit.pick(upload)
            AppDriver.waitFor("uploaded") { preview.visibility == View.VISIBLE }
        }

        AppDriver.click(send)
        assertEquals("上传成功", TradeKit.toast(TradeKit.dialog(upload, "tradeTip").findViewById(R.id.tvConfirm)))
        assertTrue(upload.isFinishing)
        assertEquals(3, order.status)
        assertTrue(order.payPic in m.b.uploads)
        // Resuming reloads the order, so its detail screen can show the buyer-sent panel.
        AppDriver.resume(detail)
        TradeKit.panel(detail, R.id.orderBuyerSentView)
    }
}
