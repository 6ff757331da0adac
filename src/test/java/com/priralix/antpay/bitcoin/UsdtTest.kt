/*
 * Covers the recharge and withdraw screens opened from main: each loads an address or rate and a
 * balance, checks the amount field, and on success finishes with a result that main turns into a
 * list refresh. A pushed rate recomputes the estimate while a screen is open. Submits are spaced
 * out by submit, and backToMain replays the finished screen's result onto main, so each flow ends
 * by checking main's list.
 */
package com.priralix.antpay.bitcoin

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priralix.antpay.AppDriver
import com.priralix.antpay.AppDriver.click
import com.priralix.antpay.AppDriver.lastToast
import com.priralix.antpay.AppDriver.texts
import com.priralix.antpay.AppDriver.waitFor
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsdtTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * Reads a TextView's text as a String, so it can be compared with plain strings.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Taps the submit button past FastClickUtils' 500 ms guard. */
    private fun submit(a: Activity, id: Int) {
        // Every call sleeps, so two submits in a row never land inside the guard, at a cost of
        // about half a second each.
        Thread.sleep(510)
        click(a.findViewById(id))
    }

    /** The screen's result goes back to MainActivity, as the system hands it on after finish(). */
    private fun backToMain(main: MainActivity, screen: Activity) {
        waitFor("finish") { screen.isFinishing }
        // The request main started is popped, so its request code is the one the result is
        // replayed for.
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun rechargeWithProofShowsInUsdtRechargeList() {
        val backend = AppDriver.backend()
        val main = AppDriver.login(backend, backend.addUser("amy"))
        click(main.findViewById(R.id.llBitCoinRecharge))
        val pay = AppDriver.next(BitCoinRechargeActivity::class.java)
        // Address, tip and balance come from separate asynchronous loads, so all three are awaited
        // together.
        waitFor("address, rate and balance") {
            text(pay, R.id.txAddress).isNotEmpty() && text(pay, R.id.txTip).isNotEmpty() && text(pay, R.id.tvBalance).isNotEmpty()
        }
        assertEquals("TR000000000000000000000000000000a1", text(pay, R.id.txAddress))
        assertEquals("当前余额(ANTG)：0.00", text(pay, R.id.tvBalance))
        assertTrue(text(pay, R.id.txTip).contains("最低充值10.00 USDT起"))

        // the trc-20 entry's addresses in the sheet; the second one is chosen and copied
        click(pay.findViewById(R.id.txAddress))
        val sheet = (pay.supportFragmentManager.findFragmentByTag("bitCoin") as BitCoinDialog).dialog!!
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // Idling the main looper for 50 ms lets the sheet's RecyclerView lay out its rows before
        // they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the sheet's next frame lays out its rows
        assertEquals(listOf("TR000000000000000000000000000000a1", "TR000000000000000000000000000000b2"), texts(rows))
        click(rows.getChildAt(1))
        // The chosen row only takes effect after tvComplete is tapped.
        click(sheet.findViewById(R.id.tvComplete))
        assertEquals("TR000000000000000000000000000000b2", text(pay, R.id.txAddress))
        click(pay.findViewById(R.id.txAddressCopy))
        val clip = (pay.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("TR000000000000000000000000000000b2", clip.getItemAt(0).text.toString())

        val amount = pay.findViewById<EditText>(R.id.etBitcoinMount)
        // a lone decimal point, as typing "0.5" begins, is no amount yet
        amount.setText(".")
        submit(pay, R.id.btnSubmitRecharge)
        // A lone point is refused with the same minimum toast as a real amount below 10.
        assertEquals("充值的USDT数量不能小于10.0", lastToast())
        amount.setText("5")
        submit(pay, R.id.btnSubmitRecharge)
        assertEquals("充值的USDT数量不能小于10.0", lastToast())
        amount.setText("20")
        // 20 × the loaded rate of 7.1 = 142, shown as a whole number with a trailing space.
        assertEquals("20.0USDT ≈ 142 ANTG ", text(pay, R.id.txRate2))

        // the proof comes from the gallery, is uploaded, then the order goes
        submit(pay, R.id.btnSubmitRecharge)
        val pick = shadowOf(pay).nextStartedActivityForResult
        // The first valid submit opens the gallery for the proof instead of sending the order.
        assertEquals(10120, pick.requestCode)
        val png = File.createTempFile("proof", ".png")
        // An 8 × 8 bitmap is written as a PNG to a temp file and handed back as a file URI.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // Once the upload finishes, the button text changes, and the next submit sends the order.
        waitFor("upload") { text(pay, R.id.btnSubmitRecharge) == "提交充值" }
        submit(pay, R.id.btnSubmitRecharge)
        backToMain(main, pay)
        assertEquals("充值成功", lastToast())
        val order = backend.usdt.orders.single()
        assertEquals("TR000000000000000000000000000000b2", order.address)
        // The order's proof must be a file the backend received.
        assertTrue(order.payPic in backend.uploads)

        waitFor("the recharge list") { "U100001" in texts(main) }
        // Main shows the list on page 1 of its pager after the recharge result.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertTrue(texts(main).containsAll(listOf("20.00", "处理中")))
    }

    @Test
    fun withdrawFreezesAndShowsInUsdtWithdrawList() {
        val backend = AppDriver.backend()
        val user = backend.addUser("ben")
        backend.credit(user, "1000")
        val main = AppDriver.login(backend, user)
        click(main.findViewById(R.id.llBitCoinWithdraw))
        val out = AppDriver.next(BitCoinWithdrawActivity::class.java)
        waitFor("rate and balance") { text(out, R.id.txRate1).isNotEmpty() && text(out, R.id.tvBalance).isNotEmpty() }
        // The balance is shown with two decimals, and the withdraw screen has its own rate of 7.3.
        assertEquals("当前余额(ANTG)：1000.00", text(out, R.id.tvBalance))
        assertEquals("当前汇率:7.3", text(out, R.id.txRate1))
        out.findViewById<EditText>(R.id.etBitcoinMount).setText(".")
        // Checks run in the order amount, address, 6-digit pay password, then the password on the
        // backend.
        submit(out, R.id.btnSubmit)
        assertEquals("提现的USDT数量不能小于10.0", lastToast())
        out.findViewById<EditText>(R.id.etBitcoinMount).setText("100")
        submit(out, R.id.btnSubmit)
        assertEquals("收款地址不能为空", lastToast())
        out.findViewById<EditText>(R.id.etAddress).setText("TR00000000000000000000000000000099")
        submit(out, R.id.btnSubmit)
        assertEquals("请输入6位支付密码", lastToast())
        out.findViewById<EditText>(R.id.etPayPassword).setText("111111")
        submit(out, R.id.btnSubmit)
        waitFor("refusal") { lastToast() == "支付密码错误" }
        out.findViewById<EditText>(R.id.etPayPassword).setText(user.payPassword)
        submit(out, R.id.btnSubmit)
        backToMain(main, out)
        assertEquals("提现成功", lastToast())
        // 100 × 7.3 = 730 is taken from the balance: 1000 − 730 = 270.00.
        assertEquals("270.00", backend.money(user.money))

        waitFor("the withdraw list") { "W100001" in texts(main) }
        assertTrue(texts(main).containsAll(listOf("100.00", "处理中")))
    }

    @Test
    fun pushedRateRecalculatesBothScreens() {
        val backend = AppDriver.backend()
        val user = backend.addUser("cat")
        val main = AppDriver.login(backend, user)
        // The rate is pushed over the user's socket, so a push sent before it opens would be lost.
        waitFor("socket") { backend.openSockets(user) > 0 }
        click(main.findViewById(R.id.llBitCoinRecharge))
        val pay = AppDriver.next(BitCoinRechargeActivity::class.java)
        waitFor("rate") { text(pay, R.id.txRate1) == "当前汇率:7.1" }
        pay.findViewById<EditText>(R.id.etBitcoinMount).setText("10")
        backend.usdt.pushRate(user, "7.5")
        // 10 × 7.5 = 75; the estimate is recomputed from the pushed rate without retyping.
        waitFor("pushed rate") { text(pay, R.id.txRate2) == "10.0USDT ≈ 75 ANTG " }
        click(pay.findViewById(R.id.ivBack))

        click(main.findViewById(R.id.llBitCoinWithdraw))
        val out = AppDriver.next(BitCoinWithdrawActivity::class.java)
        waitFor("rate") { text(out, R.id.txRate1).isNotEmpty() }
        out.findViewById<EditText>(R.id.etBitcoinMount).setText("10")
        backend.usdt.pushRate(user, "7.8")
        waitFor("pushed rate") { text(out, R.id.txRate2) == "10.0USDT ≈ 78 ANTG " }
        // On the withdraw screen the push also replaces the displayed rate, 10 × 7.8 = 78.
        assertEquals("当前汇率:7.8", text(out, R.id.txRate1))
    }
}
