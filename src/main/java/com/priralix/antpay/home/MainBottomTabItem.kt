/*
 * A bottom bar tab that switches its icon and title colour between a normal look and a selected
 * look. setIcons stores both drawable ids and the tab's index and shows the normal icon. Setting
 * isTabSelected then applies the stored icon and a colour resource. setIcons should run first, or
 * both ids are still 0.
 */
package com.priralix.antpay.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutMainBottomTabItemBinding

class MainBottomTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var binding: LayoutMainBottomTabItemBinding = LayoutMainBottomTabItemBinding.inflate(
        LayoutInflater.from(context), this, true,
    )

    private var mNormalDrawableId = 0
    private var mSelectedDrawableId = 0

    /**
     * The position given to setIcons; nothing in this class reads it.
     */
    var mIndex = 0

    fun setIcons(
        normalDrawableId: Int,
        selectedDrawableId: Int,
        index: Int,
    ) {
        binding.ivIcon.setImageResource(normalDrawableId)
        mNormalDrawableId = normalDrawableId
        mSelectedDrawableId = selectedDrawableId
        mIndex = index
    }

    /**
     * true shows the selected icon with button_tab_select_text_color, and false shows the normal
     * icon and colour. Setting the same value again still applies both.
     */
    var isTabSelected = false
        set(selectValue) {
            field = selectValue
            binding.ivIcon.setImageResource(if (selectValue) mSelectedDrawableId else mNormalDrawableId)

            binding.tvTitle.setTextColor(
                if (selectValue) {
                    resources.getColor(
                        R.color.button_tab_select_text_color,
                    )
                } else {
                    resources.getColor(
                        R.color.button_tab_normal_text_color,
                    )
                },
            )
        }
}
