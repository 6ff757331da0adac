/*
 * Two-tab switch. Tapping either tab gives it the selected background and white text, resets the
 * other tab to no background and black text, and then reports the tab's index to listener. Neither
 * tab keeps any other state, so the styling only reflects the most recent tap.
 */
package com.priralix.antpay.yuebao

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.R
import com.priralix.antpay.databinding.YuEBaoSegmentViewBinding

class YuEBaoSegmentView (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var binding: YuEBaoSegmentViewBinding
    /**
     * Optional: taps still restyle the tabs while it is null, but nothing is notified.
     */
    var listener: YuEBaoSegmentViewInterface? = null

    init {

        binding= YuEBaoSegmentViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tvRecordDetail.setOnClickListener {
            binding.tvRecordDetail.setBackgroundResource(R.drawable.yuebao_segment_selected_bg)
            binding.tvRecordDetail.setTextColor(Color.WHITE)
            binding.tvInterestRule.setBackgroundResource(0)
            binding.tvInterestRule.setTextColor(Color.BLACK)

            // Index 0 means the record-detail tab, and 1 means the interest-rule tab below.
            listener?.yuEBaoSegmentViewTapped(0)
        }

        binding.tvInterestRule.setOnClickListener {
            binding.tvRecordDetail.setBackgroundResource(0)
            binding.tvRecordDetail.setTextColor(Color.BLACK)
            binding.tvInterestRule.setBackgroundResource(R.drawable.yuebao_segment_selected_bg)
            binding.tvInterestRule.setTextColor(Color.WHITE)

            listener?.yuEBaoSegmentViewTapped(1)
        }
    }
}
