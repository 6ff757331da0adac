/*
 * A LinearLayout that inflates its bound layout into itself at construction and exposes the
 * binding so callers can set its child views directly.
 */
package com.priralix.antpay.lucky_wheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.databinding.LayoutLuckyCenterItemBinding

class LuckyCenterItem
@JvmOverloads constructor(mContext: Context, attrs: AttributeSet?) :
    LinearLayout(mContext, attrs) {

    var binding: LayoutLuckyCenterItemBinding =
        LayoutLuckyCenterItemBinding.inflate(LayoutInflater.from(mContext),this,true)

}
