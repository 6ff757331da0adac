/*
 * Shows a full-screen dialog that asks for a payment password for one order and hands the entered
 * text, with the order number, to a listener. newInstance stores the order number in the fragment
 * arguments, onCreate reads it back, onCreateView inflates the binding, and onStart sizes the
 * window and wires both buttons. The caller sets listener itself, and onDestroy clears both
 * listener and binding.
 */
package com.priralix.antpay.deep_link_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutDeepLinkDialogBinding
import com.priralix.antpay.utils.MyToastUtils

class DeepLinkDialogFragment : DialogFragment() {

    private var binding: LayoutDeepLinkDialogBinding? = null
    private var orderSN: String = ""

    var listener: DeepLinkDialogFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)

        // A missing argument leaves the order number as an empty string rather than null.
        orderSN = arguments?.getString("orderSN") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutDeepLinkDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        // MATCH_PARENT for both width and height makes the dialog window fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        // Confirm never dismisses the dialog itself; null or empty text is rejected with a toast,
        // and any other text goes to the listener unchanged.
        binding?.tvConfirm?.setOnClickListener {
            val payPass = binding?.etPayCode?.text?.toString()
            if (payPass.isNullOrEmpty()) {
                MyToastUtils.showCenter("请输入6位支付密码")
                return@setOnClickListener
            }
            listener?.deepLinkDialogFragmentConfirmTapped(orderSN, payPass)
        }
    }

    companion object {
        fun newInstance(orderSN: String): DeepLinkDialogFragment {
            val fragment = DeepLinkDialogFragment()
            val bundle = Bundle()
            bundle.putString("orderSN", orderSN)
            // Arguments are kept when the fragment is re-created, so onCreate can read the order
            // number back.
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onDestroy() {
        listener = null
        binding = null
        super.onDestroy()
    }
}
