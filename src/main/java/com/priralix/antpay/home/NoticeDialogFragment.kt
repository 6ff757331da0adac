/*
 * Shows a full-screen dialog that pages through home bulletins one at a time. newInstance stores
 * the bulletin list as a JSON string in the fragment arguments, and onCreate parses it back, so
 * the list survives fragment recreation. onCreateView gives the list to a ViewPager2 adapter and
 * sets the bottom label, and a page callback keeps the label's counter in step with the visible
 * page. Both the bottom label and the close icon call closeOrBottomButtonTapped, which moves
 * forward one page or dismisses the dialog.
 */
package com.priralix.antpay.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutNoticeDialogBinding
import com.priralix.networking.bean.DLHomeBulletinBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.min

class NoticeDialogFragment : DialogFragment() {

    private var mBulletins: List<DLHomeBulletinBean.ListBean> = listOf()
    private var binding: LayoutNoticeDialogBinding? = null
    private var adapter: NoticeContentAdapter? = null

    companion object {

        /**
         * The list is written under the "bulletins" key, and onCreate reads that same key, so the
         * two must match.
         */
        fun newInstance(bulletins: List<DLHomeBulletinBean.ListBean>): NoticeDialogFragment {
            val fragment = NoticeDialogFragment()
            val bundle = Bundle().apply {
                putString("bulletins", Gson().toJson(bulletins))
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bulletinsJson = arguments?.getString("bulletins")
        // The TypeToken keeps the generic element type, so Gson builds ListBean objects rather
        // than generic maps.
        val type = object : TypeToken<List<DLHomeBulletinBean.ListBean>>() {}.type
        mBulletins = Gson().fromJson(bulletinsJson, type)
        // The style is set in onCreate because the dialog is built after this call.
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutNoticeDialogBinding.inflate(inflater, container, false)
        adapter = NoticeContentAdapter(requireContext())
        binding!!.viewPager.adapter = adapter
        adapter!!.dataList = mBulletins
        // The label starts on page 1. With 3 bulletins it reads 下一条(1/3). With one or no bulletins
        // it reads 完成(1/1).
        if (adapter!!.dataList.size > 1) {
            binding!!.tvBottom.text = "下一条(1/${adapter!!.dataList.size})"
        } else {
            binding!!.tvBottom.text = "完成(1/1)"
        }
        binding!!.tvBottom.setOnClickListener {
            this.closeOrBottomButtonTapped()
        }
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // On the last page the label becomes 完成 with total/total: for 3 bulletins,
                // position 2 gives 完成(3/3). Once the label contains 完成, the else branch stops
                // rewriting it.
                if (position >= adapter!!.dataList.size - 1) {
                    binding!!.tvBottom.text = "完成(${adapter!!.dataList.size}/${adapter!!.dataList.size})"
                } else if (!binding!!.tvBottom.text.contains("完成")) {
                    binding!!.tvBottom.text = "下一条(${position + 1}/${adapter!!.dataList.size})"
                }
            }
        })
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Setting both sizes to MATCH_PARENT makes the dialog window fill the screen. This is
            // done in onStart because the window exists by then.
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            dialog!!.window?.setLayout(width, height)
        }
        binding?.ivClose?.setOnClickListener {
            closeOrBottomButtonTapped()
        }
    }

    fun closeOrBottomButtonTapped() {
        // The label text is checked before the page index, so a label that already shows 完成 closes
        // the dialog at once.
        if (binding!!.tvBottom.text.contains("完成")) {
            dismiss()
            return
        }
        // If there is a next page, the pager scrolls forward one page, clamped to the last index.
        // For example, page 0 of 3 moves to page 1, and the last page dismisses the dialog.
        if ((binding?.viewPager?.currentItem ?: 0) < ((adapter?.dataList?.size) ?: 0) - 1) {
            binding?.viewPager?.setCurrentItem(min(((binding?.viewPager?.currentItem) ?: 0) + 1, ((adapter?.dataList?.size) ?: 0) - 1), true)
        } else {
            dismiss()
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

}
