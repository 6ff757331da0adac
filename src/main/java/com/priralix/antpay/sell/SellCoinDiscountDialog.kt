/*
 * Shows a full-screen confirmation dialog for selling at a discount. Cancel only closes it.
 * Confirm first notifies the listener given through setListener, then closes it. The listener and
 * view binding are plain fields cleared in onDestroy, so each new instance needs its own
 * setListener call. The listener is not saved in arguments, so a dialog the system recreates
 * closes on confirm without notifying anyone.
 */
package com.priralix.antpay.sell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutSellCoinDiscountDialogBinding

/**
 * 出售优惠确认弹框
 */
class SellCoinDiscountDialog : DialogFragment() {

    companion object {
        fun newInstance() = SellCoinDiscountDialog()
    }

    private var binding: LayoutSellCoinDiscountDialogBinding? = null
    private var listener: SellCoinDiscountDialogInterface? = null

    fun setListener(listener: SellCoinDiscountDialogInterface?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, in onCreate, because that runs before the dialog itself is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutSellCoinDiscountDialogBinding.inflate(inflater, container, false)
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.tvConfirm?.setOnClickListener {
            listener?.sellCoinDiscountDialogConfirmTapped()
            dismiss()
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        listener = null
        binding = null
        super.onDestroy()
    }
}
