/*
 * A custom view for the center slot of the main bottom bar. It inflates its layout into itself and
 * exposes the binding, so callers fill in its contents directly.
 */
package com.priralix.antpay.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.priralix.antpay.databinding.LayoutMainBottomCenterTabItemBinding

class MainBottomCenterTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    var binding: LayoutMainBottomCenterTabItemBinding = LayoutMainBottomCenterTabItemBinding.inflate(
        LayoutInflater.from(context), this, true,
    )
}
