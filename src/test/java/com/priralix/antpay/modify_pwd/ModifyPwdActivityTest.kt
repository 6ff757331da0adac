/*
 * Changes the login password and then the pay password from the 我的 tab. Each change is proven on
 * the backend by trying the old password and then the new one. change() fills the three fields,
 * taps confirm and waits until a different toast shows or the screen finishes. That way each check
 * in the validation order yields one toast. One activity serves both kinds of password, and its
 * title shows which entry opened it.
 */
package com.priralix.antpay.modify_pwd

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.login.LoginActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.my.MyTab
import com.priralix.antpay.my_transfer.MyTransferActivity
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyPwdActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    /** Fills the old, new and confirmed password, taps confirm and returns the toast that follows. */
    private fun change(screen: Activity, old: String, new: String, confirm: String): String? {
        listOf(R.id.etOldPassword to old, R.id.etNewPassword to new, R.id.etConfirmPassword to confirm)
            .forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        // The wait compares by text. If two checks in a row raised the same toast, the wait would
        // end only when the screen finishes.
        val before = AppDriver.lastToast()
        AppDriver.click(screen.findViewById(R.id.confirmButton))
        AppDriver.waitFor("toast") { AppDriver.lastToast() != before || screen.isFinishing }
        return AppDriver.lastToast()
    }

    @Test
    fun loginPasswordChecksInOrderThenOnlyTheNewOneLogsIn() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob", password = "abc123")
        val screen = MyTab.enter(backend, user, R.id.llModifyLoginPassword, ModifyPwdActivity::class.java)
        assertEquals("修改登录密码", screen.findViewById<TextView>(R.id.tvTitle).text)
        // The six calls fix the order of the checks: empty old, empty new, empty confirm,
        // mismatched confirm, then a wrong old password, and finally success. The wrong old
        // password is caught only after all the field checks pass.
        assertEquals(listOf("请输入旧密码", "请输入新密码", "请输入确认密码", "重复密码输入不一致", "原密码错误", "修改成功"), listOf(
            change(screen, "", "", ""), change(screen, "abc123", "", ""), change(screen, "abc123", "new456", ""),
            change(screen, "abc123", "new456", "new457"), change(screen, "abc999", "new456", "new456"),
            change(screen, "abc123", "new456", "new456")))
        // A successful change closes the screen.
        assertEquals(true, screen.isFinishing)

        // the app started again, logged out: the old password is refused, the new one logs in
        AppPreferences.saveString(Constants.accessTokenKey, "")
        MainActivity.setViewCreated(false)
        AppDriver.launch()
        val login = AppDriver.next(LoginActivity::class.java)
        // The code is typed only after the captcha image has loaded, so latestCode belongs to the
        // captcha this screen shows.
        AppDriver.waitFor("captcha") { login.findViewById<ImageView>(R.id.ivVerification).drawable != null }
        login.findViewById<EditText>(R.id.etName).setText("bob")
        login.findViewById<EditText>(R.id.etPasssword).setText("abc123")
        login.findViewById<EditText>(R.id.etVerification).setText(backend.auth.latestCode())
        AppDriver.click(login.findViewById(R.id.loginButton))
        // The wait also needs latestCode to be non-null again, so the login that follows has a
        // captcha code to use.
        AppDriver.waitFor("refused") { AppDriver.lastToast() == "账号或密码错误" && backend.auth.latestCode() != null }
        AppDriver.login(backend, user, "new456")
    }

    @Test
    fun payPasswordChangedThenOnlyTheNewOnePays() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob", payPassword = "123456")
        val alice = backend.addUser("alice")
        backend.credit(user, "100")
        val screen = MyTab.enter(backend, user, R.id.llModifyPayPassword, ModifyPwdActivity::class.java)
        assertEquals("修改支付密码", screen.findViewById<TextView>(R.id.tvTitle).text)
        // The pay-password change goes through the same confirm flow and gives the same success
        // toast.
        assertEquals("修改成功", change(screen, "123456", "654321", "654321"))

        val transfer = AppDriver.start(MyTransferActivity::class.java)
        // The old pay password is refused with a toast while the form stays filled. The new one
        // then sends 10 from the same screen.
        MyTab.transfer(transfer, "10", alice.walletAddress, "123456", "用户")
        AppDriver.waitFor("refused") { AppDriver.lastToast() == "支付密码错误" }
        MyTab.transfer(transfer, "10", alice.walletAddress, "654321", "用户")
        AppDriver.waitFor("paid") { AppDriver.lastToast() == "转账成功" }
        assertEquals("10.00", backend.money(alice.money))
    }
}
