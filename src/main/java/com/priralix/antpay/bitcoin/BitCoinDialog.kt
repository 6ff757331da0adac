/*
 * Bottom-sheet picker that lists dataList entries through BitCoinDialogAdapter, with the initial
 * row and pair passed in by newInstance. When a row is tapped, the adapter calls chooseItemSelect,
 * which only records the pending choice. Pressing Complete sends that choice to the host activity
 * if it implements DialogCallback, then dismisses. dataList must be assigned before onStart,
 * because it is handed to the adapter there.
 */
package com.priralix.antpay.bitcoin

import android.app.Dialog
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutDialogBitcoinBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BitCoinDialog : BottomSheetDialogFragment(), BitCoinDialogAdapterInterface {

    /**
     * Inflated in onCreateDialog and cleared in onDestroy, so it is null outside that window.
     */
    private var binding: LayoutDialogBitcoinBinding? = null
    companion object {
        private const val CHECKED_POSITION = "checkedPosition"
        private const val CHECKED_DATA = "checkedData"
        /**
         * Pair is Serializable, so it can go into the bundle. A null checkedData means nothing is
         * preselected.
         */
        fun newInstance(checkedPosition: Int, checkedData: Pair<String, String>?) : BitCoinDialog {
            return BitCoinDialog().apply {
                arguments = Bundle().apply {
                    putInt(CHECKED_POSITION, checkedPosition)
                    putSerializable(CHECKED_DATA, checkedData)
                }
            }
        }
    }

    var dataList: List<Pair<String, String>> = emptyList()
    private var checkedData: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = LayoutDialogBitcoinBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // 从参数中获取checkedPosition
        val checkedPosition = arguments?.getInt(CHECKED_POSITION, 0)
        // checkedData starts from the argument value, so pressing Complete without tapping a row
        // returns the preselected pair.
        checkedData = arguments?.getSerializable(CHECKED_DATA) as Pair<String, String>?

        val adapter = context?.let { BitCoinDialogAdapter(it, checkedPosition!!) }
        adapter?.listener = this

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter?.dataList = dataList
        binding?.recyclerView?.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(context?.getDrawable(R.drawable.recyclerview_divider_line)!!)
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvComplete?.setOnClickListener {
            // With nothing chosen, the dialog just dismisses. A host activity that does not
            // implement DialogCallback receives nothing.
            if (checkedData != null) {
                val listener = activity as? DialogCallback
                listener?.onItemSelected(checkedData!!)
            }
            dismiss()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * The tapped pair is only held here and is delivered when Complete is pressed.
     */
    override fun chooseItemSelect(itemData: Pair<String, String>) {
        checkedData = itemData
    }
}
