/*
 * Runs a timed front-camera video recording for identity verification, then uploads it and submits
 * the person's details. Extras from the launching intent supply the name, ID number and two photo
 * paths. Once camera and audio permissions are granted, startCamera binds a preview and an SD
 * recorder. captureVideo then records for ten seconds while on-screen prompts change. Only a
 * recording that ran the full ten seconds goes on to uploadVideo, and its returned path feeds
 * submitCertification. The loading dialog stays up across both network calls.
 */
package com.priralix.antpay.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityRecordVerificationBinding
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RecordVerificationActivity : BaseActivity() {

    var binding: ActivityRecordVerificationBinding? = null

    /**
     * Filled from intent extras in initView and passed unchanged to memberCertification; each is
     * null when its extra is absent.
     */
    private var name: String? = null
    private var idCardNumber: String? = null
    private var frontIdPhotoPath: String? = null
    private var backIdPhotoPath: String? = null
    // Implements VideoCapture use case, including start and stop capturing.
    private var videoCapture: VideoCapture<Recorder>? = null

    /**
     * Handle of the recording in progress, cleared by stopRecording so a later stopRecording call
     * does not stop the same handle again.
     */
    private var currentRecording: Recording? = null

    private var isRecording = false

    /**
     * Drives both the prompt text and the ten-second recording limit; stopRecording cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int = R.layout.activity_record_verification
    /**
     * Starts the camera at once if both permissions are already held; otherwise the request result
     * comes back through onRequestPermissionsResult, which starts it there.
     */
    override fun initView() {
        binding = ActivityRecordVerificationBinding.bind(mContentView)
        binding?.backImageView?.setOnClickListener {
            this@RecordVerificationActivity.finish()
        }

        name = intent?.getStringExtra("name")
        idCardNumber = intent?.getStringExtra("idCardNumber")
        frontIdPhotoPath = intent?.getStringExtra("frontIdPhotoPath")
        backIdPhotoPath = intent?.getStringExtra("backIdPhotoPath")

        // Check camera permissions if all permission granted
        // start camera else ask for the permission
        if (allPermissionsGranted()){
            startCamera()
        } else{
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }

        // Setup the listener for record button
        binding?.recordButton?.setOnClickListener { captureVideo() }

        binding?.backImageView?.setOnClickListener { finish() }
    }

    private fun startCamera(){
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs later on the main thread, so videoCapture stays null until the
        // provider is ready; a captureVideo call before then gets a null currentRecording while
        // the timer still runs.
        cameraProviderFuture.addListener({
            //用于将相机的生命周期绑定到应用程序进程中 activity 的生命周期中
            val cameraProvider = cameraProviderFuture.get()

            // 显示相机源的预览
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding?.camPreview?.surfaceProvider)
            }

            // 设置预览的相机
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // 创建视频捕获用例
            val qualitySelector = QualitySelector.from(Quality.SD)
            // This single recorder backs every later recording, because stopRecording leaves the
            // use case bound.
            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()
            // Assigned before binding, so bindToLifecycle ties both the preview and capture to
            // this activity's lifecycle.
            videoCapture = VideoCapture.withOutput(recorder)

            try {
                // 在重新绑定之前，确保没有任何东西与您的相机绑定
                cameraProvider.unbindAll()

                // 将用例绑定到相机并将预览连接到
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, videoCapture
                )
            } catch (exc: Exception) {
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Each attempt writes the same temp.mp4 in app-private storage, replacing the previous clip;
     * without RECORD_AUDIO it returns before any timer or recording starts.
     */
    private fun captureVideo() {
        // 录制输出到应用私有目录的文件
        val outputOptions = FileOutputOptions.Builder(File(filesDir,"temp.mp4")).build()

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // Shared by the timer and the recorder callback: only onFinish sets it to 0, and Finalize
        // uploads only in that case.
        var remainTime: Long = 10000
        // Ticks every 500 ms, and each 2500 ms band of remaining time shows one prompt; for
        // example, millis 6200 falls in 5001..7500, so the second prompt shows.
        countDownTimer = object : CountDownTimer(remainTime, 500) {

            override fun onTick(millis: Long) {
                remainTime = millis
                if (millis in 7501..10000) {
                    binding?.instructionLabel?.text = "请向左看"
                } else if (millis in 5001..7500) {
                    binding?.instructionLabel?.text = "请向右看"
                } else if (millis in 2501..5000) {
                    binding?.instructionLabel?.text = "请眨眨眼"
                } else {
                    binding?.instructionLabel?.text = "请抬头"
                }
            }

            override fun onFinish() {
                remainTime = 0
                // Calling stop here makes the recorder later deliver a Finalize event, which then
                // sees remainTime 0 and uploads.
                stopRecording()
            }
        }
        countDownTimer?.start()
        // The timer starts before the recording is requested, so recorder start-up time counts
        // against the ten seconds.
        currentRecording = videoCapture?.output?.prepareRecording(this,outputOptions)
            ?.withAudioEnabled()
            ?.start(ContextCompat.getMainExecutor(this)){
                // Events arrive on the main executor, and any event type other than Start and
                // Finalize is ignored.
                when(it) {
                    is VideoRecordEvent.Start -> {
                        binding?.recordButton?.isEnabled = false
                        binding?.recordButton?.text = "录制中"
                        isRecording = true
                    }
                    is VideoRecordEvent.Finalize -> {
                        if (!it.hasError()) {
                            runOnUiThread {
                                isRecording = false
                                // A Finalize caused by stopRecording from onDestroy or the error
                                // path leaves remainTime above 0, so no upload happens.
                                if (remainTime == 0L){
                                    uploadVideo(outputOptions.file)
                                }
                            }
                        } else {

                            // On a recording error, stopRecording restores the button and prompt
                            // so the user can start again.
                            runOnUiThread {
                                isRecording = false
                                stopRecording()
                                MyToastUtils.showCenter("录制失败，请重试")
                            }
                        }
                    }
                }
            }
    }

    /**
     * Called from onFinish, the error path and onDestroy, so it must work when nothing is
     * recording; cancel and the null-checked stop make repeat calls harmless.
     */
    fun stopRecording(){
        binding?.recordButton?.isEnabled = true
        binding?.recordButton?.text = "开始录制"
        countDownTimer?.cancel()
        currentRecording?.stop()
        // videoCapture stays bound, so the next 开始录制 records again.
        currentRecording = null
        binding?.instructionLabel?.text = "请准备录制人脸"
    }

    /**
     * Sends the clip as a multipart "file" part named video.mp4 plus a "file_name" text part,
     * through the same uploadImage request used for images.
     */
    private fun uploadVideo(video: File){
        val videoBody =
            video.asRequestBody("video/mp4".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData(
            "file",
            "video.mp4",
            videoBody
        )
        val fileNamePart =
            MultipartBody.Part.createFormData(
                "file_name",
                "video"
            )

        // Closed on every branch except the token-valid one, where submitCertification's observer
        // closes it.
        showLoadingDialog()

        // 上传视频
        DLRequestManager.instance
            .uploadImage(filePart, fileNamePart)
            .observe(this){
                // A null response shows the retry dialog with the same file, while a non-null
                // response that isTokenValid rejects shows the server message or a default text.
                if (it != null) {

                    if (LoginStatusCheckUtils.isTokenValid(it.result)) {
                        // The loading dialog stays open here and is closed by submitCertification's
                        // observer.
                        submitCertification(it.data?.path)
                    } else {
                        closeLoadingDialog()
                        MyToastUtils.showCenter(it.msg ?: "出错，请重试")
                    }
                } else {
                    closeLoadingDialog()
                    showAlert(video)
                }
            }


    }

    /**
     * Sends the stored identity fields with the server-side video path, and a null path is passed
     * through as is.
     */
    private fun submitCertification(videoPath: String?){
        // 提交认证信息
        DLRequestManager.instance
            .memberCertification(
                name,
                idCardNumber,
                frontIdPhotoPath,
                backIdPhotoPath,
                videoPath
            ).observe(this) {
                closeLoadingDialog()
                if (it != null) {
                    if (LoginStatusCheckUtils.isTokenValid(it.result)) {
                        MyToastUtils.showCenter("认证信息上传成功，请耐心等待审核")
                        // Sets RESULT_OK before passing navigation to
                        // ActivityManager.popToActivity with MainActivity.
                        setResult(RESULT_OK, Intent())
                        ActivityManager.instance.popToActivity(MainActivity::class.java)
                    } else {
                        MyToastUtils.showCenter(it.msg ?: "出错，请重试")
                    }
                } else {
                    MyToastUtils.showCenter("出错，请重试")
                }
            }
    }

    /**
     * The dialog can't be dismissed by tapping outside it; the positive button uploads the same
     * file again, which is still the last completed recording.
     */
    private fun showAlert(video: File){
        val  builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("上传失败，点击重试？") //内容
        builder.setCancelable(false)
        builder.setPositiveButton("好的"
        ) { dialog, _ ->
            dialog.cancel()
            uploadVideo(video)
        }
        builder.setNegativeButton("取消"
        ) { dialog, _ ->
            dialog.cancel()
        }
        //创建AlertDialog对象并显示
        builder.create().show()
    }

    /**
     * True only when both CAMERA and RECORD_AUDIO are granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all{
        ContextCompat.checkSelfPermission(
            baseContext, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If either permission is denied, the activity finishes, so the camera is never bound
        // without both.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startCamera()
            } else {
                MyToastUtils.showCenter("没有授予相机权限")
                finish()
            }
        }
    }
    /**
     * Cancelling the timer here keeps onFinish, and so any upload, from running after destruction.
     */
    override fun onDestroy() {
        closeLoadingDialog()
        stopRecording()
        super.onDestroy()
    }
    companion object {
        /**
         * The bundle keys must match the getStringExtra keys read in initView, or those fields
         * stay null.
         */
        fun startActivity(
            context: Context,
            name: String,
            idCardNumber: String,
            frontIdPhotoPath: String,
            backIdPhotoPath: String
        ){
            val intent = Intent(context, RecordVerificationActivity::class.java)
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("idCardNumber", idCardNumber)
            bundle.putString("frontIdPhotoPath", frontIdPhotoPath)
            bundle.putString("backIdPhotoPath", backIdPhotoPath)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Matched in onRequestPermissionsResult to tell this screen's permission request apart
         * from others.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
