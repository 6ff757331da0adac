/*
 * A bottom sheet where the user picks one of ten built-in avatars and uploads the choice. onStart
 * creates the adapter, gives it the drawable list and the current selectIndex, and registers this
 * dialog as its listener. Each tap comes back through chooseItemSelect, which stores the index and
 * redraws the grid. Confirm sends the avatar number to the server. When the response passes the
 * token check, the dialog reports the index to listener and closes; otherwise it shows a toast and
 * stays open.
 */
package com.priralix.antpay.my_info

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChooseAvatarBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseAvatarDialog: BottomSheetDialogFragment(), ChooseAvatarAdapterInterface {
    /** binding */
    private var binding: LayoutChooseAvatarBinding? = null

    /** adapter */
    var mAdapter: ChooseAvatarAdapter? = null

    /** listener */
    var listener: ChooseAvatarDialogListener? = null

    /** select index */
    var selectIndex: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)

        binding = LayoutChooseAvatarBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding!!.root)

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // A new adapter is created each time onStart runs. It is seeded from selectIndex so that
        // an earlier choice stays marked.
        mAdapter = context?.let {
            ChooseAvatarAdapter(context = it)
        }
        mAdapter?.listener = this

        // With four columns, the ten avatars fill three rows of 4, 4 and 2.
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        mAdapter?.let {
            it.selectIndex = selectIndex
        }
        mAdapter?.let {
            it.dataList = listOf<Int>(
                R.drawable.avatar1,
                R.drawable.avatar2,
                R.drawable.avatar3,
                R.drawable.avatar4,
                R.drawable.avatar5,
                R.drawable.avatar6,
                R.drawable.avatar7,
                R.drawable.avatar8,
                R.drawable.avatar9,
                R.drawable.avatar10)
        }
        binding?.recyclerView?.adapter = mAdapter

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvConfirm?.setOnClickListener {
            // The server number starts at 1, while list positions start at 0. Position 0 (avatar1)
            // is sent as 1, and position 9 as 10. observe(this) ties delivery of the result to
            // this fragment's lifecycle.
            DLRequestManager.instance.memberUpAvatar(selectIndex + 1).observe(this) { response ->
                if (LoginStatusCheckUtils.isTokenValid(response?.result)) {
                    // The listener gets the 0-based position, not the number that was sent.
                    listener?.chooseAvatarDialogDidChoose(selectIndex)
                    dismiss()
                } else {
                    // Uses the default message when the response or its msg is null.
                    MyToastUtils.showCenter(response?.msg ?:Constants.defaultToastMessage())
                }
            }

        }

    }

    override fun onDestroy() {
        binding = null

        super.onDestroy()
    }

    override fun chooseItemSelect(index: Int) {
        selectIndex = index

        // The adapter has already updated its own selectIndex, so a full refresh hides the old
        // mark and shows the new one.
        mAdapter?.notifyDataSetChanged()
    }


}
