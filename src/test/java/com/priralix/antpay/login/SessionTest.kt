/*
 * Covers the three ways a session ends. An expired token makes the next request lead back to
 * LoginActivity with a toast and an emptied saved token. A maintenance window set on the Backend
 * turns the launch into MaintainActivity, showing its message, times and support lines. Logging
 * out from the My tab drops the token, closes the websocket, clears the push alias, and leaves the
 * remembered account and password in the login fields.
 */
package com.priralix.antpay.login

import android.widget.EditText
import cn.jpush.android.api.JPushInterface
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.home.ChoiceCustomerServiceDialog
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.maintain.MaintainActivity
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.priralix.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a session ends: the token expires, the site goes into maintenance, the user logs out. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun anExpiredTokenLeadsBackToLoginWithItsToast() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        val main = AppDriver.login(backend, user)
        // Expired after login, so the tap on the My tab makes a request with a token the Backend
        // no longer accepts.
        backend.expireTokens(user)
        AppDriver.click(main.findViewById(R.id.myTab))

        AppDriver.next(LoginActivity::class.java)
        assertEquals("登录失效，请重新登录", AppDriver.lastToast())
        // The saved token reads as an empty string afterwards.
        assertEquals("", AppPreferences.getString(Constants.accessTokenKey))
    }

    @Test
    fun maintenanceShowsItsMessageAndTimesWithContactUs() {
        val backend = AppDriver.backend()
        // Takes the message, start time and end time in that order; the screen joins the two times
        // into one text, with a space before the line break.
        backend.maintenance = Backend.Maintenance("系统升级", "2026-01-01 00:00:00", "2026-01-01 06:00:00")
        AppDriver.launch()

        val screen = AppDriver.next(MaintainActivity::class.java)
        AppDriver.waitFor("maintenance text") { "系统升级" in AppDriver.texts(screen) }
        assertTrue("开始时间：2026-01-01 00:00:00 \n结束时间：2026-01-01 06:00:00" in AppDriver.texts(screen))
        AppDriver.click(screen.findViewById(R.id.contactUs))
        val sheet = screen.supportFragmentManager.findFragmentByTag("customerService") as ChoiceCustomerServiceDialog
        // Each dataList pair holds the support line's URL as its second value.
        assertEquals(listOf("https://kefu.example/line1", "https://kefu.example/line2"), sheet.dataList.map { it.second })
    }

    @Test
    fun logoutFromMyTabReturnsToLoginWithTheRememberedPassword() {
        val backend = AppDriver.backend()
        backend.addUser("bob", password = "secret9")
        val login = loginScreen()
        // Remember-password is ticked before login, so the login screen reopened after logout
        // comes prefilled.
        AppDriver.click(login.findViewById(R.id.tvRememberPassword))
        login.type(R.id.etName, "bob")
        login.type(R.id.etPasssword, "secret9")
        passCaptcha(backend, login.window.decorView, true)
        AppDriver.click(login.findViewById(R.id.loginButton))
        val main = AppDriver.next(MainActivity::class.java)
        // The open socket is awaited first, so the later drop to zero shows that logout closed it.
        AppDriver.waitFor("websocket") { backend.openSockets(backend.user("bob")!!) == 1 }

        AppDriver.click(main.findViewById(R.id.myTab))
        AppDriver.click(main.findViewById(R.id.tvLogout))
        val again = AppDriver.next(LoginActivity::class.java)
        assertTrue(backend.tokens.isEmpty())
        // the websocket is closed and the push alias removed
        AppDriver.waitFor("websocket closed") { backend.openSockets(backend.user("bob")!!) == 0 }
        assertEquals(null, JPushInterface.alias)
        assertEquals("bob", again.findViewById<EditText>(R.id.etName).text.toString())
        assertEquals("secret9", again.findViewById<EditText>(R.id.etPasssword).text.toString())
    }
}
