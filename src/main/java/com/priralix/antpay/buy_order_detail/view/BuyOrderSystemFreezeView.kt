/*
 * Shows an order that the system has frozen: its number, creation time and freeze time, plus a
 * button to upload or view the payment receipt. populateOrderInfo stores the bean for the copy
 * handler and switches between the two receipt buttons. Clicks on those buttons are passed on to
 * the listener.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutBuyOrderSystemFreezeBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class BuyOrderSystemFreezeView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), BuyOrderBottomViewInterface {

    private lateinit var binding: LayoutBuyOrderSystemFreezeBinding
    private var orderInfo: DLBuyOrderInfoBean? = null
    /**
     * Receives upload and view-receipt clicks; while it is null, those clicks do nothing.
     */
    var listener: BuyOrderSystemFreezeViewInterface? = null

    init {
        binding = LayoutBuyOrderSystemFreezeBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }
        binding.uploadReceipt.setOnClickListener {
            listener?.buyOrderSystemFreezeViewUploadReceipt()
        }
        binding.showReceipt.setOnClickListener {
            listener?.buyOrderSystemFreezeViewShowReceipt()
        }
    }

    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.tvOrderNumber.text = "订单编号：" + value?.list?.order_sn
        binding.tvCreateTime.text = value?.list?.created_at
        binding.tvFreezeTime.text = value?.list?.updated_at
        // Only a non-null, empty pay_pic shows the upload button; a null bean or null pay_pic goes
        // to the else branch and shows the view button. INVISIBLE keeps each button's space, so
        // the layout does not shift.
        if (value?.list?.pay_pic?.isEmpty() == true) {
            binding.uploadReceipt.visibility = View.VISIBLE
            binding.showReceipt.visibility = View.INVISIBLE
        } else {
            binding.uploadReceipt.visibility = View.INVISIBLE
            binding.showReceipt.visibility = View.VISIBLE
        }
    }
}
