/*
 * Collects a real name and a card number, plus a bank placed in selectedBank from outside this
 * view, and reports them to the listener with type 3 once all are present.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.databinding.LayoutAddPaymentBankBottomBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBankListBean

class AddPaymentBankBottomView(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    lateinit var binding: LayoutAddPaymentBankBottomBinding

    var listener: AddPaymentBottomViewInterface? = null

    var bankList: List<DLBankListBean.ListBean> = listOf()

    /**
     * Nothing in this view assigns it, so until the host sets it the add button keeps showing the
     * select-bank toast.
     */
    var selectedBank: DLBankListBean.ListBean? = null

    init {
        binding = LayoutAddPaymentBankBottomBinding.inflate(LayoutInflater.from(context), this, true)

        binding.addButton.setOnClickListener {
            val name = binding.etName.text.toString()
            val account = binding.etBankCard.text.toString()
            if (name.isEmpty()) { MyToastUtils.showCenter("请输入真实姓名")
            } else if (account.isEmpty()) { MyToastUtils.showCenter("请输入银行卡卡号")
            } else if (selectedBank == null) { MyToastUtils.showCenter("请选择银行")
            } else {
                listener?.addPaymentBottomViewAdd(3,
                    name,
                    account,
                    selectedBank?.bankCode?:""
                )
            }
        }
    }
}
