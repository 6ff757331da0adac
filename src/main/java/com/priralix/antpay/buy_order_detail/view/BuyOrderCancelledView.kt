/*
 * A bottom panel for a cancelled order. init inflates the layout and wires one copy button.
 * populateOrderInfo fills in the order number, creation time, cancel time and reason, and stores
 * the order so the copy button can read it when tapped.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutBuyOrderCancelledBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class BuyOrderCancelledView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), BuyOrderBottomViewInterface {

    private lateinit var binding: LayoutBuyOrderCancelledBinding // 布局Binding对象

    /**
     * This is null until populateOrderInfo runs, and it is read only by the copy handler, so a tap
     * copies the last order passed in.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    init {
        // inflate布局
        binding = LayoutBuyOrderCancelledBinding.inflate(LayoutInflater.from(context), this, true)

        // 点击事件 - 复制[订单编号]
        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            // The toast is shown even when orderInfo or order_sn is null.
            MyToastUtils.showCenter("复制成功")
        }
    }

    /**
     * The cancel time comes from updated_at and the reason from content. The reason row is visible
     * only when content is non-null and non-empty. Null or "" hides it, but its text is still
     * assigned first.
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        // 订单编号
        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
        // 创建时间
        binding.tvCreateTime.text = value?.list?.created_at
        // 取消时间
        binding.tvCancelTime.text = value?.list?.updated_at
        // 取消原因
        binding.tvCancelReason.text = value?.list?.content
        // 如果取消原因不为空则显示
        if (value?.list?.content?.isNotEmpty() == true) {
            // 取消原因区域
            binding.llCancelReasonContainer.visibility = View.VISIBLE
        } else {
            // 取消原因区域
            binding.llCancelReasonContainer.visibility = View.GONE
        }
    }
}
