/*
 * Runs the app from its launch screen and follows every activity it starts until the screen stops
 * changing, then prints the last screen's visible texts and the last toast. Optionally, a user and
 * a stored token are created before launch so the run takes the logged-in path. The loop pops
 * intents from the Robolectric application shadow, so each started activity is followed exactly
 * once, in the order it was started. describe walks the view tree depth first and prints only
 * visible views.
 */
package com.priralix.antpay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import java.util.logging.Level
import java.util.logging.Logger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): runs the app from LaunchActivity under Robolectric against the backend
 * stand-in and prints the screen it settles on with its visible texts. With -Dantpay.user=<name>
 * that user exists and is logged in from an earlier session (a stored token).
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // Sets the OkHttp client logger to WARNING so that only warnings and errors from it reach
        // the output, leaving the screen report easy to read.
        Logger.getLogger("okhttp3.OkHttpClient").level = Level.WARNING
        val backend = AppDriver.backend()
        // The token has to be saved before launch, because the launch screen reads it to choose
        // between login and main.
        System.getProperty("antpay.user")?.let {
            AppPreferences.saveString(Constants.accessTokenKey, backend.issueToken(backend.addUser(it)))
        }
        var screen: Activity = AppDriver.launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The loop ends only after 100 polls in a row find no new activity, which is at least
        // about 2 s of quiet (100 × 20 ms); any new activity resets the count to 0.
        var quiet = 0
        while (quiet < 100) {
            AppDriver.waitFor { true }
            Thread.sleep(20)
            val intent = app.nextStartedActivity
            // Intents without a component, such as implicit view intents, are skipped and still
            // count as a quiet poll.
            if (intent?.component == null) {
                quiet++
                continue
            }
            quiet = 0
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = AppDriver.start(type, intent)
        }
        println("Screen: " + screen.javaClass.simpleName)
        describe(screen.window.decorView)
        AppDriver.lastToast()?.let { println("Toast: $it") }
    }

    /** Prints the visible texts, the hints of empty fields and the images that show something. */
    private fun describe(view: View) {
        if (view.visibility != View.VISIBLE) return
        // Entry names are looked up only for ids in the app's own package (top byte 0x7f);
        // runCatching turns an id without an entry into null.
        val name = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        when {
            // EditText is tested before TextView because every EditText is also a TextView and
            // would otherwise print as plain text.
            view is EditText -> println("  field $name [${view.hint ?: ""}] ${view.text}")
            view is TextView && view.text.isNotEmpty() -> println("  " + view.text)
            // An image is printed only when it has both a drawable and a resolvable id name.
            view is ImageView && view.drawable != null && name != null -> println("  image $name")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { describe(view.getChildAt(it)) }
    }
}
