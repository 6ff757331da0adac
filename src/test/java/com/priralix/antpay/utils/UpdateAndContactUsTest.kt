/*
 * Checks the app update dialog that the login screen shows when the backend offers a newer
 * release, and the contact-us sheet. The update test cancels one download, completes a second
 * through InstallUtils up to the installer intent, and then recreates the screen mid-download. The
 * second test checks that a forced upgrade hides 稍后再说 and that 稍后再说 keeps the dialog off the main
 * screen. The third test lists two contact lines and opens only the valid one.
 */
package com.priralix.antpay.utils

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.login.loginScreen
import com.priralix.antpay.utils.update_app.CheckAppUpdateDialog
import com.priralix.antpay.utils.update_app.InstallUtils
import com.priralix.antpay.webview.WebActivity
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update dialog offered at login and on the main screen, and the contact-us sheet. */
@RunWith(RobolectricTestRunner::class)
class UpdateAndContactUsTest {

    @After
    fun tearDown() = AppDriver.finish()

    private fun updateDialog(screen: FragmentActivity): View {
        // The wait is on the view and not only on the fragment, since requireView throws until the
        // view exists.
        AppDriver.waitFor("update dialog") { screen.supportFragmentManager.findFragmentByTag("updateApp")?.view != null }
        return (screen.supportFragmentManager.findFragmentByTag("updateApp") as CheckAppUpdateDialog).requireView()
    }

    @Test
    fun updateNowDownloadsTheReleaseAndOffersTheInstaller() {
        val backend = AppDriver.backend()
        backend.config.release(2)
        backend.config.appContent = "新版本：更快的登录"
        val dialog = updateDialog(loginScreen())
        assertEquals(listOf("版本更新", "新版本：更快的登录", "稍后再说", "立即更新"), AppDriver.texts(dialog))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // downloading turns false on OkHttp's thread before the final callback is posted, so a
        // short sleep and then an idle let that callback reach the dialog.
        val settled = {
            AppDriver.waitFor("download ended") { !InstallUtils.isDownloading() }
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a download cancelled at once ends, and offers no installer
        AppDriver.click(dialog.findViewById(R.id.tvUpdate))
        // Cancelling at once ends the call with cancel(); no installer starts and the update
        // buttons come back.
        AppDriver.click(dialog.findViewById(R.id.tvCancelDownload))
        settled()
        assertNull(app.peekNextStartedActivity())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llUpdateButtonContainer).visibility)

        AppDriver.click(dialog.findViewById(R.id.tvUpdate))
        // Success makes the dialog start ACTION_INSTALL_PACKAGE with a FileProvider URI for
        // cache/update.apk.
        AppDriver.waitFor("installer") { app.peekNextStartedActivity()?.action == Intent.ACTION_INSTALL_PACKAGE }
        val install = app.nextStartedActivity
        assertEquals("content://com.priralix.antpay.fileprovider/cache/update.apk", install.data.toString())
        assertEquals("100%", dialog.findViewById<TextView>(R.id.tvProgress).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.btnUpdateNow).visibility)
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "update.apk")
        // The file written is byte for byte the apk the backend serves.
        assertArrayEquals(backend.uploads[backend.config.apkPath]!!.bytes, apk.readBytes())

        // the phone turns while the update downloads: the app starts over, and the download has no
        // dialog left to open the installer from
        val login = loginScreen()
        AppDriver.click(updateDialog(login).findViewById(R.id.tvUpdate))
        AppDriver.recreate(login)
        settled()
        // Drains every started intent and checks that none is the installer.
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.action == Intent.ACTION_INSTALL_PACKAGE })
    }

    @Test
    fun laterKeepsTheDialogAwayUnlessTheUpgradeIsForced() {
        // forceUpgrade 1 hides the later button.
        AppDriver.backend().apply { config.release(2); config.forceUpgrade = 1 }
        assertEquals(View.GONE, updateDialog(loginScreen()).findViewById<View>(R.id.tvCancel).visibility)

        // A fresh backend also resets CheckAppUpdateDialog.isUpdateCanceled, so the dialog shows
        // again.
        val backend = AppDriver.backend()
        backend.config.release(2)
        val login = loginScreen()
        AppDriver.click(updateDialog(login).findViewById(R.id.tvCancel))
        assertNull(login.supportFragmentManager.findFragmentByTag("updateApp"))
        val main = AppDriver.login(backend, backend.addUser("bob"))
        // discountBean is set once main has loaded its settings, so the dialog's absence below is
        // not a matter of timing.
        AppDriver.waitFor("main's settings") { Constants.discountBean != null }
        assertNull(main.supportFragmentManager.findFragmentByTag("updateApp"))
    }

    @Test
    fun contactUsListsTheLinesAndOpensOnlyAValidOne() {
        val backend = AppDriver.backend()
        // This value is not a link, so its row has to be refused.
        backend.kefuUrl1 = "kefu line two"
        val login = loginScreen()
        AppDriver.waitFor("links") { Constants.contactUsLink1 == "kefu line two" }
        // Each call taps tvContactUs again and waits for the sheet's two rows.
        val sheetRows = {
            AppDriver.click(login.findViewById(R.id.tvContactUs))
            val sheet = login.supportFragmentManager.findFragmentByTag("customerService") as DialogFragment
            val rows = sheet.requireDialog().findViewById<RecyclerView>(R.id.recyclerView)
            AppDriver.waitFor("sheet rows") { rows.childCount == 2 }
            rows
        }
        val rows = sheetRows()
        assertEquals(listOf("客服线路1", "客服线路2"), AppDriver.texts(rows))
        // The second line holds the value that is not a link, so it ends in a toast.
        AppDriver.click(rows.getChildAt(1))
        assertEquals("无效的链接", AppDriver.lastToast())
        AppDriver.click(sheetRows().getChildAt(0))
        val web = AppDriver.next(WebActivity::class.java)
        // The first line opens WebActivity with the backend's first contact URL.
        assertEquals("https://kefu.example/line1", web.intent.getStringExtra("url"))
    }
}
