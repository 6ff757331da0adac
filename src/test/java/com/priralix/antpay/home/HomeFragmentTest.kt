/*
 * Checks the home tab of the main screen: balances, copying the wallet address, the avatar, the
 * marquee, paging through the notice dialog, and where each button leads. Two helpers are shared
 * with other tests: picture stores a generated PNG through the Backend and returns its path, and
 * home waits for the home fragment's view. Tests seed the Backend with users, balances, bulletins
 * and an order before logging in. They then read the views, and the activities the shadow
 * application records as started.
 */
package com.priralix.antpay.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.bitcoin.BitCoinRechargeActivity
import com.priralix.antpay.bitcoin.BitCoinWithdrawActivity
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.trading_lobby.TradingLobbyActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.webview.WebActivity
import com.priralix.backend.Backend
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A picture of width x height stored by the stand-in as an upload; its path. */
fun picture(backend: Backend, width: Int = 8, height: Int = 8): String {
    // Encodes a black RGB image of width x height as PNG; callers care only about its size, for
    // example 40x10 reads as wide.
    val out = ByteArrayOutputStream()
    ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out)
    return backend.store(out.toByteArray(), "image/png", "png")
}

/** The home page of the main screen, once its view is there. */
fun home(main: MainActivity): View {
    // The fragment is looked up by tag twice: the wait needs a HomeFragment whose view exists, and
    // after that wait requireView cannot fail.
    AppDriver.waitFor("home page") { (main.supportFragmentManager.findFragmentByTag("f0") as? HomeFragment)?.view != null }
    return main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
}

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * Each balance block is an included layout with its own tvCount, so the id is searched inside
     * the block.
     */
    private fun count(home: View, id: Int) = home.findViewById<View>(id).findViewById<TextView>(R.id.tvCount).text.toString()

    @Test
    fun theHomeTabShowsBalancesWalletAvatarMarqueeAndPagesTheNotices() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        // A credit of 100 with sellMoney 20 and tradeMoney 5 comes back as 100.00, 20.00 and 5.00,
        // since amounts are shown with two decimals.
        backend.credit(user, "100")
        user.sellMoney = BigDecimal("20")
        user.tradeMoney = BigDecimal("5")
        user.avatarPath = picture(backend)
        // Type 2 bulletins with empty titles feed the marquee, joined by a space in the order
        // added; type 1 bulletins become pages of the notice dialog.
        backend.home.addBulletin(2, "", "系统升级")
        backend.home.addBulletin(2, "", "注意安全")
        backend.home.addBulletin(1, "通知一", "内容一")
        backend.home.addBulletin(1, "通知二", "内容二")
        val main = AppDriver.login(backend, user)
        val home = home(main)

        // The first balance is awaited because the user's info arrives asynchronously; the three
        // blocks are then read without waiting.
        AppDriver.waitFor("balance") { home.findViewById<TextView>(R.id.tvBalance).text == "100.00" }
        assertEquals(listOf("100.00", "20.00", "5.00"), listOf(R.id.llCountAvailable, R.id.llSellTicketsBalance, R.id.llInProgress).map { count(home, it) })
        AppDriver.waitFor("wallet") { home.findViewById<TextView>(R.id.tvWalletAddress).text == "钱包地址：" + user.walletAddress }
        AppDriver.click(home.findViewById(R.id.ivCopyAddress))
        assertEquals("复制成功", AppDriver.lastToast())
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(user.walletAddress, clipboard.primaryClip!!.getItemAt(0).text)
        AppDriver.waitFor("avatar") { home.findViewById<ImageView>(R.id.ivUserIcon).drawable != null }
        AppDriver.waitFor("marquee") { home.findViewById<TextView>(R.id.MarqueeText).text == "系统升级 注意安全" }

        AppDriver.waitFor("notice") { main.supportFragmentManager.findFragmentByTag("notice") != null }
        val notice = main.supportFragmentManager.findFragmentByTag("notice") as DialogFragment
        val bottom = notice.requireDialog().findViewById<TextView>(R.id.tvBottom)
        // The bottom button counts pages: it reads next with 1/2 on the first notice and done with
        // 2/2 on the last, and a tap on the last removes the dialog's fragment.
        assertEquals("下一条(1/2)", bottom.text)
        AppDriver.click(bottom)
        AppDriver.waitFor("last notice") { bottom.text == "完成(2/2)" }
        // takeLast(2) keeps the title and content of the page shown last in the pager, which is
        // the second notice.
        assertEquals(listOf("通知二", "内容二"), AppDriver.texts(notice.requireDialog().findViewById<View>(R.id.viewPager)).takeLast(2))
        AppDriver.click(bottom)
        AppDriver.waitFor("notice closed") { main.supportFragmentManager.findFragmentByTag("notice") == null }
        // no lucky wheel on this channel and no YuEBao module in this build
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.floatLuckyButtonContainer).visibility)
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.floatYuebaoButton).visibility)
    }

    @Test
    fun theHomeButtonsLeadToTheirScreens() {
        val backend = AppDriver.backend()
        val alice = backend.addUser("alice")
        backend.credit(alice, "100")
        val bob = backend.addUser("bob")
        // bob bought from alice, who confirmed: bob's order waits for his payment
        val order = backend.trade.buy(backend.trade.list(alice, BigDecimal(100), "1", 1), bob, 1, BigDecimal(20))
        backend.orders.confirm(order)
        val main = AppDriver.login(backend, bob)
        val home = home(main)
        // nextStartedActivity removes the intent it returns, so each opened() call consumes one
        // started activity, and null means none is left.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun opened() = app.nextStartedActivity

        val lobby = home.findViewById<View>(R.id.clGoToTradeLobby)
        assertEquals(listOf("进入交易大厅", "流程简单，快速成交"), AppDriver.texts(lobby))
        // createdFromResId tells which drawable resource the image view was given.
        assertEquals(R.drawable.go_to_trade_lobby, shadowOf(lobby.findViewById<ImageView>(R.id.iv).drawable).createdFromResId)
        assertEquals(R.drawable.go_to_sell, shadowOf(home.findViewById<View>(R.id.clGoToSell).findViewById<ImageView>(R.id.iv).drawable).createdFromResId)
        AppDriver.click(lobby)
        assertEquals(TradingLobbyActivity::class.java.name, opened().component!!.className)
        // The sell button is tapped only once the wallet address shows, so the tap is handled
        // after the user's info has loaded.
        AppDriver.waitFor("user info") { home.findViewById<TextView>(R.id.tvWalletAddress).text.isNotEmpty() }
        AppDriver.click(home.findViewById(R.id.clGoToSell))
        assertEquals("请先进行实名认证", AppDriver.lastToast())

        AppDriver.click(home.findViewById<View>(R.id.llBitCoinRecharge))
        // Recharge and withdraw start for a result; the shadow of main keeps the intent with its
        // request code, which the test pins for each button.
        assertEquals(10122, shadowOf(main).nextStartedActivityForResult.also {
            assertEquals(BitCoinRechargeActivity::class.java.name, it.intent.component!!.className)
        }.requestCode)
        AppDriver.click(home.findViewById<View>(R.id.llBitCoinWithdraw))
        assertEquals(10123, shadowOf(main).nextStartedActivityForResult.also {
            assertEquals(BitCoinWithdrawActivity::class.java.name, it.intent.component!!.className)
        }.requestCode)

        AppDriver.waitFor("support links") { backend.kefuUrl == Constants.contactUsLink }
        AppDriver.click(home.findViewById(R.id.ivHomeTopContactUs))
        val sheet = main.supportFragmentManager.findFragmentByTag("customerService") as DialogFragment
        val rows = sheet.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are laid out asynchronously, so their count is awaited before their texts are read.
        AppDriver.waitFor("rows") { rows.childCount == 2 }
        assertEquals(listOf("客服线路1", "客服线路2"), AppDriver.texts(rows))
        // Tapping the second row must open WebActivity with kefuUrl1 as its url extra.
        AppDriver.click(rows.getChildAt(1))
        val web = opened()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(backend.kefuUrl1, web.getStringExtra("url"))

        // the order alert of the main screen: the new order opens its detail. The main screen asks
        // for it again on coming back from the support page, now that the home page is there.
        AppDriver.resume(main)
        val banner = home.findViewById<View>(R.id.llPushMessageArrived)
        // The banner counts as ready once it has a click listener; its visibility is then checked
        // as well.
        AppDriver.waitFor("new order") { banner.hasOnClickListeners() }
        assertEquals(View.VISIBLE, banner.visibility)
        // Empties the queue of started activities, so the next opened() returns only what the
        // banner tap starts.
        while (opened() != null) continue
        AppDriver.click(banner)
        val detail = opened()
        assertEquals(BuyOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(order.sn, detail.getStringExtra("orderNumber"))
    }
}
