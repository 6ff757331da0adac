/*
 * Shows a dialog with a transparent window background that offers the gallery or the camera, and
 * reports the tapped choice and every dismissal to a ChooseQRCodeDialogListener. The caller
 * assigns listener before showing it. onDestroy clears both listener and binding, so no callbacks
 * reach the caller after that.
 */
package com.priralix.antpay.main

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.databinding.DialogFragmentChooseQrcodeBinding

class ChooseQRCodeDialog : DialogFragment() {

    var listener: ChooseQRCodeDialogListener? = null

    var binding: DialogFragmentChooseQrcodeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DialogFragmentChooseQrcodeBinding.inflate(inflater, container, false)
        // Clearing the window background lets only the inflated layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping does not dismiss the dialog; closing it after a choice is up to the listener.
        binding?.tvGallery?.setOnClickListener {
            listener?.didClick(ChooseQRCodeDialogClickType.Gallery)
        }

        binding?.tvScan?.setOnClickListener {
            listener?.didClick(ChooseQRCodeDialogClickType.Camera)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for any way the dialog closes, so the listener hears about every
        // dismissal.
        listener?.onDismissed()
    }

    override fun onDestroy() {
        listener = null
        binding = null
        super.onDestroy()
    }

}
