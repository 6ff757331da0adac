/*
 * Bottom-sheet picker for a record type. onCreateDialog inflates the layout, colours the row whose
 * type equals currentType, and gives every row a click handler that reports its YuebaoTypeEnum to
 * listener and then dismisses the sheet. currentType and listener are read only when the dialog is
 * built, so they need to be assigned before it is shown.
 */
package com.priralix.antpay.yuebao

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutYuebaoChooseTypeBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class YuebaoChooseTypeDialogFragment: BottomSheetDialogFragment() {

    var currentType = YuebaoTypeEnum.ALL
    private var binding: LayoutYuebaoChooseTypeBottomBinding? = null
    var listener: YuebaoChooseTypeDialogFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding = LayoutYuebaoChooseTypeBottomBinding.inflate(layoutInflater)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)

        // 取消
        binding?.let {
            // The cancel icon, like a tap outside the sheet, closes it without reporting any type.
            it.ivCancel?.setOnClickListener { dismiss() }
        }

        binding!!.let { binding ->
            val list = listOf<YuebaoTypeEnum>(YuebaoTypeEnum.ALL,
                YuebaoTypeEnum.SYSTEMTRANSFEROUT,
                YuebaoTypeEnum.PROFIT,
                YuebaoTypeEnum.TRANSFEROUT,
                YuebaoTypeEnum.TRANSFERIN)
            // Views pair with types by position: tvAll with ALL, profit with PROFIT, and
            // transferIn with TRANSFERIN. Adding a view without a matching type in the same place
            // throws at list[index].
            for ((index, view) in listOf<TextView>(binding.tvAll,
                binding.tvSystemTransferOut,
                binding.profit,
                binding.transferOut,
                binding.transferIn).withIndex()) {

                val type = list[index]
                // Only the row equal to currentType, which is ALL by default, gets the blue
                // background, and every other row is white.
                view.setBackgroundColor(if (type == currentType) Color.parseColor("#519BF5") else Color.WHITE)
                view.setOnClickListener {
                    listener?.didSelectedType(type)
                    dismiss()
                }
            }
        }

        return dialog
    }

    override fun onDestroy() {
        binding = null
        // Clears the references to the views and the caller once the fragment is destroyed.
        listener = null

        super.onDestroy()
    }
}
