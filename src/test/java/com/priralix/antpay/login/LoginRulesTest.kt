/*
 * Checks the validations of the login and register screens in the order the app applies them, and
 * how the Backend's captcha rules drive them. A wrong image code is refused and a new image
 * appears, a slide must be redone after a wrong password, and mismatched passwords stop
 * registration. Each test starts from the loginScreen and passCaptcha helpers. The login1 lambda
 * taps login and returns the latest toast, so each rule is checked right after its tap.
 */
package com.priralix.antpay.login

import android.text.method.HideReturnsTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks the login and register screens make, and the stand-in's captcha and code rules behind them. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun loginChecksEachFieldThenTheCaptchaCodeAndThePassword() {
        val backend = AppDriver.backend()
        backend.addUser("bob")
        val login = loginScreen()
        passCaptcha(backend, login.window.decorView, true)
        val login1 = { AppDriver.click(login.findViewById(R.id.loginButton)); AppDriver.lastToast() }
        val image = { login.findViewById<ImageView>(R.id.ivVerification).drawable }
        // passCaptcha typed a code, and clearing it lets the third tap reach the missing-code
        // toast; with the name still empty, the first tap stops at the name.
        login.type(R.id.etVerification, "")
        assertEquals("请输入手机号或邮箱", login1())
        login.type(R.id.etName, "bob")
        assertEquals("请输入密码", login1())
        login.type(R.id.etPasssword, "wrong1")
        assertEquals("请输入验证码", login1())

        // Tapping the eye switches the field to HideReturnsTransformationMethod, which shows the
        // password.
        AppDriver.click(login.findViewById(R.id.ivShowPassword))
        assertTrue(login.findViewById<EditText>(R.id.etPasssword).transformationMethod is HideReturnsTransformationMethod)
        val shown = image()
        // !== compares drawable identity, so only a new drawable object counts as the new image.
        AppDriver.click(login.findViewById(R.id.ivVerification))
        AppDriver.waitFor("a new image code") { image() != null && image() !== shown }

        val refused = image()
        // A fixed wrong code: after its refusal the screen fetches a new image, so the correct
        // code must be read again afterwards.
        login.type(R.id.etVerification, "0000")
        login1()
        AppDriver.waitFor("wrong code refused") { AppDriver.lastToast() == "验证码错误" }
        AppDriver.waitFor("a new image code after the refusal") { image() != null && image() !== refused }
        // The code issued with the newest image; the password is still wrong, so the refusal comes
        // from the password and no token is issued.
        login.type(R.id.etVerification, backend.auth.latestCode()!!)
        login1()
        AppDriver.waitFor("wrong password refused") { AppDriver.lastToast() == "账号或密码错误" }
        assertTrue(backend.tokens.isEmpty())
    }

    @Test
    fun slideCaptchaMustBeDoneBeforeLoginAndAgainAfterAWrongPassword() {
        val backend = AppDriver.backend()
        backend.auth.captchaType = 2
        val user = backend.addUser("bob")
        val login = loginScreen()
        waitForMode(login.window.decorView, false)
        login.type(R.id.etName, "bob")
        login.type(R.id.etPasssword, "wrong1")
        // Without the slide, login stops with the complete-verification toast.
        AppDriver.click(login.findViewById(R.id.loginButton))
        assertEquals("请完成验证", AppDriver.lastToast())

        passCaptcha(backend, login.window.decorView, false)
        AppDriver.click(login.findViewById(R.id.loginButton))
        AppDriver.waitFor("wrong password refused") { AppDriver.lastToast() == "账号或密码错误" }
        login.type(R.id.etPasssword, user.password)
        // After the wrong-password refusal the slide must be done again before the retry succeeds.
        passCaptcha(backend, login.window.decorView, false)
        AppDriver.click(login.findViewById(R.id.loginButton))
        AppDriver.next(MainActivity::class.java)
    }

    @Test
    fun registerRefusesMismatchedPasswordsThenMakesTheAccount() {
        val backend = AppDriver.backend()
        val first = openRegister(loginScreen(), Register1Activity::class.java)
        passCaptcha(backend, first.window.decorView, true)
        first.type(R.id.etName, "13800000000")
        AppDriver.click(first.findViewById(R.id.sendCodeButton))
        val second = AppDriver.next(Register2Activity::class.java)
        second.type(R.id.etPassword, "pw2024")
        // The confirmation differs from the password, so registration stops with the mismatch
        // toast and stays on this screen.
        second.type(R.id.etPasswordConfirm, "pw2025")
        second.type(R.id.etPayCode, "123456")
        second.type(R.id.etVerification, backend.auth.registerCodes["13800000000"]!!)
        AppDriver.click(second.findViewById(R.id.registerButton))
        assertEquals("密码输入不匹配", AppDriver.lastToast())

        second.type(R.id.etPasswordConfirm, "pw2024")
        AppDriver.click(second.findViewById(R.id.registerButton))
        AppDriver.next(MainActivity::class.java)
        assertNotEquals(null, backend.user("13800000000"))
    }
}
