/*
 * Shows a bottom sheet that lists banks and reports the one the user taps. The caller sets
 * bankList and listener before showing it. onCreateDialog builds the layout and an adapter, which
 * reports taps back to this fragment. The fragment then passes the bank to listener and closes.
 */
package com.priralix.antpay.add_payment

import android.app.Dialog
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChooseBankBottomBinding
import com.priralix.networking.bean.DLBankListBean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseBankDialogFragment: BottomSheetDialogFragment(), ChooseBankRvAdapterInterface {
    var listener: ChooseBankDialogFragmentInterface? = null
    /**
     * Read only in onCreateDialog, so it must be set before the sheet is shown; later assignments
     * do not reach the adapter.
     */
    var bankList: List<DLBankListBean.ListBean> = emptyList()

    private var binding: LayoutChooseBankBottomBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        binding = LayoutChooseBankBottomBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)

        val adapter = ChooseBankRvAdapter(requireContext())
        binding?.rv?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.rv?.adapter = adapter
        // The fragment receives row taps through the adapter interface.
        adapter.listener = this
        adapter.dataList = bankList
        adapter.notifyDataSetChanged()

        binding?.tvCancel?.setOnClickListener {
            this.dismiss()
        }
        return dialog
    }

    override fun onDestroy() {
        // Clearing both drops references to the layout and the host once the fragment is
        // destroyed.
        binding = null
        listener = null
        super.onDestroy()
    }

    /**
     * Each pick closes the sheet; with a null listener the choice is dropped without notice.
     */
    override fun chooseBankRvAdapterSelect(bank: DLBankListBean.ListBean) {
        listener?.didSelectedBank(bank)
        this.dismiss()
    }
}
