/*
 * Tests selling coins from the home screen. One case lists 30 coins on the bank method, then
 * checks the listing's fields, the lower balance, and the row in the orders tab's listed category.
 * The other case walks the checks in the order the screen applies them: name review, disabled
 * methods hidden, amount, method, then the discount clamp and dialog, and finally the pay
 * password. openSell waits for two lines that arrive in replies: the minimum and a balance
 * beginning with 1, which fits the 100 both sellers hold.
 */
package com.priralix.antpay.sell

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.order.TradeKit
import com.priralix.antpay.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SellCoinActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    private fun openSell(main: MainActivity): SellCoinActivity {
        AppDriver.click(main.findViewById(R.id.clGoToSell))
        val sell = AppDriver.next(SellCoinActivity::class.java)
        // The count reaches 2 only when both the minimum line and the balance line are shown.
        AppDriver.waitFor("minimum") { AppDriver.texts(sell).count { it.startsWith("单次") || it.startsWith("可售余额：1") } == 2 }
        return sell
    }

    @Test
    fun sellingFromHomePutsCoinsOnTheListedOrdersAndMovesTheBalance() {
        val b = AppDriver.backend()
        val sam = TradeKit.user(b, "sam", "100", 1, 3)
        val main = TradeKit.loginAs(b, sam)
        val sell = openSell(main)
        assertTrue(AppDriver.texts(sell).containsAll(listOf("单次出售最小数量：10.00", "可售余额：100.00 ANTG")))

        sell.findViewById<EditText>(R.id.etAmount).setText("30")
        // Child 1 is the second method. The listing's payType "3" confirms it is the bank method.
        AppDriver.click(sell.findViewById<LinearLayout>(R.id.llPayMethodContainer).getChildAt(1))
        AppDriver.click(sell.findViewById(R.id.tvUnsplittable))
        AppDriver.click(sell.findViewById(R.id.sellButton))
        assertEquals("上架成功", TradeKit.password(sell, "123456"))
        AppDriver.waitFor("balance") { AppDriver.texts(sell).contains("可售余额：70.00 ANTG") }
        val listing = b.trade.listings.single()
        // The listed currency and sam's sellMoney both equal the 30 coins, and the balance shown
        // falls from 100.00 to 70.00.
        assertEquals(listOf("3", 2, "30.00", "30.00"), listOf(listing.payType, listing.type, b.money(listing.currency), b.money(sam.sellMoney)))

        // The sell screen is finished first so the orders tab is opened on the main screen.
        sell.finish()
        val orders = TradeKit.orders(main).requireView()
        AppDriver.click(orders.findViewById(R.id.tvListedTicket))
        AppDriver.waitFor("listed row") { AppDriver.texts(orders).contains("总出售：30.00 已完成：0.00 交易中：0.00") }
    }

    @Test
    fun theSellChecksTheNameAmountMethodsDiscountAndPassword() {
        val b = AppDriver.backend()
        b.config.discountOn = 1
        val ann = TradeKit.user(b, "ann", "100", 1)
        // Replaces the value user() set, and the sell entry then toasts 实名审核中 instead of opening
        // the screen.
        ann.isName = 3
        var main = TradeKit.loginAs(b, ann)
        // Waits for the wallet address so the tap does not race the home screen's first load.
        AppDriver.waitFor("home") { AppDriver.texts(main).any { it.endsWith(ann.walletAddress) } }
        assertEquals("实名审核中", TradeKit.toast(main.findViewById(R.id.clGoToSell)))
        val sam = TradeKit.user(b, "sam", "100", 1, 2)
        // With status 2 on the first method, only one of sam's two methods is shown, as the next
        // assertion checks.
        sam.methods[0].status = 2
        main = TradeKit.loginAs(b, sam)
        // The discount setting must be loaded before the screen opens, because the llDiscount row
        // is checked afterwards.
        AppDriver.waitFor("discount setting") { Constants.discountBean != null }
        val sell = openSell(main)
        val methods = sell.findViewById<LinearLayout>(R.id.llPayMethodContainer)
        assertEquals(1, methods.childCount)

        val amount = sell.findViewById<EditText>(R.id.etAmount)
        val button = sell.findViewById<View>(R.id.sellButton)
        assertEquals("请输入出售数量", TradeKit.toast(button))
        amount.setText("5")
        // 5 is below the minimum, which is 10.00 in the first test.
        assertEquals("出售数量不能小于单次最小数量", TradeKit.toast(button))
        amount.setText("")
        assertEquals("请输入出售数量", TradeKit.toast(button))
        // 12.5 passes the amount checks, so the method check is the next one to fail.
        amount.setText("12.5")
        assertEquals("请选择收款方式", TradeKit.toast(button))
        AppDriver.click(methods.getChildAt(0))

        assertEquals(View.VISIBLE, sell.findViewById<View>(R.id.llDiscount).visibility)
        val discount = sell.findViewById<EditText>(R.id.etDiscount)
        // Two taps show 2.00, so each tap adds 1.
        repeat(2) { AppDriver.click(sell.findViewById(R.id.tvPlus)) }
        assertEquals("2.00", discount.text.toString())
        // Typing 9 leaves 5.0, so the field is capped at 5. The listing's discountRate of 5
        // confirms the cap.
        discount.setText("9")
        assertEquals("5.0", discount.text.toString())
        AppDriver.click(button)
        // With a discount set, a confirmation dialog comes between the sell button and the
        // password dialog.
        AppDriver.click(TradeKit.dialog(sell, "SellCoinDiscountDialog").findViewById(R.id.tvConfirm))
        // Each call finds the dialog again by tag: first a code of the wrong length, then a wrong
        // code, then the right one.
        assertEquals("请输入6位支付密码", TradeKit.password(sell, "123"))
        assertEquals("支付密码错误", TradeKit.password(sell, "654321"))
        assertEquals("上架成功", TradeKit.password(sell, "123456"))
        val listing = b.trade.listings.single()
        assertEquals(listOf("2", 1, "12.50", 5), listOf(listing.payType, listing.type, b.money(listing.total), listing.discountRate.toInt()))
    }
}
