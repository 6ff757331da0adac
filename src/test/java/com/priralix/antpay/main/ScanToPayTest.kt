/*
 * Pays one pending pay request by reading its QR code, through three routes that all end in the
 * same dialog: a gallery picture, the camera screen, and an antagpay deep link that reaches
 * MainActivity through the launcher. setUp gives every test a fresh backend, a user credited with
 * 100 and a request for 30, so every successful payment leaves 70.00. The helpers follow the app's
 * order of steps. choose() taps the scan tab, answers the settings page and picks a source.
 * payDialog() waits for the fragment tagged deepLink. pay() types the password and confirms.
 */
package com.priralix.antpay.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.deep_link_dialog.DeepLinkDialogFragment
import com.priralix.antpay.scan_qrcode.ScanQRCodeActivity
import com.priralix.backend.Backend
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class ScanToPayTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * These are set anew in setUp before every test. orderSn is the serial that the encoded JSON
     * names.
     */
    private lateinit var backend: Backend
    private lateinit var payer: Backend.User
    private lateinit var orderSn: String

    @Before
    fun setUp() {
        backend = AppDriver.backend()
        payer = backend.addUser("bob")
        backend.credit(payer, "100")
        orderSn = backend.home.payRequest("30")
    }

    /** Taps the scan tab, comes back from the all-files settings page and picks a source in the chooser. */
    private fun choose(main: MainActivity, source: Int): ShadowActivity.IntentForResult {
        AppDriver.click(main.findViewById(R.id.scanTab))
        // The scan tab first starts an activity for result. The chooser dialog appears only after
        // that result comes back, and a cancelled result still leads on to the chooser.
        val settings = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        val chooser = main.supportFragmentManager.fragments.filterIsInstance<ChooseQRCodeDialog>().single()
        AppDriver.click(chooser.requireDialog().findViewById(source))
        // This uses peek rather than next, so the request stays queued and the caller can send its
        // result back against it.
        return shadowOf(main).peekNextStartedActivityForResult()
    }

    private fun payDialog(main: MainActivity): DeepLinkDialogFragment {
        AppDriver.waitFor("pay dialog") { main.supportFragmentManager.findFragmentByTag("deepLink") != null }
        return main.supportFragmentManager.findFragmentByTag("deepLink") as DeepLinkDialogFragment
    }

    private fun pay(dialog: DeepLinkDialogFragment, password: String) {
        dialog.requireDialog().findViewById<EditText>(R.id.etPayCode).setText(password)
        AppDriver.click(dialog.requireDialog().findViewById(R.id.tvConfirm))
    }

    @Test
    fun aGalleryPictureOfTheCodePaysTheOrderWithThePayPassword() {
        val main = AppDriver.login(backend, payer)
        // The payload is the JSON the app reads, an "order" key holding the serial, encoded as a
        // 240 by 240 QR matrix.
        val matrix = QRCodeWriter().encode("{\"order\":\"$orderSn\"}", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // Set bits become black pixels and clear bits become white, so the saved PNG decodes back
        // to the same text.
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        ImageIO.write(image, "png", file)

        val pick = choose(main, R.id.tvGallery)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answering the pick request with the file's URI is what makes the app decode the picture
        // and open the pay dialog.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val dialog = payDialog(main)
        // An empty password is refused with a toast before anything is sent, and the dialog stays
        // open for the next try.
        pay(dialog, "")
        assertEquals("请输入6位支付密码", AppDriver.lastToast())
        pay(dialog, "123456")
        AppDriver.waitFor("paid") { AppDriver.lastToast() == "支付成功" }
        assertEquals("70.00", backend.money(payer.money))
        // The backend records the payer on the request, and after success the deepLink dialog is
        // removed.
        assertSame(payer, backend.home.payRequests[orderSn]!!.paidBy)
        assertNull(main.supportFragmentManager.findFragmentByTag("deepLink"))
    }

    @Test
    fun theCameraPathPaysOnceAndAWrongPasswordKeepsTheDialog() {
        val main = AppDriver.login(backend, payer)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val request = choose(main, R.id.tvScan)
        val scan = AppDriver.next(ScanQRCodeActivity::class.java)
        // the person leaves for another app and comes back: the camera scans again
        AppDriver.restart(scan)
        // deliverDecodedText hands the text to the scanner as if the camera had read it. It must
        // return true after the restart, which shows the screen still accepts a result.
        assertTrue(scan.findViewById<ZXingView>(R.id.codeScanner).deliverDecodedText("{\"order\":\"$orderSn\"}"))
        // Results are not passed between these activities on their own, so the scan screen's
        // result code and intent are delivered by hand to the main activity's open request.
        shadowOf(main).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)

        val dialog = payDialog(main)
        pay(dialog, "654321")
        AppDriver.waitFor("wrong password") { AppDriver.lastToast() == "支付密码错误" }
        // A wrong password keeps the same dialog instance showing, so the second try reuses it.
        assertSame(dialog, main.supportFragmentManager.findFragmentByTag("deepLink"))
        pay(dialog, "123456")
        AppDriver.waitFor("paid") { AppDriver.lastToast() == "支付成功" }
        assertEquals("70.00", backend.money(payer.money))
    }

    @Test
    fun theDeepLinkThroughTheLauncherOpensTheSameDialog() {
        AppDriver.login(backend, payer)
        // the app's process is gone, its login stays stored; the link starts it again
        MainActivity.setViewCreated(false)
        AppDriver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("antagpay://qrcode/" + Uri.encode("{\"order\":\"$orderSn\"}"))))
        val main = AppDriver.next(MainActivity::class.java)
        pay(payDialog(main), "123456")
        AppDriver.waitFor("paid") { AppDriver.lastToast() == "支付成功" }
        assertEquals("70.00", backend.money(payer.money))
    }
}
