/*
 * Checks what the 我的 tab shows for an unverified user and then for a verified one. It also checks
 * that the copy icon puts the wallet address on the clipboard, and which activity each entry
 * starts. opened() taps a view and takes the next started activity from the application shadow. It
 * returns the short class name, plus the isLoginPwd extra when the intent has extras, or null when
 * nothing started.
 */
package com.priralix.antpay.my

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    @After
    fun tearDown() = AppDriver.finish()

    private val app = RuntimeEnvironment.getApplication()

    /** The screen a tap on the view asks for, with the login-or-pay extra where there is one. */
    private fun opened(view: View): String? {
        AppDriver.click(view)
        val intent = shadowOf(app).nextStartedActivity ?: return null
        // For example, the login-password entry yields "ModifyPwdActivity true", and an intent
        // without extras yields the class name alone.
        return intent.component!!.shortClassName.substringAfterLast('.') +
            (intent.extras?.let { " " + it.getBoolean("isLoginPwd") } ?: "")
    }

    @Test
    fun theTabShowsTheUserAndOpensEachScreen() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // An 8 by 8 PNG is stored on the backend so the avatar view gets a drawable that the next
        // line can wait for.
        user.avatarPath = backend.store(png.toByteArray(), "image/png", "png")
        val my = MyTab.open(backend, user)
        AppDriver.waitFor("avatar") { my.findViewById<ImageView>(R.id.ivUserIcon).drawable != null }
        // Views that are not visible read as null, so one assertion covers both the text and the
        // visibility.
        fun text(id: Int) = my.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }
        val verification = my.findViewById<View>(R.id.llVerification)

        assertEquals("请实名", text(R.id.tvToVerify))
        assertNull(text(R.id.tvName))
        assertEquals(View.GONE, my.findViewById<View>(R.id.llYuebao).visibility) // this build has no 余额宝
        assertEquals(View.GONE, my.findViewById<View>(R.id.llTrasnfer).visibility)
        AppDriver.click(my.findViewById(R.id.ivCopyAddress))
        assertEquals(user.walletAddress, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", AppDriver.lastToast())

        val entries = mapOf(R.id.gradientArcView to "MyInfoActivity", R.id.llModifyLoginPassword to "ModifyPwdActivity true",
            R.id.llModifyPayPassword to "ModifyPwdActivity false", R.id.llMoneyRecord to "AssetRecordActivity",
            R.id.llMyReport to "PersonalReportActivity", R.id.llAgentCommission to "AgentCommissionActivity",
            R.id.llVerification to "VerifyIdCardActivity", R.id.llHelpCenter to "HelpActivity", R.id.llAboutUs to "AboutUsActivity")
        // mapOf keeps insertion order, so the expected names and the tapped entries line up pair
        // by pair.
        assertEquals(entries.values.toList(), entries.keys.map { opened(my.findViewById(it)) })

        // verified: names shown, the verification entry only tells so
        user.isName = 2
        user.nickName = "小明"
        // The tab loads the user again when it is shown, so switching to home and back picks up
        // the changed fields.
        val main = my.context as MainActivity
        AppDriver.click(main.findViewById(R.id.homeTab))
        AppDriver.click(main.findViewById(R.id.myTab))
        AppDriver.waitFor("names") { text(R.id.tvName) == "小明" }
        assertEquals(listOf("bob", null), listOf(text(R.id.tvEmail), text(R.id.tvToVerify)))
        // Once the user is verified, the verification entry starts nothing and only raises a
        // toast.
        assertNull(opened(verification))
        assertEquals("已实名", AppDriver.lastToast())
    }
}
