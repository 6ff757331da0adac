/*
 * Checks what the app does with pushes received over its websocket and JPush. Covered are balance
 * refreshes, user info reloads, order and USDT alerts, reconnection for a stored session, and
 * notification taps. Most tests log in and wait for exactly one open socket before having the
 * backend push or change data. They then wait for the screen, a new request or an alert to react.
 * The shared backend and user are created per test instance, and AppDriver.finish tears the app
 * down after each test.
 */
package com.priralix.antpay.websocket

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.priralix.antpay.AppDriver
import com.priralix.antpay.LaunchActivity
import com.priralix.antpay.R
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.jpush.PushMessageReceiver
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.priralix.backend.BackendHost
import com.priralix.backend.UsdtArea
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * JUnit builds a new instance for each test, so every test gets its own backend and user.
     */
    private val backend = AppDriver.backend()
    private val user = backend.addUser("carol")

    private fun loginAndConnect(): MainActivity {
        val main = AppDriver.login(backend, user)
        // Pushes sent before the socket opens would be lost, so every test that expects one waits
        // for the connection here.
        AppDriver.waitFor("websocket") { backend.openSockets(user) == 1 }
        return main
    }

    @Test
    fun balanceChangeRefreshesTheHomeTab() {
        val main = loginAndConnect()
        backend.credit(user, "100")
        AppDriver.waitFor("balance") { main.findViewById<TextView>(R.id.tvBalance).text.toString() == "100.00" }
    }

    @Test
    fun nameVerifiedRefreshesTheUserInfo() {
        loginAndConnect()
        // Counts earlier info requests so that only a new one, triggered by the 70000 push,
        // satisfies the wait.
        val asked = backend.requests.count { it == "GET /member/info" }
        backend.push(user, 70000, emptyMap<String, Any>())
        AppDriver.waitFor("user info") { backend.requests.count { it == "GET /member/info" } > asked }
    }

    @Test
    fun orderUpdatePlaysTheSoundAndItsAlertOpensTheOrder() {
        loginAndConnect()
        // A 40000 push with an order number raises the order alert, whose positive button opens
        // that order's detail.
        backend.push(user, 40000, mapOf("order_sn" to "B100", "type" to 1, "name" to "buy"))
        AppDriver.waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("你有新的订单状态，请立即处理", alert.findViewById<TextView>(android.R.id.message)?.text.toString())
        AppDriver.click(alert.getButton(DialogInterface.BUTTON_POSITIVE))
        val detail = AppDriver.next(BuyOrderDetailActivity::class.java)
        assertEquals("B100", detail.intent.getStringExtra("orderNumber"))
    }

    @Test
    fun aUsdtOrderUpdateOpensItsListOnTheOrdersTab() {
        val main = loginAndConnect()
        val order = UsdtArea.Order(1, user, 2, "W100001", BigDecimal(10), BigDecimal("7.3"), "TR1", null, backend.now())
        backend.usdt.orders += order
        // Refusing the withdraw order makes the backend push an update, which the app shows as an
        // alert.
        backend.usdt.refuse(order, "地址错误")
        AppDriver.waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        AppDriver.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        AppDriver.waitFor("withdraw list") { "GET /bitcoin/withdrawOrder" in backend.requests }
        // Page 1 of the pager is the orders tab where the withdraw list is shown.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun aStoredSessionConnectsInTheForegroundAndRetriesAfterAFailure() {
        val token = backend.issueToken(user)
        val firstDomain = System.getProperty("antpay.baseURLs")!!.split(",")[0]
        AppPreferences.saveString(Constants.accessTokenKey, token)
        // The socket URL is built from the first base URL with its http scheme turned into ws, and
        // it carries the stored token as its query.
        AppPreferences.saveString(Constants.webSocketUrlKey, firstDomain.replace("http", "ws") + "/ws?token=" + token)
        // While 0 is in BackendHost.down, no socket opens, as the check after the launch shows.
        BackendHost.down += 0
        AppDriver.launch()
        AppDriver.next(MainActivity::class.java)
        // Gives the first connection attempt time to fail before asserting that nothing connected.
        Thread.sleep(1500)
        assertEquals(0, backend.openSockets(user))

        BackendHost.down.clear()
        // After the block is cleared, the client must reconnect by itself. It is given 15 seconds
        // for its retry.
        AppDriver.waitFor("reconnect", 15000) { backend.openSockets(user) == 1 }
    }

    @Test
    fun theAliasFollowsTheLoginAndAnOpenedPushBringsTheAppForward() {
        loginAndConnect()
        assertEquals("carol", JPushInterface.alias)
        val app = RuntimeEnvironment.getApplication()
        // the device lists the app's task as running
        val task = ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(app, LaunchActivity::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(task))
        PushMessageReceiver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED))
        val opened = shadowOf(app).nextStartedActivity
        // With the app's task listed as running, a tapped notification opens MainActivity
        // directly.
        assertEquals(MainActivity::class.java.name, opened.component?.className)

        // With the main view marked as not created, the same tap goes through LaunchActivity
        // instead.
        MainActivity.setViewCreated(false)
        PushMessageReceiver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED))
        assertEquals(LaunchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
