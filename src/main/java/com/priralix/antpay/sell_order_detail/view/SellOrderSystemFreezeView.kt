/*
 * Displays an order frozen by the system. populateOrderInfo stores the bean and fills the order
 * number, creation time and freeze time. The copy button reads the stored order number at click
 * time, and the receipt button only forwards the tap to listener. populateOrderInfo hides that
 * button when the receipt picture field is empty.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutSellOrderSystemFreezeBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class SellOrderSystemFreezeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SellOrderBottomViewInterface {

    private lateinit var binding: LayoutSellOrderSystemFreezeBinding

    private var orderInfo: DLBuyOrderInfoBean? = null

    /**
     * Receives receipt taps; while it is null the receipt button does nothing.
     */
    var listener: SellOrderSystemFreezeViewInterface? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutSellOrderSystemFreezeBinding.inflate(inflater, this, true)
        binding.apply {
            ivCopyOrderSN.setOnClickListener {
                val orderSN = orderInfo?.list?.order_sn
                ClipboardUtils.copyText(orderSN)
                MyToastUtils.showCenter("复制成功")
            }
            showReceipt.setOnClickListener {
                listener?.sellOrderSystemFreezeViewShowReceipt()
            }
        }
    }

    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.run {
            tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
            tvCreateTime.text = value?.list?.created_at
            // The order's last update time is what is displayed as the freeze time.
            val freezeTime = value?.list?.updated_at
            tvFreezeTime.text = freezeTime
            // INVISIBLE keeps the button's space in the layout. A null pay_pic makes this
            // comparison false, so the button stays visible.
            if (value?.list?.pay_pic?.length == 0) {
                showReceipt.visibility = INVISIBLE
            } else {
                showReceipt.visibility = VISIBLE
            }
        }
    }

}
