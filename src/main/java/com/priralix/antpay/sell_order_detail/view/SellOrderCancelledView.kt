/*
 * Shows a cancelled sell order's number, creation time, cancel time and cancel reason from one
 * bean, and copies the order number when tapped. populateOrderInfo stores the bean that the copy
 * listener reads later.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutSellOrderCancelledBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class SellOrderCancelledView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), SellOrderBottomViewInterface {

    private val binding = LayoutSellOrderCancelledBinding.inflate(LayoutInflater.from(context), this, true)

    private var orderInfo: DLBuyOrderInfoBean? = null

    init {
        // The listener reads orderInfo when it is clicked, so it copies the number from the latest
        // populateOrderInfo call, or null if none has run.
        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }
    }

    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
        binding.tvCreateTime.text = value?.list?.created_at
        // The cancel time shown is the order's updated_at value.
        binding.tvCancelTime.text = value?.list?.updated_at
        binding.tvCancelReason.text = value?.list?.content

        // A null or empty content hides the reason row. Any non-empty text shows it, even if it is
        // only whitespace.
        if ((value?.list?.content?.length ?: 0) > 0) {
            binding.llCancelReasonContainer.visibility = View.VISIBLE
        } else {
            binding.llCancelReasonContainer.visibility = View.GONE
        }



    }
}
