/*
 * Bottom-sheet picker for one of three date ranges. onCreateDialog inflates the layout, highlights
 * the row matching currentDate and wires each row to report its YuebaoDateEnum to listener and
 * then close. currentDate and listener need to be set before the dialog is created, because the
 * highlight and the click handlers are set up only at that point.
 */
package com.priralix.antpay.yuebao

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutYuebaoChooseDateBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class YuebaoChooseDateDialogFragment: BottomSheetDialogFragment() {

    var currentDate = YuebaoDateEnum.TODAY
    private var binding: LayoutYuebaoChooseDateBottomBinding? = null
    var listener: YuebaoChooseDateDialogFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding = LayoutYuebaoChooseDateBottomBinding.inflate(layoutInflater)

        // Tapping outside the sheet, like the cancel icon, closes it without calling listener.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)

        // 取消
        binding?.let {
            it.ivCancel?.setOnClickListener { dismiss() }
        }

        binding!!.let { binding ->
            val list = listOf(YuebaoDateEnum.TODAY,
                YuebaoDateEnum.YESTERDAY,
                YuebaoDateEnum.SEVENDAYS)
            // Rows and values pair by position, so index 1 maps tvYesterday to YESTERDAY. Both
            // lists must keep the same order, and a longer view list would throw at list[index].
            for ((index, view) in listOf(binding.tvToday,
                binding.tvYesterday,
                binding.tvSevenDays).withIndex()) {

                val date = list[index]
                view.setBackgroundColor(if (date == currentDate) Color.parseColor("#519BF5") else Color.WHITE)
                view.setOnClickListener {
                    listener?.didSelectedDate(date)
                    dismiss()
                }
            }
        }

        return dialog
    }

    override fun onDestroy() {
        // Clears the references to the views and the caller once the fragment is destroyed.
        binding = null
        listener = null

        super.onDestroy()
    }
}
