/*
 * Runs the login and registration flows from app launch twice, once for each captcha mode, through
 * ParameterizedRobolectricTestRunner. modes supplies true and false, and the constructor turns
 * that into the Backend's captchaType 1 or 2. The helpers below drive the screens as a user would:
 * loginScreen launches the app and waits for the captcha, openRegister reaches a register screen,
 * and waitForMode with passCaptcha waits for and solves the captcha of the mode in use. Each flow
 * ends by waiting for MainActivity and checking the tokens or user the Backend recorded.
 */
package com.priralix.antpay.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.widget.LoadingDialog
import com.priralix.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The login and registration jobs from the app's start, with the image captcha and with the slide captcha. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class CaptchaJobsTest(private val image: Boolean) {

    @After
    fun tearDown() = AppDriver.finish()

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "image captcha {0}")
        fun modes() = listOf(arrayOf<Any>(true), arrayOf<Any>(false))
    }

    /**
     * Built with each test-class instance, so every test gets a Backend already set to its mode
     * before any screen opens.
     */
    private val backend = AppDriver.backend().apply { auth.captchaType = if (image) 1 else 2 }

    @Test
    fun logIn() {
        val user = backend.addUser("bob")
        val login = loginScreen()
        login.type(R.id.etName, "bob")
        login.type(R.id.etPasssword, user.password)
        // The captcha is passed after typing the credentials; passCaptcha first waits for the
        // widget of the mode.
        passCaptcha(backend, login.window.decorView, image)
        AppDriver.click(login.findViewById(R.id.loginButton))

        AppDriver.next(MainActivity::class.java)
        // Exactly one token must exist, and the app must have saved it under the access-token key;
        // single throws on zero or several tokens.
        assertEquals(backend.tokens.keys.single(), AppPreferences.getString(Constants.accessTokenKey))
    }

    @Test
    fun registerByPhoneOrEmail() {
        val first = openRegister(loginScreen(), Register1Activity::class.java)
        // On this screen the captcha comes before the account field and the send-code tap.
        passCaptcha(backend, first.window.decorView, image)
        first.type(R.id.etName, "carol@mail.example")
        AppDriver.click(first.findViewById(R.id.sendCodeButton))

        val second = AppDriver.next(Register2Activity::class.java)
        fillPasswords(second)
        // The code is taken from what the Backend recorded for this account.
        second.type(R.id.etVerification, backend.auth.registerCodes["carol@mail.example"]!!)
        AppDriver.click(second.findViewById(R.id.registerButton))
        AppDriver.next(MainActivity::class.java)
        // fillPasswords typed 654321 as the pay code, and the new account must carry it as
        // payPassword.
        assertEquals("654321", backend.user("carol@mail.example")!!.payPassword)
    }

    @Test
    fun registerByUsername() {
        // registerMode 2 makes the register button lead to RegisterByNameActivity, which the next
        // line expects.
        backend.auth.registerMode = 2
        val screen = openRegister(loginScreen(), RegisterByNameActivity::class.java)
        screen.type(R.id.etUsername, "dave")
        fillPasswords(screen)
        passCaptcha(backend, screen.window.decorView, image)
        AppDriver.click(screen.findViewById(R.id.registerButton))

        AppDriver.next(MainActivity::class.java)
        // The only token belongs to the new user, so registering also logged them in.
        assertEquals(backend.user("dave"), backend.tokens.values.single())
    }

    @Test
    fun realNameDialogRefusesAWrongNameThenLogsIn() {
        val user = backend.addUser("erin")
        // The dialog is then created and shown directly, with this user's account and password,
        // instead of through a login attempt.
        backend.auth.needRealName(user, "王二")
        val login = loginScreen()
        // Waits for the login screen's own captcha and requests to settle before the dialog is
        // added.
        waitForMode(login.window.decorView, image)
        val dialog = LoginRealNameDialogFragment.newInstance("erin", user.password, image)
        dialog.show(login.supportFragmentManager, "realName")
        AppDriver.waitFor("dialog") { dialog.view != null }
        val root = dialog.requireView()
        root.findViewById<EditText>(R.id.etRealName).setText("王三")
        passCaptcha(backend, root, image)
        // The drawable is kept so that identity can tell when a refused attempt brings a new
        // image.
        val shown = root.findViewById<ImageView>(R.id.ivVerification).drawable
        AppDriver.click(root.findViewById(R.id.btnConfirm))
        AppDriver.waitFor("wrong name refused") { AppDriver.lastToast() == "真实姓名错误" }
        // Only image mode is awaited for a new picture after the refusal; slide mode is simply
        // solved again next.
        if (image) AppDriver.waitFor("a new image code") { root.findViewById<ImageView>(R.id.ivVerification).drawable !== shown }

        root.findViewById<EditText>(R.id.etRealName).setText("王二")
        passCaptcha(backend, root, image)
        AppDriver.click(root.findViewById(R.id.btnConfirm))

        AppDriver.next(MainActivity::class.java)
        assertEquals(user, backend.tokens.values.single())
    }

    /**
     * Types the same password twice and a pay code; tests that check the pay password rely on
     * 654321.
     */
    private fun fillPasswords(screen: Activity) {
        screen.type(R.id.etPassword, "pw2024")
        screen.type(R.id.etPasswordConfirm, "pw2024")
        screen.type(R.id.etPayCode, "654321")
    }
}

