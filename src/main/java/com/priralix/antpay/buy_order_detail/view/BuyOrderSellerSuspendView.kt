/*
 * Shows a buy order's number, its created_at time and its updated_at time in the freeze time
 * field, with one copy button for the order number; populateOrderInfo stores the bean and fills
 * these texts.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutBuyOrderSellerSuspendBinding
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class BuyOrderSellerSuspendView : LinearLayout, BuyOrderBottomViewInterface {

    private lateinit var binding: LayoutBuyOrderSellerSuspendBinding

    /**
     * Read by the copy listener at tap time, so a tap copies the order_sn of the latest bean;
     * while the field is null, null is passed to copyText.
     */
    var orderInfo: DLBuyOrderInfoBean? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutBuyOrderSellerSuspendBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }
    }

    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {

        orderInfo = value

        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
        binding.tvCreateTime.text = value?.list?.created_at
        binding.tvFreezeTime.text = value?.list?.updated_at
    }
}
