/*
 * A LinearLayout cell that inflates its layout into itself and switches its root background
 * between active and idle drawables. LuckyItemContainer toggles it frame by frame to move the
 * highlight.
 */
package com.priralix.antpay.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutLuckyItemBinding

class LuckyNormalItem
@JvmOverloads constructor(mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs) {

    var binding: LayoutLuckyItemBinding =
        LayoutLuckyItemBinding.inflate(LayoutInflater.from(mContext),this,true)

    // The setter reapplies the background even when the value is unchanged. The initial false does
    // not run the setter, so the layout's own background shows until the first assignment.
    var isActive :Boolean = false
        set(value) {
            field = value
            if (field) {
                binding.root.background = resources.getDrawable(R.drawable.drawable_lucky_item_active_bg)
            } else {
                binding.root.background = resources.getDrawable(R.drawable.drawable_lucky_item_bg)
            }
        }


}
