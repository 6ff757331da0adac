/*
 * Runs the identity verification flow end to end. It first checks each required-field toast in
 * order. It then supplies the front photo from the gallery and the back photo from a simulated
 * camera app, each as a solid-colour JPEG. After submitting, it checks the stored request,
 * including each photo's colour, and the transfer tab's behaviour while the request is pending and
 * after approval. The companion helpers are public so that other tests can reuse the open, pick
 * and wait steps.
 */
package com.priralix.antpay.verify_id_card

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import com.priralix.backend.Backend
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyIdCardTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun verifyWithIdPhotosThenApproved() {
        val backend = AppDriver.backend()
        val user = backend.addUser("carol")
        val main = AppDriver.login(backend, user)
        val verify = openVerify(main)
        val next = verify.findViewById<View>(R.id.nextStepButton)
        // Validation stops at the first missing item: name, then ID number, then the front photo.
        AppDriver.click(next)
        assertEquals("请输入真实姓名", AppDriver.lastToast())
        verify.findViewById<EditText>(R.id.etName).setText("张三")
        AppDriver.click(next)
        assertEquals("请输入身份证号", AppDriver.lastToast())
        verify.findViewById<EditText>(R.id.etIdNumber).setText("110101199001011234")
        AppDriver.click(next)
        assertEquals("请上传身份证正面", AppDriver.lastToast())

        pickFromGallery(verify, R.id.rlFrontContainer, Color.RED)
        // the back from the camera app, which writes to the file behind the FileProvider URI it is handed
        shadowOf(verify.application).grantPermissions(Manifest.permission.CAMERA)
        AppDriver.click(verify.findViewById(R.id.rlBackContainer))
        AppDriver.click(dialogView(verify).findViewById(R.id.tvScan))
        // With the camera permission granted, tvScan starts an image capture for a result, not a
        // permission request.
        val shot = shadowOf(verify).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        val out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("com.priralix.antpay.fileprovider", out.authority)
        // Plays the camera app's part. The image is written into the external pictures file that
        // the FileProvider URI names by its last path segment.
        File(verify.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!).writeBytes(jpeg(Color.BLUE))
        // The result carries no data intent, because the image is already in the output file.
        shadowOf(verify).receiveResult(shot.intent, Activity.RESULT_OK, null)
        uploaded(verify)

        AppDriver.click(next)
        AppDriver.waitFor("certification") { verify.isFinishing }
        assertEquals("认证信息上传成功，请耐心等待审核", AppDriver.lastToast())
        val request = backend.verify.pending(user)!!
        // No video was recorded, so the request's video stays null.
        assertEquals(listOf("张三", "110101199001011234", null), listOf(request.name, request.card, request.video))
        assertEquals(Color.RED, colorOf(backend, request.front))
        assertEquals(Color.BLUE, colorOf(backend, request.back))

        // pending: the 收付款 tab stays shut; approved: it opens
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        AppDriver.click(main.findViewById(R.id.transferTab))
        // While the request is pending, the transfer tab must refuse and toast. After approval,
        // the same tap moves the pager to page 2.
        AppDriver.waitFor("pending toast") { AppDriver.lastToast() == "实名审核中" }
        backend.verify.approve(user)
        AppDriver.click(main.findViewById(R.id.transferTab))
        AppDriver.waitFor("transfer tab") { pager.currentItem == 2 }
    }

    companion object {
        /** Opens verification from the 我的 tab's 实名认证 entry. */
        fun openVerify(main: MainActivity): VerifyIdCardActivity {
            AppDriver.click(main.findViewById(R.id.myTab))
            val entry = main.findViewById<View>(R.id.llVerification)
            // Waits until the entry shows the unverified label, which means the user info behind
            // it has loaded.
            AppDriver.waitFor("请实名") { AppDriver.texts(entry).contains("请实名") }
            AppDriver.click(entry)
            return AppDriver.next(VerifyIdCardActivity::class.java)
        }

        /** Picks a photo of one colour from the gallery for the side under [container]. */
        fun pickFromGallery(verify: VerifyIdCardActivity, container: Int, color: Int) {
            AppDriver.click(verify.findViewById(container))
            AppDriver.click(dialogView(verify).findViewById(R.id.tvGallery))
            val pick = shadowOf(verify).nextStartedActivityForResult
            // The URI embeds the colour so that each side gets a distinct URI whose stream the
            // shadow resolver returns.
            val uri = Uri.parse("content://media/internal/images/media/$color")
            shadowOf(verify.contentResolver).registerInputStream(uri, ByteArrayInputStream(jpeg(color)))
            shadowOf(verify).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
            uploaded(verify)
        }

        /** Waits for the reply to the upload of a photo. */
        fun uploaded(verify: VerifyIdCardActivity) = AppDriver.waitFor("upload") { verify.loadingDialog?.isShowing == false }

        /**
         * The photo source picker is the most recently added fragment.
         */
        private fun dialogView(verify: VerifyIdCardActivity) = verify.supportFragmentManager.fragments.last().requireView()

        fun jpeg(color: Int): ByteArray {
            // A 40 by 30 image filled with one colour and compressed as JPEG at quality 90.
            val bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            return ByteArrayOutputStream().also { bm.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }

        /** The colour of a stored photo, rounded to a pure one. */
        private fun colorOf(backend: Backend, path: String): Int {
            val bytes = backend.uploads[path]!!.bytes
            val pixel = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(20, 15)
            // JPEG shifts channel values slightly, so each channel is snapped to 0 or 255. For
            // example, 250 gives 250 / 128 = 1, then 255, and 4 gives 0. The centre pixel of a red
            // photo therefore compares equal to Color.RED.
            return Color.rgb(Color.red(pixel) / 128 * 255, Color.green(pixel) / 128 * 255, Color.blue(pixel) / 128 * 255)
        }
    }
}