/** The login screen from the app's start, once it shows its captcha, as a person sees it before going on. */
fun loginScreen(): LoginActivity {
    AppDriver.launch()
    val login = AppDriver.next(LoginActivity::class.java)
    // The != between the two visibilities holds only when exactly one captcha row is visible; in
    // image mode the picture must also have loaded.
    AppDriver.waitFor("login captcha") {
        val image = login.findViewById<View>(R.id.llImageVerification).visibility == View.VISIBLE
        image != (login.findViewById<View>(R.id.llGeettestVerification).visibility == View.VISIBLE) &&
            (!image || login.findViewById<ImageView>(R.id.ivVerification).drawable != null)
    }
    return login
}

/**
 * If the id is not on the screen, findViewById returns null and setText throws.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Taps 注册 until the login screen has its register settings and asks for a register screen. */
fun <T : Activity> openRegister(login: LoginActivity, type: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // peekNextStartedActivity leaves the intent queued, so AppDriver.next can still take it after
    // the wait.
    AppDriver.waitFor("register screen") {
        AppDriver.click(login.findViewById(R.id.registerButton))
        app.peekNextStartedActivity() != null
    }
    return AppDriver.next(type)
}

/** Waits until the screen shows the captcha of its mode (the image loaded) and no request is loading. */
fun waitForMode(root: View, image: Boolean) = AppDriver.waitFor("captcha mode") {
    // Checks that the other mode's row is GONE rather than that this mode's row is visible; image
    // mode also needs its picture, and no LoadingDialog may be showing.
    ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } &&
    root.findViewById<View>(if (image) R.id.llGeettestVerification else R.id.llImageVerification).visibility == View.GONE &&
        (!image || root.findViewById<ImageView>(R.id.ivVerification).drawable != null)
}

/** Passes the captcha as a person would: types the code read off the image, or does the slide. */
fun passCaptcha(backend: Backend, root: View, image: Boolean) {
    waitForMode(root, image)
    if (image) {
        // latestCode is the last code the Backend issued, so it matches the picture only because
        // waitForMode above saw that picture loaded.
        root.findViewById<EditText>(R.id.etVerification).setText(backend.auth.latestCode())
    } else {
        // The slide is done by a click, and success is read from the hint of tv_geetest_login.
        AppDriver.click(root.findViewById(R.id.llGeettestVerification))
        AppDriver.waitFor("slide check") { root.findViewById<TextView>(R.id.tv_geetest_login).hint == "验证成功" }
    }
}
