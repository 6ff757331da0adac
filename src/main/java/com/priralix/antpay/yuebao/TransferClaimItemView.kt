/*
 * A LinearLayout that inflates its item layout into itself when constructed and exposes the
 * generated binding, so callers can fill its child views.
 */
package com.priralix.antpay.yuebao

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.priralix.antpay.databinding.YuebaoTransferClaimItemViewBinding

class TransferClaimItemView (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var binding: YuebaoTransferClaimItemViewBinding

    init {

        binding= YuebaoTransferClaimItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    }
}
