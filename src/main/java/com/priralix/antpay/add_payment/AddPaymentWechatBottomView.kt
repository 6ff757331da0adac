/*
 * Asks for a real name and an uploaded payment-code image, and reports them with type 2 and an
 * empty account once both are present. The upload happens outside this view; the host hands the
 * result to uploadedBean, whose setter shows the preview, while the close button discards it and
 * returns to the upload prompt.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.priralix.antpay.databinding.LayoutAddPaymentWechatBottomBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.FileUploadBean

class AddPaymentWechatBottomView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    lateinit var binding: LayoutAddPaymentWechatBottomBinding
    var listener: AddPaymentBottomViewInterface? = null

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
        binding = LayoutAddPaymentWechatBottomBinding.inflate(LayoutInflater.from(context), this, true)

        // Start in the upload state; the setter later flips these two containers.
        binding.llUploadImageContainer.visibility = VISIBLE
        binding.llImageUploadedContainer.visibility = GONE

        binding.addButton.setOnClickListener {
            val name = binding.etName.text.toString()
            val image = uploadedBean?.path ?: ""

            // The name is checked first, so an empty name hides a missing image.
            if (name.isEmpty()) { MyToastUtils.showCenter("请输入真实姓名")
            } else if (image.isEmpty()) { MyToastUtils.showCenter("请上传收款码")
            } else {
                listener?.addPaymentBottomViewAdd(2, name, "", image)
            }
        }

        binding.ivClose.setOnClickListener {
            // Clearing the field first means a later add tap fails the image check.
            uploadedBean = null
            binding.llUploadImageContainer.visibility = VISIBLE
            binding.llImageUploadedContainer.visibility = GONE
            binding.ivImageUploaded.setImageResource(0)
        }
    }
}
