/*
 * A small dialog that offers two image sources, gallery or camera. It reports the tapped one to
 * listener and then closes itself. The binding is created in onCreateView, clicks are wired in
 * onViewCreated, and both references are dropped in onDestroy.
 */
package com.priralix.antpay.my_info

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.databinding.DialogFragmentChooseImageForAvatarBinding

class ChooseImageForAvatarDialog: DialogFragment() {
    var binding: DialogFragmentChooseImageForAvatarBinding? = null

    var listener: ChooseImageForAvatarDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentChooseImageForAvatarBinding.inflate(inflater, container, false)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvGallery?.setOnClickListener {
            // The listener is called before dismiss, so it gets the choice while the dialog still
            // exists.
            listener?.didClick(ChooseImageForAvatarDialogClickType.Gallery)
            dismiss()
        }
        binding?.tvScan?.setOnClickListener {
            listener?.didClick(ChooseImageForAvatarDialogClickType.Camera)
            dismiss()
        }
    }

    /**
     * After listener is cleared, no callback reaches the owner once the dialog is destroyed.
     */
    override fun onDestroy() {
        listener = null
        binding = null

        super.onDestroy()
    }
}
