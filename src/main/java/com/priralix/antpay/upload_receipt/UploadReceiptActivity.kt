/*
 * Lets the user pick a gallery image, re-encode it and upload it as a payment receipt for one
 * order, then submit the uploaded file's path and trigger the order's transfer step. The order
 * number arrives as an intent extra. uploadedReceiptBean is set by a successful upload and cleared
 * by the close button or a failed upload, and submission refuses to run while it is null. Calls
 * run in a fixed chain: upload, then sendReceipt, then buyOrderTransfer. The loading dialog opened
 * for submission is closed by whichever step ends that chain.
 */
package com.priralix.antpay.upload_receipt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityUploadReceiptBinding
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragment
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLHintConfigBean
import com.priralix.networking.bean.FileUploadBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference

/**
 * 上传凭证页面
 */
class UploadReceiptActivity : BaseActivity() {

    private lateinit var binding: ActivityUploadReceiptBinding

    override fun layoutId(): Int =R.layout.activity_upload_receipt

    /**
     * Becomes an empty string when the extra is missing, and is passed unchanged to both order
     * requests.
     */
    private var orderSN = ""

    /**
     * Result of the last successful upload; its path is what sendReceiptUrl submits, so null means
     * there is nothing to send yet.
     */
    private var uploadedReceiptBean: FileUploadBean? = null

    override fun initView() {
        val extras = intent.extras
        orderSN = extras?.getString("orderSN") ?: ""

        binding= ActivityUploadReceiptBinding.bind(mContentView)

        // Opens the system image picker; the chosen image comes back through onActivityResult
        // under Constants.PICK_IMAGE_RECEIPT.
        binding.llUploadReceipt.setOnClickListener {
            val intent=Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, Constants.PICK_IMAGE_RECEIPT)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Returns the screen to its initial state. INVISIBLE keeps the preview's layout space, and
        // resource 0 clears the shown image.
        binding.ivClose.setOnClickListener {
            uploadedReceiptBean = null
            binding.llUploadReceipt.visibility = View.VISIBLE
            binding.llUploadedImageContainer.visibility = View.INVISIBLE
            binding.ivUploadedImageView.setImageResource(0)
        }
        binding.alreadySentButton.setOnClickListener {
            // When a cached hint config has non-empty exchangeInfoByBuy, the user must confirm a
            // dialog before submitting; otherwise submission starts at once.
            val bean = CacheMemoryStaticUtils.get<DLHintConfigBean?>(Constants.tradeHintBean)
            if (bean != null && !TextUtils.isEmpty(bean.exchangeInfoByBuy)) {
                val fragment = HintDialogInLobbyFragment.newInstance(
                    "温馨提示",
                    bean.exchangeInfoByBuy!!,
                    "确认",
                    true
                )
                val dialogRef = WeakReference(fragment)
                dialogRef.get()?.listener = object : HintDialogInLobbyFragmentInterface {
                    override fun confirmTapped() {
                        dialogRef.get()?.dismiss()
                        sendReceiptUrl()
                    }
                }
                dialogRef.get()?.show(supportFragmentManager, "tradeTip")
            } else {
                sendReceiptUrl()
            }
        }
        binding.ivTradingLobbyContactUs.setOnClickListener {
            ContactUsUtils.contactUs(this)
        }
        getTradeHintRequest()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PICK_IMAGE_RECEIPT must match the request code used by the picker above.
        if (resultCode == RESULT_OK && requestCode == Constants.PICK_IMAGE_RECEIPT && data?.data != null) {
            uploadReceipt(contentResolver.openInputStream(data.data!!))
        }
    }

    private fun uploadReceipt(stream: InputStream?) {
        // Stops without uploading or changing the UI when the stream cannot be decoded into a
        // bitmap.
        val bitmap = BitmapFactory.decodeStream(stream) ?: return
        val outputStream = ByteArrayOutputStream()
        // The image is re-encoded in memory as JPEG at quality 50, and those bytes become the
        // multipart "file" part sent with a "file_name" form field.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        val byteArray = outputStream.toByteArray()
        val imageBody = byteArray.toRequestBody("image/png".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", "image.png", imageBody)
        val fileNamePart = MultipartBody.Part.createFormData("file_name", "certificate")

        showLoadingDialog()
        DLRequestManager.instance.uploadImage(filePart, fileNamePart).observe(this) {

            // The dialog closes on the first result, whether the upload succeeded or not.
            closeLoadingDialog()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {

                // The preview loads the URL the server returned, not the local bitmap, so what is
                // shown is what was stored.
                uploadedReceiptBean = it?.data
                binding.llUploadReceipt.visibility = View.INVISIBLE
                binding.llUploadedImageContainer.visibility = View.VISIBLE
                Glide.with(this).load(it?.data?.url).into(binding.ivUploadedImageView)
            } else {
                // A failed upload resets the UI the same way the close button does, then shows the
                // server message or the default text.
                uploadedReceiptBean = null
                binding.llUploadReceipt.visibility = View.VISIBLE
                binding.llUploadedImageContainer.visibility = View.INVISIBLE
                binding.ivUploadedImageView.setImageResource(0)

                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    fun sendReceiptUrl() {
        if (uploadedReceiptBean == null) {
            MyToastUtils.showCenter("请先上传凭证")
            return
        }
        // On success this dialog stays open, because buyOrderTransfer closes it; only the failure
        // branch closes it here.
        showLoadingDialog()

        DLRequestManager.instance.sendReceipt(orderSN, uploadedReceiptBean?.path).observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                buyOrderTransfer()
            } else {
                closeLoadingDialog()

                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * Final step. On success it finishes the screen; on failure it stays open so the user can
     * retry submitting the same uploaded receipt.
     */
    private fun buyOrderTransfer() {
        DLRequestManager.instance.buyOrderTransfer(orderSN).observe(this) {

            closeLoadingDialog()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("上传成功")
                finish()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    companion object {
        /**
         * A null orderSN is stored as a null extra, which initView turns into an empty string.
         */
        fun startActivity(context: Context, orderSN: String?) {
            val intent = Intent(context, UploadReceiptActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderSN", orderSN)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
