/*
 * A bottom sheet that lists customer service choices and opens the chosen one. The caller assigns
 * dataList before the sheet starts. onCreateDialog inflates the layout into the sheet. onStart
 * then builds a fresh adapter, makes this dialog its listener and copies dataList into it. A
 * tapped row comes back through chooseItemSelect, which opens the link and closes the sheet.
 */
package com.priralix.antpay.home

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChoiceCustomerServiceBinding
import com.priralix.antpay.utils.ContactUsUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChoiceCustomerServiceDialog : BottomSheetDialogFragment(), CustomerServiceAdapterInterface {
    var dataList = listOf<Pair<String, String>>()

    /**
     * Set in onCreateDialog and cleared in onDestroy; the safe calls below cover the time when it
     * is null.
     */
    private var binding: LayoutChoiceCustomerServiceBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set here, before onCreateDialog builds the dialog, so the sheet is created
        // with the custom style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)

        binding = LayoutChoiceCustomerServiceBinding.inflate(layoutInflater)

        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(binding!!.root)

        return bottomSheetDialog
    }

    override fun onStart() {
        super.onStart()

        // If the fragment has no context, no adapter is made and the list stays empty.
        val adapter = context?.let { ChoiceCustomerServiceAdapter(it) }
        adapter?.listener = this
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        // The list is copied in before the adapter is attached, so the first layout already shows
        // every choice.
        adapter?.dataList = dataList
        binding?.recyclerView?.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Unlike the safe context calls above, requireContext throws when the fragment is
        // detached.
        dividerItemDecoration.setDrawable(requireContext().getDrawable(R.drawable.recyclerview_divider_line)!!)
        binding?.recyclerView?.addItemDecoration(dividerItemDecoration)

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * The link is opened first, and then the sheet is closed, whatever the link does.
     */
    override fun chooseItemSelect(link: String) {
        ContactUsUtils.openCustomerServiceLink(link)
        dismiss()
    }
}
