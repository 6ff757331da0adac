/*
 * Builds a backend with a seller and a buyer and drives the app's screens under Robolectric for
 * the trade tests. Market creates the backend, makes two users through user(), and lists coins
 * from sam, and order() then buys from that listing for bob. Most screen helpers poll with
 * AppDriver.waitFor, because backend replies arrive after a tap. So dialog, panel, toast, rows and
 * orders return only once the state they look for is on screen. loginAs must run before each
 * switch of user, since it clears the previous session before logging the next user in.
 */
package com.priralix.antpay.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.buy_coin.BuyCoinActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.trading_lobby.TradingLobbyActivity
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.backend.Backend
import com.priralix.networking.DLRequestManager
import android.os.Looper
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Steps the trade tests share: users of the stand-in, switching the app's user, screens and dialogs. */
object TradeKit {

    /** A new stand-in where sam lists coins for the pay types and bob, with methods of those types, may buy. */
    class Market(listed: Int, private vararg val types: Int, rate: Int = 0) {
        /**
         * The backend is created first because the users and the listing below are built on it, in
         * field order.
         */
        val b = AppDriver.backend()
        val sam = user(b, "sam", "1000", *types)
        val bob = user(b, "bob", "0", *types)
        /**
         * Every pay type is joined into one string, so types 1 and 3 give "1,3". The 1 is passed
         * as it stands, and rate becomes a BigDecimal.
         */
        val listing = b.trade.list(sam, BigDecimal(listed), types.joinToString(","), 1, BigDecimal(rate))

        /**
         * Buys with the first pay type only, so a Market built with no types throws here. The
         * amount defaults to 20 coins.
         */
        fun order(amount: Int = 20) = b.trade.buy(listing, bob, types[0], BigDecimal(amount))
    }

    /**
     * Compresses an 8×8 ARGB bitmap to PNG. Each call returns a new array, so separately stored
     * pictures share no bytes.
     */
    fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** A user with a verified name, a balance and receiving methods of the types (1 Alipay, 2 WeChat, 3 bank). */
    fun user(b: Backend, name: String, money: String, vararg types: Int): Backend.User {
        val u = b.addUser(name)
        // Sets the verified value that the doc comment describes. Tests that need another state
        // overwrite it after this returns.
        u.isName = 2
        b.credit(u, money)
        types.forEach {
            // A bank method (type 3) keeps the text "ICBC" where the others keep a reference to a
            // freshly stored PNG.
            val qr = if (it == 3) "ICBC" else b.store(png(), "image/png", "png")
            // All methods share one card number, and the account name is built from the user name,
            // e.g. "实名sam".
            u.methods += Backend.PaymentMethod(it, "实名$name", "6222021234567890", qr, name)
        }
        return u
    }

    /** Logs whoever is in out, as 退出 does, then the user in through the login screen. */
    fun loginAs(b: Backend, u: Backend.User): MainActivity {
        // Logs out only while a token is held, so the first login of a test skips this step.
        if (DLRequestManager.token.isNotEmpty()) LoginStatusCheckUtils.loggedOutClearTokenAndDisconnectWebSocket(true)
        return AppDriver.login(b, u)
    }

    /** The view of the dialog the activity shows under the tag, once it shows. */
    fun dialog(a: FragmentActivity, tag: String): View {
        // Set inside the polling lambda. It stays null until a DialogFragment with the tag is
        // added and has a view.
        var view: View? = null
        AppDriver.waitFor("dialog $tag") {
            view = (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded }?.view
            view != null
        }
        // The wait's condition is view != null, so this relies on waitFor returning only once that
        // condition holds.
        return view!!
    }

    /** Enters the pay password in the dialog the screen shows, and returns the toast. */
    fun password(a: FragmentActivity, code: String): String {
        // Found by the tag "doubleConfirm", so this works on any screen whose pay password dialog
        // uses that tag.
        val dialog = dialog(a, "doubleConfirm")
        dialog.findViewById<EditText>(R.id.etPayCode).setText(code)
        // Confirm is tapped through toast(), so the result is whatever the app toasts, e.g.
        // "支付密码错误" for a wrong code.
        return toast(dialog.findViewById(R.id.tvConfirm))
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The bottom panel of an order detail screen, once it is the only one shown. */
    fun panel(a: Activity, id: Int): View {
        val panel = a.findViewById<View>(id)
        // Siblings are collected once. Only children whose class sits in an order_detail.view
        // package count as panels.
        val all = (panel.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt) }
            .filter { it.javaClass.name.contains("order_detail.view.") }
        // The wait passes only when the requested panel is the single visible panel. A panel left
        // visible from an earlier order state keeps it waiting.
        AppDriver.waitFor("panel ${a.resources.getResourceEntryName(id)}") { all.filter { it.visibility == View.VISIBLE } == listOf(panel) }
        return panel
    }

    /** The toast a tap on the view shows (a reply may come first). */
    fun toast(view: View): String {
        // Cleared first so that a toast from an earlier step cannot end the wait.
        ShadowToast.reset()
        AppDriver.click(view)
        AppDriver.waitFor("toast") { AppDriver.lastToast() != null }
        return AppDriver.lastToast()!!
    }

    /** The rows a list shows, top down, once a frame has laid it out. */
    fun rows(rv: RecyclerView): List<View> {
        // Runs 20 ms of main-looper time so that a pending layout pass attaches row views before
        // childCount is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Returns only the attached children, which can be fewer than the adapter's item count.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun texts(rv: RecyclerView, id: Int): List<String> = rows(rv).map { text(it, id) }

    /** Picks a picture in the gallery the screen opened, as a user would. */
    fun pick(a: Activity) {
        // Takes the next activity started for a result. The check fails unless that activity is an
        // ACTION_PICK gallery.
        val pick = shadowOf(a).nextStartedActivityForResult
        check(pick.intent.action == Intent.ACTION_PICK)
        val picture = Uri.parse("content://media/internal/images/media/7")
        // Registers PNG bytes under the content URI so the screen can open the picture through its
        // content resolver.
        shadowOf(a.contentResolver).registerInputStream(picture, ByteArrayInputStream(png()))
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    /**
     * Taps the home screen's lobby entry and returns the TradingLobbyActivity that it starts.
     */
    fun lobby(main: MainActivity): TradingLobbyActivity {
        AppDriver.click(main.findViewById(R.id.clGoToTradeLobby))
        return AppDriver.next(TradingLobbyActivity::class.java)
    }

    /** Taps 购买 on a lobby row until it opens the listing: the user's methods load beside the list. */
    fun buy(lobby: Activity, row: Int): BuyCoinActivity {
        val rv = lobby.findViewById<RecyclerView>(R.id.rv)
        AppDriver.waitFor("buy") {
            // The tap runs only once the row exists. Each poll taps again until an activity start
            // is queued, because earlier taps start nothing.
            rows(rv).size > row && run {
                AppDriver.click(rows(rv)[row].findViewById(R.id.buyButton))
                shadowOf(lobby.application).peekNextStartedActivity() != null
            }
        }
        return AppDriver.next(BuyCoinActivity::class.java)
    }

    /** The orders tab, once its first list (买单) is in. */
    fun orders(main: MainActivity): OrderFragment {
        AppDriver.click(main.findViewById(R.id.orderTab))
        // single() fails when the main screen holds no OrderFragment or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
        AppDriver.waitFor("orders tab") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A loadingDialog that is still null compares unequal to false, so the wait continues
            // until the dialog exists and is hidden.
            tab.isResumed && main.loadingDialog?.isShowing == false
        }
        return tab
    }
}
