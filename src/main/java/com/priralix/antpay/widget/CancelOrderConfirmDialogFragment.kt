/*
 * A confirmation dialog for cancelling an order that also collects a free-text reason. Tapping the
 * cancel button only closes it, while tapping yes hands the typed reason to listener and then
 * closes it.
 */
package com.priralix.antpay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutCancelOrderConfirmDialogBinding

class CancelOrderConfirmDialogFragment : DialogFragment() {
    private var binding: LayoutCancelOrderConfirmDialogBinding? = null;

    /**
     * The host sets this after creation. It is a plain field, so a dialog rebuilt by the system
     * has no listener until the host sets it again, and onDestroy clears it.
     */
    var listener: CancelOrderConfirmDialogFragmentInterface? = null

    private var title: String? = null
    private var bottomText: String? = null
    private var image: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LayoutCancelOrderConfirmDialogBinding.inflate(inflater, container, false)
        binding?.tvCancelButton?.setOnClickListener {
            dismiss()
        }
        binding?.tvYesButton?.setOnClickListener {
            // The text is read at tap time. The reason can be an empty string, and it becomes null
            // if the binding is gone.
            listener?.cancelOrderConfirmDialogConfirmed(binding?.etCancelReason?.text?.toString())
            this.dismiss()
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val window = binding?.etCancelReason
    }

    override fun onDestroy() {
        listener = null
        binding = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(
        ): CancelOrderConfirmDialogFragment {
            return CancelOrderConfirmDialogFragment()
        }
    }
}
