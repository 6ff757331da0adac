/*
 * Walks identity verification by video from the ID step to an accepted upload. The test fills the
 * name, the ID number and both card pictures, then denies and grants camera and microphone. It
 * records twice with no camera device, and finally uploads a clip first with no connection and
 * then with a retry. uploadVideo is private, so it is called by reflection with a clip written
 * into filesDir, because no recording here leaves a file. The last assertions read the backend's
 * pending request and compare the stored bytes with the clip.
 */
package com.priralix.antpay.record

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.facial_recognize_introduction.FacialRecognizeIntroductionActivity
import com.priralix.antpay.verify_id_card.VerifyIdCardTest
import com.priralix.backend.BackendHost
import com.priralix.networking.DLRequestManager
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordVerificationTest {

    @After
    fun tearDown() = AppDriver.finish()

    private val permissions = arrayOf(CAMERA, RECORD_AUDIO)

    @Test
    fun verifyWithVideo() {
        val backend = AppDriver.backend()
        // Set before login so the config the app reads includes this value.
        backend.config.humanFace = 1
        val user = backend.addUser("dave")
        val verify = VerifyIdCardTest.openVerify(AppDriver.login(backend, user))
        verify.findViewById<EditText>(R.id.etName).setText("李四")
        verify.findViewById<EditText>(R.id.etIdNumber).setText("110101199202021234")
        VerifyIdCardTest.pickFromGallery(verify, R.id.rlFrontContainer, Color.RED)
        VerifyIdCardTest.pickFromGallery(verify, R.id.rlBackContainer, Color.BLUE)
        AppDriver.click(verify.findViewById(R.id.nextStepButton))
        val intro = AppDriver.next(FacialRecognizeIntroductionActivity::class.java)

        // camera and microphone are asked for; a refusal closes the screen
        AppDriver.click(intro.findViewById(R.id.startRecognizingButton))
        var record = AppDriver.next(RecordVerificationActivity::class.java)
        // Both permissions are requested in one call, in the order of the permissions field.
        assertArrayEquals(permissions, shadowOf(record).lastRequestedPermission.requestedPermissions)
        // The result is delivered straight to the activity's handler, without the system's
        // permission dialog.
        record.onRequestPermissionsResult(10, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("没有授予相机权限", AppDriver.lastToast())
        // A denial finishes this screen, so the next attempt opens a new one from the intro.
        assertTrue(record.isFinishing)
        AppDriver.click(intro.findViewById(R.id.startRecognizingButton))
        record = AppDriver.next(RecordVerificationActivity::class.java)
        // Granted on the application shadow first, so checks made inside the callback see the
        // permissions as granted.
        shadowOf(record.application).grantPermissions(*permissions)
        record.onRequestPermissionsResult(10, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // Blocks for up to ten seconds on CameraX's provider future, so its setup has finished
        // before the looper is drained.
        ProcessCameraProvider.getInstance(record).get(10, TimeUnit.SECONDS) // CameraX is up; it finds no camera to bind
        shadowOf(Looper.getMainLooper()).idle()

        // 10 s with a prompt every 2.5 s; with no camera device here CameraX ends the recording
        // without data, and recording again records again
        repeat(2) { attempt ->
            ShadowToast.reset()
            AppDriver.click(record.findViewById(R.id.recordButton))
            val prompts = linkedSetOf<String>()
            // 101 steps of 100 ms cover the 10 s recording plus one step. The linked set drops
            // repeats and keeps the order of first appearance, and the assertion compares that
            // order.
            repeat(101) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                prompts += record.findViewById<TextView>(R.id.instructionLabel).text.toString()
            }
            assertEquals(listOf("请向左看", "请向右看", "请眨眨眼", "请抬头", "请准备录制人脸"), prompts.toList())
            AppDriver.waitFor("end of recording $attempt") { AppDriver.lastToast() == "录制失败，请重试" }
        }

        // the clip a finished recording leaves, handed on as its end event does; the first upload
        // finds no connection and the retry sends it again
        val clip = File(record.filesDir, "temp.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // These entries are added before the first upload and removed before the retry is tapped,
        // which splits the upload into a failure and a success.
        BackendHost.down += listOf(0, 1)
        DLRequestManager.setup(DLRequestManager.bestURL, record) // a new client: no open connection outlives the outage
        // Reflection bypasses the private modifier. The clip is passed as the single File
        // argument.
        RecordVerificationActivity::class.java.getDeclaredMethod("uploadVideo", File::class.java)
            .apply { isAccessible = true }.invoke(record, clip)
        AppDriver.waitFor("retry dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val retry = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("上传失败，点击重试？", retry.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cleared before the tap so the retried upload reaches the backend.
        BackendHost.down.clear()
        AppDriver.click(retry.getButton(DialogInterface.BUTTON_POSITIVE))
        // The screen finishes only after the upload succeeds, so isFinishing marks the end of the
        // flow.
        AppDriver.waitFor("certification") { record.isFinishing }
        assertEquals("认证信息上传成功，请耐心等待审核", AppDriver.lastToast())
        val request = backend.verify.pending(user)!!
        assertEquals(listOf("李四", "110101199202021234"), listOf(request.name, request.card))
        assertArrayEquals(clip.readBytes(), backend.uploads[request.video]!!.bytes)
        // The ID screen and the intro screen also finish, so none of the flow's screens are left
        // open.
        assertTrue(intro.isFinishing && verify.isFinishing)
    }
}
