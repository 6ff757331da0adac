package com.priralix.antpay.buy_order_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutBuyProgressItemBinding

/**
 * One step of a four-step horizontal order progress bar, which inflates its own layout into
 * itself. Setting index hides the connecting line that would run past either end of the bar.
 * Setting isActive switches the icon, both lines and the text between the active and inactive
 * looks.
 */
class BuyOrderDetailProgressItem(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    // 进度条的顺序，从左向右依次为0、1、2、3
    var index = 0
        set(value) {
            field = value
            // Index 0 hides the left line and index 3 hides the right line, so the ends of the bar
            // have no outer connector; other values change nothing. The default 0 is set without
            // running this setter.
            if (value == 0) {
                binding.vLeftLine.visibility = View.INVISIBLE
            } else if (value == 3) {
                binding.vRightLine.visibility = View.INVISIBLE
            }
        }

    // 当前订单状态值是否进展至此状态
    var isActive = false
        set(value) {
            // The default false never runs this setter, so the icon and colours come from the
            // layout until isActive is assigned.
            field = value

            val lineInActiveColor = context.resources.getColor(R.color.order_detail_normal_line_color)
            val lineActiveColor = context.resources.getColor(R.color.order_detail_active_line_color)
            val textInActiveColor = context.resources.getColor(R.color.order_detail_normal_text_color)
            val textActiveColor = context.resources.getColor(R.color.order_detail_active_text_color)

            // 根据是否进展至此状态切换图标、线条和文字颜色
            if (value) {
                binding.iv.setImageResource(R.drawable.order_status_active)
                binding.vLeftLine.setBackgroundColor(lineActiveColor)
                binding.vRightLine.setBackgroundColor(lineActiveColor)
                binding.tv.setTextColor(textActiveColor)
            } else {
                binding.iv.setImageResource(R.drawable.order_status_inactive)
                binding.vLeftLine.setBackgroundColor(lineInActiveColor)
                binding.vRightLine.setBackgroundColor(lineInActiveColor)
                binding.tv.setTextColor(textInActiveColor)
            }
        }

    /* viewBinding */
    var binding = LayoutBuyProgressItemBinding.inflate(LayoutInflater.from(context), this, true)
}
