/*
 * Shows a paged list of agent commission records that can be filtered by commission type, order
 * number and date range. initView wires the type tabs, the search box, the date range view and
 * pull-to-refresh so that each filter change resets paging and calls requestCommissionData. That
 * method reads the current filters straight from the views, fetches one page, and either replaces
 * or extends the adapter list. The shared state is page and commissionTypeIndex, which are updated
 * before each request because the request reads them. The date picker keeps start no later than
 * end and keeps both within the last six months and today.
 */
package com.priralix.antpay.agent_commission

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityAgentCommissionBinding
import com.priralix.antpay.order.OrderSelectDateViewInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.EditTextInputStyleUtil
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * 功能描述：代理收益界面
 */
class AgentCommissionActivity : BaseActivity(), OrderSelectDateViewInterface {

    /**
     * One-based page number; set back to 1 on any filter change and raised by one on load-more.
     */
    private var page: Int = 1
    private lateinit var binding: ActivityAgentCommissionBinding
    /**
     * Order must match commissionTypeIndex, since the tab's list position becomes the index.
     */
    private var commissionTypes = listOf<TextView>()
    /**
     * Mapped to the request's type in requestCommissionData.
     */
    private var commissionTypeIndex = 0 //佣金类型  0全部  1买  2 卖
    private lateinit var rvContentAdapter: AgentCommissionAdapter

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, AgentCommissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_agent_commission
    }

    override fun initView() {

        // Every other method uses the lateinit binding, so it has to be bound here first.
        binding = ActivityAgentCommissionBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.apply {
            commissionTypes = listOf(
                tvAll,
                tvBuy,
                tvSell
            )
        }
        // The date view calls back into selectDateViewShowDatePicker when a date is tapped.
        binding.llDateContainer.listener = this
        commissionTypes.forEachIndexed { index, textView ->
            textView.setOnClickListener { clickedView ->
                if (commissionTypeIndex == index) return@setOnClickListener
                commissionTypeIndex = index
                // Paging is reset before the request so the new filter starts from page 1.
                resetPageAndEnableLoadMore()
                commissionTypes.forEach {
                    // The tapped view is highlighted and the other tabs revert to the normal
                    // colour.
                    it.setTextColor(
                        resources.getColor(
                            if (it == clickedView)
                                R.color.order_category_title_select_text_color
                            else
                                R.color.order_category_title_normal_text_color
                        )
                    )
                }
                requestCommissionData()
            }
        }

        binding.apply {
            EditTextInputStyleUtil.setEditTextClearListener(
                llSearchContainer.etSearch,
                llSearchContainer.ivClear
            );
            llSearchContainer.etSearch.setOnEditorActionListener(
                object : TextView.OnEditorActionListener {
                    override fun onEditorAction(
                        v: TextView?,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {
                        //点击搜索的时候隐藏软键盘
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            KeyboardUtils.hideSoftInput(this@AgentCommissionActivity)
                            // Search uses whatever text is in the box at this moment and starts
                            // again from page 1.
                            resetPageAndEnableLoadMore()
                            requestCommissionData()
                            return true
                        }
                        // Any other IME action is left to its default handling.
                        return false
                    }

                })
        }

        binding.tvCurrencySymbol.text = Constants.currencySymbol()

        rvContentAdapter = AgentCommissionAdapter(this)
        binding.contentRecyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.contentRecyclerView.adapter = rvContentAdapter

        binding.refreshLayout.setRefreshHeader(
            ClassicsHeader(
                this@AgentCommissionActivity
            )
        )
        binding.refreshLayout.setRefreshFooter(
            ClassicsFooter(
                this@AgentCommissionActivity
            )
        )
        // Pull-to-refresh reloads page 1 with the current filters.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            resetPageAndEnableLoadMore()
            requestCommissionData()
        }
        // Load-more asks for the next page, and the response is appended.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            page++
            requestCommissionData()
        }

        // First load is page 1 with all types, no search text and the date view's default range.
        requestCommissionData()
    }

    private fun resetPageAndEnableLoadMore() {
        page = 1
        // Load-more is enabled again here because an empty page switches it off.
        binding.refreshLayout.setEnableLoadMore(true)
    }

    private fun requestCommissionData() {
        showLoadingDialog()
        // Tab index to API type: 0 gives null for no type filter, 1 gives 1, and 2 gives 2.
        val type = when (commissionTypeIndex) {
            0 -> null
            1 -> 1
            else -> 2
        }
        DLRequestManager.instance.getAgentCommission(
            type = type,
            order_sn = binding.llSearchContainer.etSearch.text?.toString(),
            page = page,
            start = binding.llDateContainer.startDateToRequest(),
            end = binding.llDateContainer.endDateToRequest()
        ).observe(this) {
            closeLoadingDialog()
            // Both indicators are stopped because either refresh or load-more may have started the
            // request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                binding.tvCommissionSent.text = it?.data?.list?.count_amount
                // An empty page ends paging, and load-more stays off until the next reset.
                if (it?.data?.list?.list?.isEmpty() == true) {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                // Replace or append is decided by the page the response reports, not the local
                // page. For example, a response for page 3 is appended to the list.
                val responsePage = it?.data?.list?.page
                val pageItems = (it?.data?.list?.list?:listOf()).toMutableList()
                if (responsePage == 1) {
                    rvContentAdapter.dataList = pageItems
                } else {
                    rvContentAdapter.dataList.addAll(pageItems)
                }
                // The empty placeholder depends on the whole accumulated list, not just this page.
                if (rvContentAdapter.dataList.isNotEmpty()) {
                    binding.llEmpty.visibility = View.INVISIBLE
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                }
                rvContentAdapter.notifyDataSetChanged()
            } else {
                // Falls back to a default message when the response or its msg is null.
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun selectDateViewShowDatePicker(isStart: Boolean) {
        // Picking a date stores it in the date view, then refetches from page 1.
        val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            binding.llDateContainer.setDate(
                isStart = isStart,
                year = year,
                monthOfYear = monthOfYear,
                dayOfMonth = dayOfMonth
            )
            resetPageAndEnableLoadMore()
            requestCommissionData()
        }
        // The picker opens on the date currently shown for whichever end is being edited.
        val year = if (isStart) binding.llDateContainer.startDateYear else binding.llDateContainer.endDateYear
        val monthOfYear = if (isStart) binding.llDateContainer.startDateMonthOfYear else binding.llDateContainer.endDateMonthOfYear
        val dayOfMonth = if (isStart) binding.llDateContainer.startDateDayOfMonth else binding.llDateContainer.endDateDayOfMonth
        val dpd = DatePickerDialog.newInstance(
            listener,
            /* yearStart = */
            year,
            /* monthOfYear = */
            monthOfYear,
            /* dayOfMonth = */
            dayOfMonth
        )
        // Shared lower bound for both pickers: six months before now.
        val sixMonthsAgoCalendar = Calendar.getInstance().apply {
            add(Calendar.MONTH, -6)
        }
        val maxCalendar = Calendar.getInstance()

        if (isStart) {
            // Only the year, month and day are overwritten, so the time of day stays at now for
            // the comparison.
            val endDateCalendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, binding.llDateContainer.endDateYear)
                set(Calendar.MONTH, binding.llDateContainer.endDateMonthOfYear)
                set(Calendar.DATE, binding.llDateContainer.endDateDayOfMonth)
            }
            dpd.setMinDate(sixMonthsAgoCalendar)
            // Start can be no later than the earlier of the end date and today. For example, if
            // the end date is after today, the limit is today.
            dpd.setMaxDate(if (endDateCalendar.compareTo(maxCalendar) < 0) endDateCalendar else maxCalendar)
        } else {
            val startDateCalendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, binding.llDateContainer.startDateYear)
                set(Calendar.MONTH, binding.llDateContainer.startDateMonthOfYear)
                set(Calendar.DATE, binding.llDateContainer.startDateDayOfMonth)
            }
            // End can be no earlier than the later of the start date and six months ago.
            dpd.setMinDate(if (startDateCalendar.compareTo(sixMonthsAgoCalendar) > 0) startDateCalendar else sixMonthsAgoCalendar)
            dpd.setMaxDate(maxCalendar)
        }

        dpd.isThemeDark = true

        dpd.version = DatePickerDialog.Version.VERSION_2

        // The tag names the dialog fragment in the support fragment manager.
        dpd.show(supportFragmentManager, "DatePickerDialog")
    }
}
