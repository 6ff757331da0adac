/*
 * Validates a real name and an account number and passes them to the listener with type 5; unlike
 * the image forms it keeps no upload state, so its last argument is always empty.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.databinding.LayoutAddPaymentCryptoRmbBottomBinding
import com.priralix.antpay.utils.MyToastUtils

class AddPaymentCryptoRMBBottomView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    lateinit var binding: LayoutAddPaymentCryptoRmbBottomBinding

    var listener: AddPaymentBottomViewInterface? = null

    init {
        binding = LayoutAddPaymentCryptoRmbBottomBinding.inflate(LayoutInflater.from(context), this, true)

        binding.addButton.setOnClickListener {
            val name = binding.etName.text.toString()
            val account = binding.etAccount.text.toString()
            // Checks run in order, so only the first missing field is reported per tap.
            if (name.isEmpty()) { MyToastUtils.showCenter("请输入真实姓名")
            } else if (account.isEmpty()) { MyToastUtils.showCenter("请输入账户编号")
            } else {
                listener?.addPaymentBottomViewAdd(5, name, account, "")
            }
        }
    }
}
