package com.priralix.antpay

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.login.LoginActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.maintain.MaintainActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.update_app.CheckAppUpdateDialog
import com.priralix.antpay.websocket.DLWebSocketClient
import com.priralix.backend.Backend
import com.priralix.backend.BackendHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import com.priralix.networking.DLRequestManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * Drives the app the way the system would under Robolectric: starts the activities the app asks
 * for, runs the main looper while the backend stand-in answers, and reads what the screen shows.
 */
object AppDriver {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * A new, empty backend stand-in behind the app's domains, and the app as a new process would
     * find itself (Robolectric keeps static state between tests); call first in each test.
     */
    fun backend(): Backend {
        finish()
        ActivityManager.instance.finishAllActivities()
        MainActivity.setViewCreated(false)
        DLRequestManager.token = ""
        LaunchActivity.codeFromDeepLink = null
        CheckAppUpdateDialog.isUpdateCanceled = false
        MaintainActivity.isShowing = false
        Constants.discountBean = null
        Constants.contactUsLink = null
        Constants.contactUsLink1 = null
        Constants.publicConfigBean = null
        Constants.configBean = null
        CacheMemoryStaticUtils.clear()
        JPushInterface.alias = null
        // a new process runs the app's startup initializers (ProcessLifecycleOwner) again and reads
        // the FileProvider's paths for its own data directory
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.priralix.antpay.androidx-startup")
        // the device plays any sound it is given (Robolectric's player needs to be told its length)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        return BackendHost.fresh()
    }

    /**
     * Ends the app as the system ends its process: the screens are destroyed and the websocket
     * closed, so replies that arrive late reach nobody; call after each test (@After).
     */
    fun finish() {
        end(controllers.toList())
        DLWebSocketClient.instance.close()
        // lets ProcessLifecycleOwner see the app leave the foreground
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Destroys the screens, newest first, from whatever state each is in. */
    private fun end(ended: List<ActivityController<out Activity>>) {
        for (controller in ended.reversed()) {
            val state = (controller.get() as LifecycleOwner).lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) controller.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
            if (state != Lifecycle.State.DESTROYED) controller.destroy()
        }
        controllers -= ended.toSet()
    }

    /**
     * Creates, starts and resumes the activity as the system would. An intent that clears the task
     * ends the screens of the old task once the new one shows.
     */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val cleared = if (intent != null && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.toList() else emptyList()
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        controller.setup()
        end(cleared)
        return controller.get()
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Starts the app from its launcher activity, with an optional intent (e.g. a deep link). */
    fun launch(intent: Intent? = null): Activity {
        val start = intent ?: Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
        return start(LaunchActivity::class.java, start)
    }

    /** Waits until the app asks for an activity of the class, then starts it and returns it. */
    fun <T : Activity> next(type: Class<T>, timeoutMs: Long = 10000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor("start of ${type.simpleName}", timeoutMs) {
            while (true) {
                val i = app.nextStartedActivity ?: break
                if (i.component?.className == type.name) intent = i
            }
            intent != null
        }
        return start(type, intent)
    }

    /**
     * Logs the user in from the app's start, as a person would: LaunchActivity, then the login
     * screen with account, password and the image code read off the captcha, then the main screen.
     */
    fun login(backend: Backend, user: Backend.User, password: String = user.password): MainActivity {
        launch()
        val login = next(LoginActivity::class.java)
        waitFor("captcha image") { login.findViewById<ImageView>(R.id.ivVerification).drawable != null }
        login.findViewById<EditText>(R.id.etName).setText(user.username)
        login.findViewById<EditText>(R.id.etPasssword).setText(password)
        login.findViewById<EditText>(R.id.etVerification).setText(backend.auth.latestCode())
        click(login.findViewById(R.id.loginButton))
        return next(MainActivity::class.java)
    }

    /** The texts of the visible TextViews (EditTexts and buttons included) under the view. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The text of the latest toast (utilcode's ToastUtils shows its text in a custom view). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** Takes the activity through pause and resume, as coming back to it from a screen it started. */
    fun resume(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Takes the activity through stop and restart, as leaving the app and coming back to it. */
    fun restart(activity: Activity) {
        controllers.first { it.get() === activity }.pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Destroys the activity and makes it again from its saved state, as a turn of the phone does. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        (controllers.first { it.get() === activity } as ActivityController<T>).recreate().get()

    /**
     * Taps the view as a person could: it must be shown, with a size and inside its window, once
     * its scrolling parent has brought it into view.
     */
    fun click(view: View) {
        val name = if (view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else view.toString()
        if (!view.isShown) throw AssertionError("$name is not shown")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty) throw AssertionError("$name has no size in its window")
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun isForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
