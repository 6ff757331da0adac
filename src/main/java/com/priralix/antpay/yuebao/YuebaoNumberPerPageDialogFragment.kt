/*
 * Shows a bottom sheet with two tappable rows, highlighting the row at selectedIndex; tapping a
 * row reports its position to listener and closes the sheet. The host must set selectedIndex and
 * listener before the dialog is built, because both are read only then.
 */
package com.priralix.antpay.yuebao

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutYuebaoNumberPerPageBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class YuebaoNumberPerPageDialogFragment : BottomSheetDialogFragment() {

    private var binding: LayoutYuebaoNumberPerPageBottomBinding? = null
    var listener: YuebaoNumberPerPageDialogFragmentInterface? = null
    /**
     * Position (0 or 1) of the row to highlight. It is not saved to the state bundle, so a
     * recreated fragment starts again at 0.
     */
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = LayoutYuebaoNumberPerPageBottomBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)

        binding?.ivCancel?.setOnClickListener { dismiss() }

        // The list order sets the index passed to didSelected: tv5PerPage is 0 and tv10PerPage is
        // 1.
        val items =
            listOf<TextView>(binding!!.tv5PerPage, binding!!.tv10PerPage)
        items.forEachIndexed { index, item ->
            item.setBackgroundColor(
                if (selectedIndex == index) Color.parseColor("#519BF5") else Color.WHITE
            )
            item.setOnClickListener {
                listener?.didSelected(index)
                dismiss()
            }
        }

        return dialog
    }

    override fun onDestroy() {
        binding = null
        listener = null
        super.onDestroy()
    }

}
