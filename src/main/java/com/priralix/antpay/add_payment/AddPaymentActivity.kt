/*
 * Runs the screen for adding a payment method: a three-column grid picks the method type, and each
 * pick shows one matching bottom form. The bank list is fetched when the screen opens and handed
 * to a bank-choosing dialog. A picked QR image goes from the gallery through onActivityResult to
 * uploadImage. The uploaded result is stored on the form that rvAdapter.currentIndex marks as
 * current. Each form reports its entered data back through addPaymentBottomViewAdd, which submits
 * it and closes the screen on success.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityAddPaymentBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBankListBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

/**
 * Serves as the listener for the bank dialog, every bottom form and the grid adapter, so all user
 * actions come back through this class.
 */
class AddPaymentActivity : BaseActivity(), ChooseBankDialogFragmentInterface,
    AddPaymentBottomViewInterface, AddPaymentRvAdapterInterface {

    /**
     * Assigned in initView, and every other method reads it, so callbacks and observers only work
     * once initView has run.
     */
    private lateinit var binding: ActivityAddPaymentBinding

    /**
     * Its currentIndex is the shared state that decides which form receives an uploaded image.
     */
    private lateinit var rvAdapter: AddPaymentRvAdapter

    override fun layoutId(): Int {
        return R.layout.activity_add_payment
    }

    override fun initView() {


        // bind wraps the already inflated content view rather than inflating a new one.
        binding = ActivityAddPaymentBinding.bind(mContentView)

        binding.ivBack.setOnClickListener { finish() }

        rvAdapter = AddPaymentRvAdapter(this).apply {
            this.listener = this@AddPaymentActivity
        }
        // The decoration is also given a span count of 3, and it must stay equal to the grid's
        // count so the spacing is calculated per column.
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        binding.rv.addItemDecoration(
            AddPaymentGridDecoration(
                3,
                SizeUtils.dp2px(10f), SizeUtils.dp2px(12f),
                false
            )
        )
        binding.rv.adapter = rvAdapter

        // 添加 bottom view 的 delegate
        binding.apply {
            bankBottomView.listener = this@AddPaymentActivity
            wechatBottomView.listener = this@AddPaymentActivity
            alipayBottomView.listener = this@AddPaymentActivity
            qqPayBottomView.listener = this@AddPaymentActivity
            cryptoRMBBottomView.listener = this@AddPaymentActivity

            // The dialog gets whatever list the bank form holds at click time. A tap before the
            // requestBankList response arrives sees the earlier value.
            bankBottomView.binding.llChooseBankContainer.setOnClickListener {
                ChooseBankDialogFragment().run {
                    listener = this@AddPaymentActivity
                    bankList = binding.bankBottomView.bankList
                    show(supportFragmentManager, "chooseBank")
                }
            }
        }
        // 设置默认选择微信
        addPaymentRvAdapterDidSelect(0)

        // 上传二维码
        arrayOf(
            binding.wechatBottomView.binding.tvUploadQRCode,
            binding.alipayBottomView.binding.tvUploadQRCode,
            binding.qqPayBottomView.binding.tvUploadQRCode
        ).forEach { tv ->
            tv.setOnClickListener {
                // All three upload buttons use the same request code. The form that receives the
                // image is chosen later from the grid selection, not from the button that was
                // tapped.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, Constants.PICK_IMAGE_ADD_PAYMENT)

            }
        }

        // 请求获取银行卡列表
        requestBankList()
    }

    /**
     * Observes with this activity as lifecycle owner. If the token check fails, the bank form
     * keeps its current list, and a successful response with no data sets an empty list.
     */
    private fun requestBankList() {


        DLRequestManager.instance.getBankList().observe(this, Observer {
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                return@Observer
            }

            // A missing data or list falls back to an empty list rather than null.
            binding.bankBottomView.bankList =
                it?.data?.list ?: listOf()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code does nothing.
        if (resultCode == RESULT_OK && requestCode == Constants.PICK_IMAGE_ADD_PAYMENT) {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val input = contentResolver.openInputStream(uri)
                    // decodeStream returns null when the content cannot be decoded, and in that
                    // case nothing is uploaded.
                    val bitmap = BitmapFactory.decodeStream(input)
                    bitmap?.let {
                        val bos = ByteArrayOutputStream()
                        // Re-encodes at quality 50, so the uploaded bytes are smaller than the
                        // original image.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)

                        // uploadImage copies the bytes with toByteArray before returning, so bos
                        // can be closed right after.
                        uploadImage(bos)

                        bos.close()
                        input?.close()
                    }
                }
            }
        }
    }

    /**
     * Sends two form parts: the image bytes under "file" and the fixed value "collection" under
     * "file_name". The loading dialog closes as soon as any response arrives.
     */
    private fun uploadImage(imageBytes: ByteArrayOutputStream) {

        val filePart = MultipartBody.Part.createFormData(
            "file",
            "image.png",
            imageBytes.toByteArray().toRequestBody("image/png".toMediaTypeOrNull())
        )
        val fileNamePart = MultipartBody.Part.createFormData("file_name", "collection");
        showLoadingDialog()
        DLRequestManager.instance.uploadImage(filePart, fileNamePart).observe(this, Observer {
            closeLoadingDialog()
            // On a failed token check, the server message is shown, or the default text if there
            // is none, and the form keeps its previous upload.
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg ?: kotlin.run {
                    Constants.defaultToastMessage()
                })
                return@Observer
            }
            // Indexes 2 (bank) and 4 match no branch, so with those selected the result is dropped
            // but the success toast still shows.
            if (rvAdapter.currentIndex == 0) {
                binding.wechatBottomView.uploadedBean = it?.data
            } else if (rvAdapter.currentIndex == 1) {
                binding.alipayBottomView.uploadedBean = it?.data
            } else if (rvAdapter.currentIndex == 3) {
                binding.qqPayBottomView.uploadedBean = it?.data
            }

            MyToastUtils.showCenter("上传成功")

        })
    }

    /**
     * Keeps the chosen bank on the form for its later submit and shows the bank name as the label.
     */
    override fun didSelectedBank(bank: DLBankListBean.ListBean) {
        binding.bankBottomView.selectedBank = bank
        binding.bankBottomView.binding.tvChoseBank.text = bank.bankName
    }

    override fun addPaymentBottomViewAdd(
        type: Int,
        name: String,
        card: String,
        bankName: String
    ) {
        // The loading dialog blocks repeat taps until the response arrives.
        showLoadingDialog()
        DLRequestManager.instance.addPayment(type, name, card, bankName, name, 1).observe(this, Observer {
            closeLoadingDialog()
            // On failure the screen stays open with the entered data, so the user can retry.
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg ?: kotlin.run {
                    Constants.defaultToastMessage()
                })
                return@Observer
            }
            // success
            MyToastUtils.showCenter("添加成功")
            // Closing right after the toast returns the user to the previous screen.
            finish()
        })
    }

    /**
     * An index outside 0 to 4 matches no branch and leaves the current visibility unchanged.
     */
    override fun addPaymentRvAdapterDidSelect(index: Int) {
        // The indexes match the branches in uploadImage. Exactly one bottom view is visible at a
        // time. INVISIBLE, unlike GONE, keeps the hidden views in the layout.
        when (index) {
            0 -> {
                binding.wechatBottomView.visibility = View.VISIBLE
                binding.bankBottomView.visibility = View.INVISIBLE
                binding.alipayBottomView.visibility = View.INVISIBLE
                binding.qqPayBottomView.visibility = View.INVISIBLE
                binding.cryptoRMBBottomView.visibility = View.INVISIBLE
            }
            1 -> {
                binding.wechatBottomView.visibility = View.INVISIBLE
                binding.bankBottomView.visibility = View.INVISIBLE
                binding.alipayBottomView.visibility = View.VISIBLE
                binding.qqPayBottomView.visibility = View.INVISIBLE
                binding.cryptoRMBBottomView.visibility = View.INVISIBLE
            }
            2 -> {
                binding.wechatBottomView.visibility = View.INVISIBLE
                binding.bankBottomView.visibility = View.VISIBLE
                binding.alipayBottomView.visibility = View.INVISIBLE
                binding.qqPayBottomView.visibility = View.INVISIBLE
                binding.cryptoRMBBottomView.visibility = View.INVISIBLE
            }
            3 -> {
                binding.wechatBottomView.visibility = View.INVISIBLE
                binding.bankBottomView.visibility = View.INVISIBLE
                binding.alipayBottomView.visibility = View.INVISIBLE
                binding.qqPayBottomView.visibility = View.VISIBLE
                binding.cryptoRMBBottomView.visibility = View.INVISIBLE
            }
            4 -> {
                binding.wechatBottomView.visibility = View.INVISIBLE
                binding.bankBottomView.visibility = View.INVISIBLE
                binding.alipayBottomView.visibility = View.INVISIBLE
                binding.qqPayBottomView.visibility = View.INVISIBLE
                binding.cryptoRMBBottomView.visibility = View.VISIBLE
            }
        }

    }

    companion object {

        /**
         * Starts the screen with no extras, because it needs no input from the caller.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AddPaymentActivity::class.java))
        }
    }
}
