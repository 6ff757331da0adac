/*
 * Checks the 收付款 tab. One case seeds a user with five methods of types 1 to 5, then checks the row
 * labels, the item count, the QR dialog and its full-screen viewer. The other case removes the
 * user's only method, pulls to refresh, and expects an empty state that opens AddPaymentActivity.
 * Both cases go through openTab. It marks the user verified, installs a Coil loader without a disk
 * cache, logs in, and waits until the list has loaded. The list extension reads the RecyclerView
 * from the fragment's view, so it can only be used after that view exists.
 */
package com.priralix.antpay.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.add_payment.AddPaymentActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.widget.QRCodeImageDialogFragment
import com.priralix.backend.Backend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun theTabListsTheMethodsByTypeAndOpensAQrCodeFullScreen() {
        val backend = AppDriver.backend()
        val user = backend.addUser("carol")
        // Every method below shares this one stored picture, so each QR button loads the same
        // image.
        val qr = backend.store(png(), "image/png", "png")
        // Status 2 is given to the WeChat row and status 3 to the bank row. The assertions below
        // expect the texts 禁用 and 系统禁用 among the rows.
        user.methods += listOf(
            Backend.PaymentMethod(1, "张三", "zs@alipay.example", qr, "张三"),
            Backend.PaymentMethod(2, "张三微信", "", qr, "张三微信", status = 2),
            Backend.PaymentMethod(3, "张三", "6222020000001234", "ICBC", "张三", status = 3),
            Backend.PaymentMethod(4, "张三", "", qr, "张三QQ"),
            Backend.PaymentMethod(5, "张三", "0012345678", "", "张三"))
        val (main, tab) = openTab(backend, user)
        val list = tab.list

        // Only membership is checked, so the order of texts across rows does not matter.
        val texts = AppDriver.texts(list)
        for (t in listOf("支付宝名：", "zs@alipay.example", "微信名：", "张三微信", "禁用", "银行卡号：", "6222020000001234",
            "中国工商银行", "系统禁用", "真实姓名：", "张三QQ", "账户编号：", "0012345678")) assertTrue(t, t in texts)
        // 5 methods: no add row
        assertEquals(5, list.adapter!!.itemCount)

        // Taps the QR button on the first laid-out row.
        AppDriver.click(list.getChildAt(0).findViewById(R.id.tvShowQRCode))
        // The cast fails the test unless a QRCodeImageDialogFragment is added under the tag
        // "qrcodeImage".
        val dialog = main.supportFragmentManager.findFragmentByTag("qrcodeImage") as QRCodeImageDialogFragment
        val image = dialog.requireView().findViewById<ImageView>(R.id.ivQRCode)
        assertTrue("二维码" in AppDriver.texts(dialog.requireView()))
        // The image loads asynchronously through Coil, so its drawable is polled rather than read
        // once.
        AppDriver.waitFor("QR code image") { image.drawable != null }

        AppDriver.click(image)
        // The full-screen viewer is a plain dialog. The first child of its content view must be an
        // ImageView, or the cast fails.
        val viewer = ShadowDialog.getLatestDialog()
        val full = viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        AppDriver.waitFor("full-screen image") { full.drawable != null }
    }

    @Test
    fun aRefreshAfterTheMethodsAreGoneShowsTheEmptyStateThatOpensAdding() {
        val backend = AppDriver.backend()
        val user = backend.addUser("dave")
        user.methods += Backend.PaymentMethod(5, "李四", "0099", "", "李四")
        val tab = openTab(backend, user).second
        val empty = tab.requireView().findViewById<View>(R.id.llTransferHomeAdd)
        // the method and the add row
        assertEquals(2, tab.list.adapter!!.itemCount)
        // While the list has rows, the empty state is INVISIBLE rather than GONE, and this line
        // asserts exactly that.
        assertEquals(View.INVISIBLE, empty.visibility)

        // the back office removes it; the user pulls to refresh
        user.methods.clear()
        // Only the refresh makes the tab fetch again. Without it the removed method would still be
        // listed.
        refresh(tab)
        AppDriver.waitFor("empty state") { empty.visibility == View.VISIBLE }
        assertFalse("0099" in AppDriver.texts(tab.list))
        // One item is left out of the two counted before, so the add row remains after the method
        // is gone.
        assertEquals(1, tab.list.adapter!!.itemCount)

        AppDriver.click(empty)
        // next fails unless tapping the empty state started AddPaymentActivity.
        AppDriver.next(AddPaymentActivity::class.java)
    }
}

internal val PaymentFragment.list: RecyclerView get() = requireView().findViewById(R.id.contentRecyclerView)

/** Logs a verified user in and opens the 收付款 tab. */
internal fun openTab(backend: Backend, user: Backend.User): Pair<MainActivity, PaymentFragment> {
    // Set before login so that the session starts with the verified state.
    user.isName = 2
    // Robolectric's (legacy) ImageDecoder can't read coil's disk-cached files; from memory it decodes.
    SingletonImageLoader.setUnsafe(ImageLoader.Builder(RuntimeEnvironment.getApplication()).diskCache(null).build())
    val main = AppDriver.login(backend, user)
    AppDriver.click(main.findViewById(R.id.transferTab))
    val fragment = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
    // The !! assumes the loading dialog exists by the time the fragment resumes.
    AppDriver.waitFor("payment list") { fragment.isResumed && !main.loadingDialog!!.isShowing }
    return main to fragment
}

/** Pulls the list down, as a finger would, and lets the header's animation run. */
internal fun refresh(tab: PaymentFragment) {
    tab.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    // Two seconds of looper time cover the header animation and the reload that autoRefresh
    // triggers.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

/** A picture as a phone's gallery holds it. */
internal fun png(): ByteArray = ByteArrayOutputStream().also {
    // ImageIO encodes a 40×40 RGB image whose pixels are never set, without going through
    // Android's Bitmap.
    ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it)
}.toByteArray()
