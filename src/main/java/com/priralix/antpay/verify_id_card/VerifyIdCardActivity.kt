/*
 * Collects a real name, an ID number and front and back ID card photos, then submits them for
 * identity certification. Tapping either photo area opens a chooser dialog. The gallery pick or
 * camera shot comes back through onActivityResult, is decoded to a Bitmap and is uploaded by
 * uploadIDPhoto, which stores the result in frontUploadBean or backUploadBean and previews it with
 * Glide. The next-step button checks that all four values are present and copies them into the
 * local fields. It then hands them to FacialRecognizeIntroductionActivity when the public config's
 * is_human_face equals 1, or calls submitCertification directly. filePath is state shared between
 * the camera branch of the dialog and onActivityResult, so it must be set before the capture
 * intent starts.
 */
package com.priralix.antpay.verify_id_card

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityVerifyIdCardBinding
import com.priralix.antpay.facial_recognize_introduction.FacialRecognizeIntroductionActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.my_info.ChooseImageForAvatarDialog
import com.priralix.antpay.my_info.ChooseImageForAvatarDialogClickType
import com.priralix.antpay.my_info.ChooseImageForAvatarDialogListener
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.FileUploadBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyIdCardActivity : BaseActivity() {

    /**
     * Bound in initView from mContentView; because it is lateinit, any access before initView
     * throws.
     */
    private lateinit var binding: ActivityVerifyIdCardBinding

    /**
     * These four fields hold the values last accepted by the next-step button. Editing the inputs
     * afterwards changes nothing here until the button is tapped again.
     */
    private var localName: String = ""
    private var localIDNumber: String = ""
    private var frontIDPhotoPath: String = ""
    private var backIDPhotoPath: String = ""

    /**
     * Set only by a successful upload in uploadIDPhoto and reset to null when an upload fails. The
     * next-step button treats a null bean or a null path as not uploaded.
     */
    private var frontUploadBean: FileUploadBean? = null
    private var backUploadBean: FileUploadBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_verify_id_card
    }

    companion object {
        /**
         * Starts the screen with no extras, so it begins empty and gathers every value itself.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, VerifyIdCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding = ActivityVerifyIdCardBinding.bind(mContentView)
        binding.ivBack.setOnClickListener {
            finish()
        }

        /**
         * 上传身份证照片相关
         */
        binding.rlFrontContainer.setOnClickListener {
            showChooseGalleryOrCamera(true)
        }
        binding.rlBackContainer.setOnClickListener {
            showChooseGalleryOrCamera(false)
        }

        binding.nextStepButton.setOnClickListener {
            val name = binding.etName.text.toString()
            val idNumber = binding.etIdNumber.text.toString()

            // The path returned by the upload, not the local image file, is what gets validated
            // and submitted.
            val front = frontUploadBean?.path ?: ""
            val back = backUploadBean?.path ?: ""

            // Checks run in the order name, ID number, front, back, and only the first missing
            // value is reported. Only emptiness is tested, so a string of spaces passes.
            if (name.isEmpty()) {
                MyToastUtils.showCenter("请输入真实姓名")
                return@setOnClickListener
            }
            if (idNumber.isEmpty()) {
                MyToastUtils.showCenter("请输入身份证号")
                return@setOnClickListener
            }
            if (front.isEmpty()) {
                MyToastUtils.showCenter("请上传身份证正面")
                return@setOnClickListener
            }
            if (back.isEmpty()) {
                MyToastUtils.showCenter("请上传身份证反面")
                return@setOnClickListener
            }

            // Stored before branching because submitCertification() reads these fields, not the locals.
            localName = name
            localIDNumber = idNumber
            frontIDPhotoPath = front
            backIDPhotoPath = back

            // A null config, a null list or a null flag all fall through to direct submission;
            // only the exact value 1 routes through face recognition.
            val isHumanFace = Constants.publicConfigBean?.list?.is_human_face
            if (isHumanFace != null && isHumanFace == 1) {
                FacialRecognizeIntroductionActivity.startActivity(
                    context = this,
                    name = name,
                    idCardNumber = idNumber,
                    frontIdPhotoPath = front,
                    backIdPhotoPath = back,
                )
            } else {
                submitCertification()
            }
        }
    }

    /**
     * isFront chooses which pair of request codes the dialog's intents carry. That code is the
     * only thing that tells onActivityResult which side the image belongs to.
     */
    private fun showChooseGalleryOrCamera(isFront: Boolean) {
        // 正面/反面分别使用不同的相册和相机请求码
        val galleryRequestCode = if (isFront) Constants.PICK_ID_FRONT_IMAGE else Constants.PICK_ID_BACK_IMAGE
        val cameraRequestCode = if (isFront) Constants.SHOT_ID_FRONT_IMAGE else Constants.SHOT_ID_BACK_IMAGE
        // A new dialog is created and shown on every tap.
        ChooseImageForAvatarDialog().also {
            it.listener = object : ChooseImageForAvatarDialogListener {
                override fun didClick(type: ChooseImageForAvatarDialogClickType) {
                    when (type) {
                        ChooseImageForAvatarDialogClickType.Gallery -> {
                            val intent =
                                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            // On the gallery path the picked image comes back as a content Uri in
                            // data.data.
                            startActivityForResult(intent, galleryRequestCode)
                        }
                        ChooseImageForAvatarDialogClickType.Camera -> {
                            XXPermissions.with(this@VerifyIdCardActivity)
                                .permission(Permission.CAMERA)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: List<String>, all: Boolean) {
                                        // The timestamp gives the temp file a readable prefix, and
                                        // createTempFile still adds a unique part, so two shots
                                        // taken in the same second get different files.
                                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
                                        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                        val file = File.createTempFile(
                                            "JPEG_${timeStamp}_",
                                            ".jpg",
                                            storageDir,
                                        )
                                        // Remembered here because the camera writes into the file
                                        // passed as EXTRA_OUTPUT; onActivityResult decodes this
                                        // path.
                                        filePath = file.absolutePath
                                        // The authority must match a FileProvider declared as
                                        // packageName plus ".fileprovider", otherwise
                                        // getUriForFile throws.
                                        val photoURI: Uri = FileProvider.getUriForFile(
                                            this@VerifyIdCardActivity,
                                            "${packageName}.fileprovider",
                                            file,
                                        )
                                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                        }
                                        startActivityForResult(intent, cameraRequestCode)
                                    }

                                    // When permission is denied, no capture starts and filePath
                                    // keeps its previous value.
                                    override fun onDenied(permissions: List<String>, never: Boolean) {
                                        MyToastUtils.showCenter("没有授予相机权限")
                                    }
                                })
                        }
                    }
                }
            }
            it.show(supportFragmentManager, "")
        }
    }

    /**
     * Written in onGranted and read in onActivityResult for both camera request codes.
     */
    var filePath: String = ""

    private fun submitCertification() {
        showLoadingDialog()
        // Sends the four stored values with video set to null; the loading dialog stays up until
        // the observer fires.
        DLRequestManager.instance.memberCertification(
            name = localName,
            card = localIDNumber,
            card_just_pic = frontIDPhotoPath,
            card_back_pic = backIDPhotoPath,
            video = null,
        ).observe(this) {
            closeLoadingDialog()
            if (it != null) {
                // Success is decided by isTokenValid on the result code. On success the result is
                // set to RESULT_OK and the back stack is popped to MainActivity. On failure the
                // server message is shown, falling back to a generic error text.
                if (LoginStatusCheckUtils.isTokenValid(it.result)) {
                    MyToastUtils.showCenter("认证信息上传成功，请耐心等待审核")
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
     * Camera results are read back from filePath. If BitmapFactory returns null, as for a file the
     * camera never wrote, nothing is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.SHOT_ID_FRONT_IMAGE) {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(filePath, options)
            if (bitmap != null) {
                uploadIDPhoto(true, bitmap)
            }
        } else if (requestCode == Constants.SHOT_ID_BACK_IMAGE) {
            val options = BitmapFactory.Options()
            val bitmap = BitmapFactory.decodeFile(filePath, options)
            if (bitmap != null) {
                uploadIDPhoto(false, bitmap)
            }
        } else {
            // Gallery results need RESULT_OK and a content Uri. PICK_ID_FRONT_IMAGE is the front side
            // and PICK_ID_BACK_IMAGE the back, matching showChooseGalleryOrCamera.
            if (resultCode == RESULT_OK && requestCode == Constants.PICK_ID_FRONT_IMAGE) {
                val uri = data?.data
                if (uri != null) {
                    // Decodes the full image from the picked Uri. A null bitmap means the content
                    // could not be decoded, and no upload happens.
                    val inputStream = contentResolver.openInputStream(data!!.data!!)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    if (bitmap != null) {
                        uploadIDPhoto(true, bitmap)
                    }
                }
            } else if (resultCode == RESULT_OK && requestCode == Constants.PICK_ID_BACK_IMAGE) {
                val uri = data?.data
                if (uri != null) {
                    val inputStream = contentResolver.openInputStream(data!!.data!!)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    if (bitmap != null) {
                        uploadIDPhoto(false, bitmap)
                    }
                }
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 and sends it as the multipart part "file",
     * alongside a "file_name" part whose value is "card".
     */
    private fun uploadIDPhoto(isFront: Boolean, bitmap: Bitmap) {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        val byteArray = outputStream.toByteArray()
        val photo: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            "image.png",
            byteArray.toRequestBody("image/png".toMediaTypeOrNull()),
        )
        val fileNamePart: MultipartBody.Part = MultipartBody.Part.createFormData("file_name", "card")
        // Whatever the outcome, the observer below closes this dialog before acting on the
        // response.
        showLoadingDialog()
        DLRequestManager.instance.uploadImage(
            file = photo,
            image = fileNamePart,
        ).observe(this) {
            closeLoadingDialog()
            when {
                // On success the returned bean becomes that side's upload record, and its url is
                // loaded into that side's preview.
                LoginStatusCheckUtils.isTokenValid(it?.result) -> {
                    if (isFront) {
                        frontUploadBean = it?.data
                        Glide.with(this).load(it?.data?.url).into(binding.ivIdPhotoFront)
                    } else {
                        backUploadBean = it?.data
                        Glide.with(this).load(it?.data?.url).into(binding.ivIdPhotoBack)
                    }
                }
                else -> {
                    // On failure the side's record is cleared and its placeholder drawable is
                    // restored, so the next-step button asks for this side again. The server
                    // message, or the default text, is shown as a toast.
                    if (isFront) {
                        frontUploadBean = null
                        Glide.with(this).load(R.drawable.id_card_front).into(binding.ivIdPhotoFront)
                    } else {
                        backUploadBean = null
                        Glide.with(this).load(R.drawable.id_card_back).into(binding.ivIdPhotoBack)
                    }
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            }
        }
    }

}
