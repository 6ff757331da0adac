/*
 * Row view that shows one payment method on the sell screen. It highlights its background while
 * selected and picks an icon from the bound bean's type.
 */
package com.priralix.antpay.sell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutAcceptMethodInSellBinding
import com.priralix.networking.bean.DLTransferListBean

class AcceptMethodInSell(
    context: Context,
    attrs: AttributeSet?,
): LinearLayout(context, attrs) {
    /**
     * Inflated into this layout (attachToRoot true) as soon as the view is constructed.
     */
    val binding: LayoutAcceptMethodInSellBinding =
        LayoutAcceptMethodInSellBinding.inflate(LayoutInflater.from(context), this, true)

    var isSelectedMethod = false
        set(value) {
            field = value
            // Resource id 0 clears the background, so deselecting removes the highlight.
            val backgroundId = if (value) {
                R.drawable.payment_select_bg_in_sell
            } else {
                0
            }
            binding.root.setBackgroundResource(backgroundId)
        }

    var payTypeBean: DLTransferListBean.ListBean? = null
        set(value) {
            field = value
            // Types 1 through 5 each pick an icon. Any other type, or a null bean, leaves the
            // previous image in place.
            if (value?.type == 1){
                binding.iv.setImageResource(R.drawable.alipay_icon_in_sell)
            } else if (value?.type == 2){
                binding.iv.setImageResource(R.drawable.wechat_icon_in_sell)
            } else if (value?.type == 3){
                binding.iv.setImageResource(R.drawable.unionpay_icon_in_sell)
            } else if (value?.type == 4){
                binding.iv.setImageResource(R.drawable.trading_lobby_item_qqpay)
            } else if (value?.type == 5){
                binding.iv.setImageResource(R.drawable.trading_lobby_item_cryptormb)
            }
        }
}
