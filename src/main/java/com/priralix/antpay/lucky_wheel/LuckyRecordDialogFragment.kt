/*
 * Shows a fixed-size dialog that lists lucky-wheel history records and loads more pages on demand.
 * onViewCreated sets up the list and a load-more footer, then requests the first page. Each
 * load-more raises mPage before requesting again. Each response with a valid token either replaces
 * or extends the adapter's list, turns off load-more once a page comes back empty, and shows or
 * hides the empty view. binding lives from onCreateView until onDestroy, which also clears
 * listener.
 */
package com.priralix.antpay.lucky_wheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.priralix.antpay.R
import com.priralix.antpay.databinding.FragmentLuckyRecordDialogBinding
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.networking.DLRequestManager
import com.scwang.smart.refresh.footer.ClassicsFooter

class LuckyRecordDialogFragment : DialogFragment() {

    private var binding: FragmentLuckyRecordDialogBinding? = null
    var listener: LuckyRecordDialogFragmentInterface? = null

    private lateinit var rvAdapter: LuckyRecordDialogRvAdapter
    /**
     * Page number sent by the next request; it starts at 1, rises by one per load-more and is
     * never reset.
     */
    var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLuckyRecordDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null here because onCreateView has already set it.
        binding!!.apply {
            contentRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            rvAdapter = LuckyRecordDialogRvAdapter(requireActivity())
            contentRecyclerView.adapter = rvAdapter

            refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
            refreshLayout.setOnLoadMoreListener {
                // Incrementing before the request makes it ask for the next page, not the same one
                // again.
                mPage++
                requestLuckyHistory()
            }
        }

        requestLuckyHistory()
    }

    fun requestLuckyHistory() {
        // finishLoadMore runs on every response, including ones with an invalid token, so the
        // footer always stops its loading state.
        DLRequestManager.instance.getActivityListLog(page = mPage).observe(this) { bean ->
            binding!!.refreshLayout.finishLoadMore()
            // When the token check fails, the list and empty view are left unchanged.
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {

                // 没有更多加载
                if (bean?.data?.list?.data?.isEmpty() == true) {
                    // Nothing in this class turns load-more back on after an empty page.
                    binding!!.refreshLayout.setEnableLoadMore(false)
                }

                // Replace or append is chosen by the page the response reports, not by mPage: page
                // 1 with 10 items gives 10 rows, then page 2 with 5 items gives 15.
                if (bean?.data?.list?.page == 1) {
                    rvAdapter.dataList = bean?.data?.list?.data?.toMutableList() ?: mutableListOf()
                } else {
                    rvAdapter.dataList.addAll(bean?.data?.list?.data?.toMutableList() ?: mutableListOf())
                }
                // 数据为空时
                if (rvAdapter.dataList.isEmpty()) {
                    binding!!.llEmpty.visibility = View.VISIBLE
                } else {
                    binding!!.llEmpty.visibility = View.INVISIBLE
                }
                // 更新
                rvAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has started, so the size is set here. At 1080 px
        // wide and density 3 this gives 1080 - 204 = 876 px wide and 1500 px high.
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels - SizeUtils.dp2px(68F),
            SizeUtils.dp2px(500F)
        )
    }

    override fun onDestroy() {
        listener = null
        binding = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(): LuckyRecordDialogFragment {
            val fragment = LuckyRecordDialogFragment()
            return fragment
        }
    }
}
