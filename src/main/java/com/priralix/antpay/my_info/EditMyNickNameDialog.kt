/*
 * A bottom sheet where the user types a new nickname. The layout is inflated in onCreateDialog and
 * the buttons are wired in onStart. Confirm passes non-empty text to listener and closes the
 * sheet. Empty text shows a toast asking for a nickname and keeps the sheet open. onDestroy drops
 * the binding and the listener.
 */
package com.priralix.antpay.my_info

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutEditMyNickNameBinding
import com.priralix.antpay.utils.MyToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditMyNickNameDialog: BottomSheetDialogFragment() {
    private var binding: LayoutEditMyNickNameBinding? = null

    var listener: EditMyNickNameDialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)

        binding = LayoutEditMyNickNameBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener {
            val nickName = binding?.etNickName?.text?.toString()
            // This reads as (count ?: 0) > 0, so null text and "" both lead to the toast. The text
            // is not trimmed, so " " counts as 1 and is accepted.
            if (nickName?.count() ?: 0 > 0) {
                // nickName cannot be null here, since a null value would have counted as 0.
                listener?.editMyNickNameDialogNewNickName(nickName!!)
                dismiss()
            } else {
                MyToastUtils.showCenter("请输入新的昵称")
            }
        }

    }

    override fun onDestroy() {
        binding = null
        listener = null

        super.onDestroy()
    }
}
