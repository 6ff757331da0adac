/*
 * Edits the profile screen opened from the 我的 tab: an avatar from the gallery and then the camera,
 * the nickname, and a built-in avatar. profile() builds a fresh backend with user bob and waits
 * for the nickname, so the screen has its data before anything is tapped. pickAvatar() runs the
 * chooser's round trip. It checks the intent action the app sent, answers with RESULT_OK and the
 * given data, and waits until the backend user's avatarPath changes, which proves the upload
 * reached the backend.
 */
package com.priralix.antpay.my_info

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.my.MyTab
import com.priralix.backend.Backend
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyInfoActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * This is set by profile(), which every test calls first.
     */
    private lateinit var user: Backend.User

    /** Logs in and opens the profile from the 我的 tab, once it shows the nickname. */
    private fun profile(): MyInfoActivity {
        val backend = AppDriver.backend()
        user = backend.addUser("bob")
        val info = MyTab.enter(backend, user, R.id.gradientArcView, MyInfoActivity::class.java)
        AppDriver.waitFor("nickname") { info.findViewById<TextView>(R.id.tvNickName).text == "bob" }
        return info
    }

    /** Taps 更换头像 and then the gallery or camera choice; returns the request the app made. */
    private fun pickAvatar(info: MyInfoActivity, choice: Int, action: String, result: Intent) {
        AppDriver.click(info.findViewById(R.id.llChangeAvatar))
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<ChooseImageForAvatarDialog>().single()
        AppDriver.click(dialog.requireView().findViewById(choice))
        // The choice must have started an activity for result; next takes that request off the
        // queue.
        val request = shadowOf(info).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        val before = user.avatarPath
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Comparing with the path read before the answer lets any new upload end the wait,
        // including the second one.
        AppDriver.waitFor("new avatar") { user.avatarPath != before }
    }

    @Test
    fun avatarFromTheGalleryThenFromTheCamera() {
        val info = profile()
        // The content resolver has nothing behind this URI until a stream is registered, so the
        // app reads this 8 by 8 PNG when it opens the picture.
        val picture = Uri.parse("content://media/internal/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(info.contentResolver).registerInputStream(picture, png.toByteArray().inputStream())
        pickAvatar(info, R.id.tvGallery, Intent.ACTION_PICK, Intent().setData(picture))

        // Camera permission is granted before the camera choice is tapped, so that choice can
        // start a capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The capture result carries its bitmap in the "data" extra.
        pickAvatar(info, R.id.tvScan, MediaStore.ACTION_IMAGE_CAPTURE, Intent().putExtra("data", photo))
        AppDriver.waitFor("avatar shown") { info.findViewById<ImageView>(R.id.ivAvatar).drawable != null }
    }

    @Test
    fun nicknameNeedsAName() {
        val info = profile()
        AppDriver.click(info.findViewById(R.id.llChangeNickName))
        val sheet = info.supportFragmentManager.fragments.filterIsInstance<EditMyNickNameDialog>().single().requireDialog()
        // Confirming an empty field only raises a toast and the sheet stays open, so the same
        // sheet is used again.
        AppDriver.click(sheet.findViewById(R.id.tvConfirm))
        assertEquals("请输入新的昵称", AppDriver.lastToast())

        sheet.findViewById<EditText>(R.id.etNickName).setText("小明")
        AppDriver.click(sheet.findViewById(R.id.tvConfirm))
        AppDriver.waitFor("saved") { AppDriver.lastToast() == "修改成功" }
        // The new nickname lands both on the backend user and on the screen.
        assertEquals(listOf("小明", "小明"), listOf(user.nickName, info.findViewById<TextView>(R.id.tvNickName).text.toString()))
    }

    @Test
    fun builtInAvatarsAsOnTheQTChannel() {
        val info = profile()
        // The sheet is shown by hand with the activity as its listener, rather than opened from an
        // entry on the screen.
        val sheet = ChooseAvatarDialog().apply { listener = info }
        sheet.show(info.supportFragmentManager, "ChooseAvatarDialog")
        // Position 3 is the fourth avatar, which the backend stores as avatarNew 4.
        AppDriver.waitFor("avatars") { sheet.dialog?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(3) != null }
        AppDriver.click(sheet.requireDialog().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(3)!!.itemView)
        AppDriver.click(sheet.requireDialog().findViewById(R.id.tvConfirm))
        // The wait also needs the sheet to be gone, since confirming dismisses it.
        AppDriver.waitFor("avatar 4") { user.avatarNew == 4 && !sheet.isAdded }
    }
}
