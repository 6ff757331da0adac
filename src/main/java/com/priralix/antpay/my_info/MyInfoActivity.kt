/*
 * Shows the user's profile screen, loads the nickname and avatar from the server, and lets the
 * user change both. Avatar changes depend on AppConfig.channel: for "QT" a dialog of ten bundled
 * drawables is used, while other channels pick a gallery image or take a camera shot, compress it
 * to JPEG, upload it and send the returned path to changeAvatar. Each network call is observed
 * with this activity as owner, and each callback checks the token through LoginStatusCheckUtils
 * before using the data; otherwise it shows the server message or a default toast. A successful
 * avatar or built-in choice reloads everything through requestUserInfo.
 */
package com.priralix.antpay.my_info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityMyInfoBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLUserInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import java.io.ByteArrayOutputStream
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyInfoActivity : BaseActivity(), EditMyNickNameDialogInterface, ChooseAvatarDialogListener {

    override fun layoutId(): Int = R.layout.activity_my_info

    private var _binding : ActivityMyInfoBinding? = null
    /**
     * Throws if read before initView sets _binding, so callbacks must only run after initView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * These are passed as request codes to startActivityForResult and checked as requestCode
         * in onActivityResult to tell camera and gallery results apart.
         */
        private const val FROM_GALLERY_RESULT_CODE = 10120
        private const val FROM_CAMERA_RESULT_CODE = 10121

        fun startActivity(context: Context) {
            val intent = Intent(context, MyInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        _binding = ActivityMyInfoBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llChangeAvatar.setOnClickListener {
            // The "QT" channel only offers built-in avatars; every other channel uploads a photo.
            if (AppConfig.channel == "QT") {
                showBuiltinAvatar()
            } else {
                showChooseGalleryOrCamera()
            }
        }

        binding.llChangeNickName.setOnClickListener {
            val dialog = EditMyNickNameDialog()
            dialog.listener = this@MyInfoActivity
            dialog.show(supportFragmentManager, "nickName")
        }

        requestUserInfo()
    }

    /**
     * Holds the last user info that passed the token check; showBuiltinAvatar reads avatarNew from
     * it to preselect the current avatar, so it stays null until the first load succeeds.
     */
    private var mUserInfo: DLUserInfo? = null
    private fun requestUserInfo() {
        showLoadingDialog()
        DLRequestManager.instance.userInfo().observe(this) { bean ->
            closeLoadingDialog()
            // 登录过期, 判断登录状态
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                mUserInfo = bean?.data
                binding.tvNickName.text = bean?.data?.nick_name
                if (AppConfig.channel == "QT") {
                    // Keys 1 to 10 match the avatarNew number the server returns for built-in
                    // avatars.
                    val avatars: HashMap<Int, Drawable?> = HashMap()
                    avatars[1] = getDrawable(R.drawable.avatar1)
                    avatars[2] = getDrawable(R.drawable.avatar2)
                    avatars[3] = getDrawable(R.drawable.avatar3)
                    avatars[4] = getDrawable(R.drawable.avatar4)
                    avatars[5] = getDrawable(R.drawable.avatar5)
                    avatars[6] = getDrawable(R.drawable.avatar6)
                    avatars[7] = getDrawable(R.drawable.avatar7)
                    avatars[8] = getDrawable(R.drawable.avatar8)
                    avatars[9] = getDrawable(R.drawable.avatar9)
                    avatars[10] = getDrawable(R.drawable.avatar10)

                    // A missing avatarNew falls back to 1; a number outside 1 to 10 gives no map
                    // entry, so null is passed to Glide.
                    val builtinAvatar = bean?.data?.avatarNew ?: 1
                    Glide.with(this).load(avatars[builtinAvatar]).circleCrop().into(binding.ivAvatar)
                } else {
                    Glide.with(this).load(bean?.data?.avatar).circleCrop().into(binding.ivAvatar)
                }
            } else {
                // 其它错误提示
                MyToastUtils.showCenter(bean?.msg ?: Constants.defaultToastMessage())
            }
        }

    }

    private fun uploadAvatar(bitmap: Bitmap) {
        val jpegStream = ByteArrayOutputStream()
        // Quality 50 keeps the upload small; the resulting bytes are sent as the multipart "file"
        // part.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, jpegStream)
        val jpegBytes: ByteArray = jpegStream.toByteArray()

        val filename = "image.png"
        val fileBodyData = jpegBytes.toRequestBody("image/png".toMediaTypeOrNull())
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file", filename, fileBodyData)
        // Second form field, "file_name" with the value "avatar", sent alongside the image.
        val fileNamePart: MultipartBody.Part = MultipartBody.Part.createFormData("file_name", "avatar")
        showLoadingDialog()
        // On success the loading dialog opened above is left open on purpose; changeAvatar closes
        // it when its own request returns.
        DLRequestManager.instance.uploadImage(filePart, fileNamePart).observe(this) { bean ->
            // 登录过期, 判断登录状态
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                // The uploaded path is passed on even if it is null.
                val avatar = bean?.data?.path
                changeAvatar(avatar)
            } else {
                closeLoadingDialog()
                // 其它错误提示
                MyToastUtils.showCenter(bean?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun changeAvatar(avatar: String?) {
        DLRequestManager.instance.changeAvatar(avatar).observe(this) { bean ->
            closeLoadingDialog()
            // 登录过期, 判断登录状态
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                // Reloads the profile so the new avatar is shown; this opens a fresh loading
                // dialog.
                requestUserInfo()
            } else {
                // 其它错误提示
                MyToastUtils.showCenter(bean?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun showBuiltinAvatar() {
        val chooseNewAvatarDialog = ChooseAvatarDialog()
        chooseNewAvatarDialog.listener = this
        // The dialog index is zero-based while avatarNew starts at 1, so avatarNew 3 gives
        // selectIndex 2, and no loaded info gives 0.
        chooseNewAvatarDialog.selectIndex = (mUserInfo?.avatarNew ?: 1) - 1
        chooseNewAvatarDialog.show(supportFragmentManager, "ChooseAvatarDialog")
    }

    private fun showChooseGalleryOrCamera() {
        val chooseImageForAvatarDialog = ChooseImageForAvatarDialog()
        chooseImageForAvatarDialog.listener = object : ChooseImageForAvatarDialogListener {
            override fun didClick(type: ChooseImageForAvatarDialogClickType) {
                return when (type) {
                    ChooseImageForAvatarDialogClickType.Gallery -> {
                        val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(photoPickerIntent, FROM_GALLERY_RESULT_CODE)
                    }
                    ChooseImageForAvatarDialogClickType.Camera -> {

                        // The camera permission is requested first, and the capture intent is only
                        // started in onGranted.
                        XXPermissions.with(this@MyInfoActivity)
                            .permission(Permission.CAMERA)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    all: Boolean
                                ) {
                                    // No output location is set, so the camera app returns a small
                                    // Bitmap under the "data" extra, which onActivityResult reads.
                                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE )
                                    startActivityForResult(captureIntent, FROM_CAMERA_RESULT_CODE)
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>,
                                    never: Boolean
                                ) {
                                    // Denial shows only a toast and nothing is uploaded.
                                    MyToastUtils.showCenter("没有授予相机权限")
                                }
                            })

                    }
                }
            }
        }
        chooseImageForAvatarDialog.show(supportFragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The camera branch is chosen when the result has a Bitmap under "data"; resultCode is not
        // checked here.
        if (requestCode == FROM_CAMERA_RESULT_CODE && data?.extras?.get("data") != null && data?.extras?.get("data") is Bitmap) {
            val bitmap = data?.extras?.get("data") as Bitmap
            uploadAvatar(bitmap)
        } else {
            val imageUri = data?.data
            // Gallery results need RESULT_OK, the gallery request code and a non-null URI; a
            // cancelled pick ends here with nothing done.
            if (resultCode == Activity.RESULT_OK && requestCode == FROM_GALLERY_RESULT_CODE && imageUri != null) {
                val input: InputStream? = contentResolver.openInputStream(imageUri)
                // If the stream cannot be decoded into a Bitmap, the method returns without
                // uploading.
                val bitmap = BitmapFactory.decodeStream(input) ?: return
                uploadAvatar(bitmap)
            }
        }
    }
    /**
     * Called back by EditMyNickNameDialog through its listener; on success the label is updated
     * locally without reloading the profile.
     */
    override fun editMyNickNameDialogNewNickName(nickName: String) {
        showLoadingDialog()
        DLRequestManager.instance.updateNickName(nickName).observe(this) { bean ->
            closeLoadingDialog()
            // 登录过期, 判断登录状态
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                MyToastUtils.showCenter("修改成功")
                binding.tvNickName.text = nickName
            } else {
                // 其它错误提示
                MyToastUtils.showCenter(bean?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * The chosen index is not used here; the screen is refreshed from the server, so the avatar
     * shown is whatever avatarNew the server returns.
     */
    override fun chooseAvatarDialogDidChoose(index: Int) {
        requestUserInfo()
    }
}
