package com.priralix.antpay.asset_record

import android.app.Dialog
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutAssetRecordTypeBottomBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A pick is reported as an index into typeList, and the dialog then dismisses itself.
 * The empty default is the constructor that the fragment manager calls when it restores the sheet;
 * a restored screen starts the app over (BaseActivity), so the list is not kept.
 */
class ChooseAssetRecordTypeDialog(private val typeList: List<AssetRecordTypeBean> = listOf()) :
    BottomSheetDialogFragment(), ChooseAssetRecordRvAdapterInterface {

    private var binding: LayoutAssetRecordTypeBottomBinding? = null
    var listener: ChooseAssetRecordTypeDialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The binding is inflated here rather than in onCreateView because the content is set
        // straight onto the dialog.
        binding = LayoutAssetRecordTypeBottomBinding.inflate(layoutInflater)

        dialog.setCanceledOnTouchOutside(true)

        dialog.setContentView(binding!!.root)

        binding?.tvCancel?.setOnClickListener { dismiss() }

        val adapter = ChooseAssetRecordRvAdapter(requireContext())
        binding?.rv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rv?.adapter = adapter
        adapter.listener = this
        // The list is assigned before notifying, since the adapter's setter does not notify on its
        // own.
        adapter.typeList = typeList
        adapter.notifyDataSetChanged()

        return dialog
    }

    override fun onDestroy() {
        // Drops the view binding and the callback so none remain held after teardown.
        binding = null
        listener = null
        super.onDestroy()
    }

    override fun chooseAssetRecordRvAdapterTapped(index: Int) {
        // The listener is called before dismiss(), which later leads to onDestroy clearing it.
        listener?.didSelectedType(index)
        dismiss()
    }

}
