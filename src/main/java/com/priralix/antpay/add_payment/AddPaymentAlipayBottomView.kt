/*
 * Collects a real name, an account and an uploaded payment-code image, and sends them to the
 * listener with type 1 only when all three are non-empty. The host assigns uploadedBean after an
 * upload; its setter swaps the upload prompt for an image preview, and the close button undoes
 * that.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.priralix.antpay.databinding.LayoutAddPaymentAlipayBottomBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.FileUploadBean

class AddPaymentAlipayBottomView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    lateinit var binding: LayoutAddPaymentAlipayBottomBinding
    var listener: AddPaymentBottomViewInterface? = null

    /**
     * Non-null values hide the prompt and load the bean's url into the preview; null changes no
     * views, which is why the close handler resets them itself.
     */
    var uploadedBean: FileUploadBean? = null
        set(value) {
            field = value
            value?.let {
                binding.llUploadImageContainer.visibility = GONE
                binding.llImageUploadedContainer.visibility = VISIBLE
                Glide.with(context).load(it.url).into(binding.ivImageUploaded)
            }
        }

    init {
        binding = LayoutAddPaymentAlipayBottomBinding.inflate(LayoutInflater.from(context), this, true)

        binding.llUploadImageContainer.visibility = VISIBLE
        binding.llImageUploadedContainer.visibility = GONE

        binding.addButton.setOnClickListener {
            val name = binding.etName.text.toString()
            val account = binding.etBankCard.text.toString()
            // A null bean and an empty path both count as no image.
            val image = uploadedBean?.path ?: ""

            if (name.isEmpty()) { MyToastUtils.showCenter("请输入真实姓名")
            } else if (account.isEmpty()) { MyToastUtils.showCenter("请输入支付宝账号")
            } else if (image.isEmpty()) { MyToastUtils.showCenter("请上传收款码")
            } else {
                listener?.addPaymentBottomViewAdd(1, name, account, image)
            }
        }

        binding.ivClose.setOnClickListener {
            uploadedBean = null
            binding.llUploadImageContainer.visibility = VISIBLE
            binding.llImageUploadedContainer.visibility = GONE
            binding.ivImageUploaded.setImageResource(0)
        }
    }
}
