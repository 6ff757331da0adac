/*
 * Bottom sheet that lists every MyTransferTarget and passes the tapped one back to its listener.
 * onCreateDialog builds the binding, installs it as the sheet's content and fills a vertical list
 * adapter with all enum entries in declaration order. The adapter reports taps to this fragment,
 * which forwards them and dismisses itself.
 */
package com.priralix.antpay.my_transfer

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChooseTransferTargetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransferChooseTargetDialogFragment : BottomSheetDialogFragment(),
    ChooseTransferTargetRvAdapterInterface {

    private var binding: LayoutChooseTransferTargetBinding? = null

    /**
     * Set by the caller before show; when null, a choice only dismisses the sheet.
     */
    var listener: TransferChooseTargetDialogFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        binding = LayoutChooseTransferTargetBinding.inflate(layoutInflater)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        bottomSheetDialog.setContentView(binding!!.root)

        val targetAdapter = ChooseTransferTargetRvAdapter(requireContext())
        binding?.rv?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.rv?.adapter = targetAdapter
        targetAdapter.listener = this

        targetAdapter.dataList = MyTransferTarget.entries
        targetAdapter.notifyDataSetChanged()

        return bottomSheetDialog
    }

    /**
     * Drops the binding and the listener so the fragment keeps no reference to the views or the
     * caller after destruction.
     */
    override fun onDestroy() {
        binding = null
        listener = null
        super.onDestroy()
    }

    override fun chooseTransferTargetRvAdapterSelect(target: MyTransferTarget) {
        // The host is told of the choice first, then the sheet closes.
        listener?.didSelectedTarget(target)
        dismiss()
    }
}
