/*
 * Follows the same upload flow as the Alipay form but without an account field: a real name and an
 * uploaded payment-code image are sent with type 4 and an empty card argument. The host sets
 * uploadedBean after uploading; the close button clears it and restores the upload prompt.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.priralix.antpay.databinding.LayoutAddPaymentQqpayBottomBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.FileUploadBean

class AddPaymentQQPayBottomView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    lateinit var binding: LayoutAddPaymentQqpayBottomBinding
    var listener: AddPaymentBottomViewInterface? = null

    /**
     * Only non-null values touch the views, so clearing relies on the close handler resetting
     * visibility.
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
        binding = LayoutAddPaymentQqpayBottomBinding.inflate(LayoutInflater.from(context), this, true)

        binding.llUploadImageContainer.visibility = VISIBLE
        binding.llImageUploadedContainer.visibility = GONE

        binding.addButton.setOnClickListener {
            val name = binding.etName.text.toString()
            // The bean's path, not the url shown in the preview, is reported; a null bean or an
            // empty path both fail validation.
            val image = uploadedBean?.path ?: ""

            if (name.isEmpty()) { MyToastUtils.showCenter("请输入真实姓名")
            } else if (image.isEmpty()) { MyToastUtils.showCenter("请上传收款码")
            } else {
                listener?.addPaymentBottomViewAdd(4, name, "", image)
            }
        }

        binding.ivClose.setOnClickListener {
            uploadedBean = null
            binding.llUploadImageContainer.visibility = VISIBLE
            binding.llImageUploadedContainer.visibility = GONE
            // Resource id 0 clears the ImageView so a stale preview is not left behind for the
            // next upload.
            binding.ivImageUploaded.setImageResource(0)
        }
    }
}
