/*
 * Shows a savings balance screen with three cash actions (transfer in, transfer out and claim), a
 * bar chart of daily revenue, an interest rule page and a paged, filterable list of records.
 * initView wires up the views and then starts three separate requests: the home summary fills the
 * balances and the chart, the config fills the settlement period and the rule HTML, and the record
 * list fills the adapter. The dialogs report back through the listener interfaces this class
 * implements. The date, type and page size callbacks change the filter state, reset to page 1 and
 * fetch the list again, while finished transfers and claims refresh the server data. Each response
 * is stored in a nullable bean field, and the paging buttons read the page count from recordBean.
 */
package com.priralix.antpay.yuebao

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.TimeUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityYuEBaoBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLYueConfigBean
import com.priralix.networking.bean.DLYueHomeBean
import com.priralix.networking.bean.DLYueRecordListBean
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Acts as the listener for the segment view and for each of the four dialogs. Each dialog gets
 * this instance set as its listener just before it is shown.
 */
class YuEBaoActivity: BaseActivity(), YuEBaoSegmentViewInterface,
    YuebaoChooseDateDialogFragmentInterface, YuebaoChooseTypeDialogFragmentInterface,
    YuebaoNumberPerPageDialogFragmentInterface, YuebaoTransferInDialogFragmentInterface {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, YuEBaoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_yu_e_bao
    }

    /**
     * Bound in initView from mContentView, so it can only be used after initView has run.
     */
    lateinit var binding: ActivityYuEBaoBinding
    /**
     * Stays null until the first requestConfig response arrives, and is handed to the transfer
     * dialogs as it is, so a tap before then passes null.
     */
    private var configBean: DLYueConfigBean? = null
    private var homeBean: DLYueHomeBean? = null
    /**
     * Holds the latest record page, and its pageCount is the upper limit for paging. While it is
     * null the limit falls back to 1, so the next button does nothing.
     */
    private var recordBean: DLYueRecordListBean? = null
    private lateinit var rvAdapter: YuEBaoRecordRvAdapter
    private var currentDate: YuebaoDateEnum = YuebaoDateEnum.TODAY
    private var currentType: YuebaoTypeEnum = YuebaoTypeEnum.ALL
    /**
     * Page numbers are 1-based. Every filter or page size change sets this back to 1, because the
     * old page may not exist under the new filter.
     */
    private var currentPage: Int = 1
    /**
     * Only 5 or 10 are ever set. didSelected maps dialog index 0 to 5 and any other index to 10.
     */
    private var currentPageSize: Int = 5

    override fun initView() {
        binding = ActivityYuEBaoBinding.bind(mContentView)

        binding.ivBack.setOnClickListener { finish() }

        // set up cash in out claim section
        val iconResIds = listOf(R.drawable.yuebao_cash_in, R.drawable.yuebao_cash_out, R.drawable.yuebao_cash_claim)
        val backgroundResIds = listOf(
            R.drawable.yuebao_cash_in_bg,
            R.drawable.yuebao_cash_out_bg,
            R.drawable.yuebao_cash_claim_bg
        )
        val labels = listOf("转入", "转出", "领取")
        val itemViews = listOf(binding.vCashIn, binding.vCashOut, binding.vCashClaim)
        // The icon, background and label lists are indexed together with itemViews. All four must
        // stay in the same in / out / claim order.
        itemViews.forEachIndexed { index, itemView ->
            itemView.binding.tv.text = labels[index]
            itemView.binding.iv.setImageResource(iconResIds[index])
            itemView.setBackgroundResource(backgroundResIds[index])
        }
        // Both transfer buttons open the same dialog class under the same tag. The boolean picks
        // transfer in (true) or transfer out (false).
        binding.vCashIn.setOnClickListener {
            val transferDialog = YuebaoTransferInDialogFragment.newInstance(true, configBean)
            transferDialog.listener = this
            transferDialog.show( supportFragmentManager, "transferInDialogFragment")
        }
        binding.vCashOut.setOnClickListener {
            val transferDialog = YuebaoTransferInDialogFragment.newInstance(false, configBean)
            transferDialog.listener = this
            transferDialog.show(
                supportFragmentManager,
                "transferInDialogFragment"
            )
        }
        // Claiming needs no dialog and calls the claim request directly.
        binding.vCashClaim.setOnClickListener { yuebaoAddReceive() }

        // set up bar chart
        binding.chart.description.isEnabled = false
        binding.chart.setPinchZoom(false)
        binding.chart.isScaleEnabled = false
        val xAxis: XAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        val leftAxis: YAxis = binding.chart.axisLeft
        leftAxis.axisMinimum = 0f
        val rightAxis: YAxis = binding.chart.axisRight
        rightAxis.isEnabled = false
        leftAxis.setDrawGridLines(true)
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        val legend: Legend = binding.chart.legend
        legend.isEnabled = false
        // The marker must be given the chart through setChartView so it can place itself when a
        // bar is tapped.
        val markerView: MyMarkerView = MyMarkerView(this, R.layout.marker_view)
        markerView.setChartView(binding.chart)
        binding.chart.marker = markerView

        binding.vSegment.listener = this

        rvAdapter = YuEBaoRecordRvAdapter(this)
        val rv = binding.vRecordDetailContent.rv
        rv.adapter = rvAdapter
        // These starting labels match the starting currentDate (TODAY) and currentType (ALL).
        // Later changes come from dateName and typeName.
        binding.vRecordDetailContent.dropdownDate.tv.text = "今日"
        binding.vRecordDetailContent.dropdownDate.root.setOnClickListener {
            val dateDialog = YuebaoChooseDateDialogFragment()
            dateDialog.listener = this
            dateDialog.currentDate = currentDate
            dateDialog.show(supportFragmentManager, "chooseDialog")
        }

        binding.vRecordDetailContent.dropdownType.tv.text = "全部类型"
        binding.vRecordDetailContent.dropdownType.root.setOnClickListener {
            val typeDialog = YuebaoChooseTypeDialogFragment()
            typeDialog.listener = this
            typeDialog.currentType = currentType
            typeDialog.show(supportFragmentManager, "currentType")
        }

        binding.vRecordDetailContent.tvNumberPerPage.setOnClickListener {
            val pageSizeDialog = YuebaoNumberPerPageDialogFragment()
            pageSizeDialog.listener = this
            // Turns the page size back into a dialog index, the reverse of didSelected: 5 becomes
            // 0 and 10 becomes 1.
            pageSizeDialog.selectedIndex = if (currentPageSize == 5) 0 else 1
            pageSizeDialog.show(supportFragmentManager, "currentNumberPerPage")
        }

        // The buttons are updated right away, before the new page loads, and again when
        // getYueRecordList's response arrives.
        binding.vRecordDetailContent.ivPreviousPage.setOnClickListener {
            if (currentPage > 1) {
                currentPage -= 1
                getYueRecordList()
                changePageButtonStatus()
            }
        }

        binding.vRecordDetailContent.ivNextPage.setOnClickListener {
            // Same limit as changePageButtonStatus. When pageCount is 3 and currentPage is 3,
            // nothing happens.
            if (currentPage < (recordBean?.list?.pageCount ?: 1)) {
                currentPage += 1
                getYueRecordList()
                changePageButtonStatus()
            }
        }

        binding.tvInterestRuleContent.webViewClient = object : WebViewClient() {
            // Sizes the WebView to the height of its content so the whole rule text shows inside
            // the outer layout.
            override fun onPageFinished(view: WebView, url: String) {
                // Get the content height (in CSS pixels)
                view.evaluateJavascript("(function() { return document.body.scrollHeight; })();") { value ->
                    // Convert CSS pixels to physical pixels
                    val density = Resources.getSystem().displayMetrics.density
                    // evaluateJavascript returns a JSON string. Anything that does not parse as a
                    // number, such as "null", leaves the height alone. For example, 500 CSS px at
                    // a system density of 2.75 gives 1375 physical px.
                    value.toFloatOrNull()?.let {
                        val heightPx = (it * density).toInt()
                        view.layoutParams.height = heightPx
                        view.requestLayout()
                    }
                }
            }
        }

        // The three requests run on their own and may finish in any order. Each one writes only
        // its own bean and views.
        requestYueHome()
        requestConfig()
        getYueRecordList()
    }

    private fun requestYueHome() {
        DLRequestManager.instance.getYueHome().observe(this) {
            // When LoginStatusCheckUtils.isTokenValid rejects the result, the server message is
            // shown as a toast, or the default message when that is null, and nothing on screen
            // changes.
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg?: Constants.defaultToastMessage())
                return@observe
            }
            homeBean = it?.data
            binding.tvDeposited.text = "${homeBean?.list?.amount} ${Constants.currencySymbol()}"
            binding.tvClaimed.text = "${homeBean?.list?.receive_amount} ${Constants.currencySymbol()}"
            binding.tvToBeClaimed.text = "${homeBean?.list?.not_receive_amount} ${Constants.currencySymbol()}"
            // Fields that are missing or don't parse count as 0. For example, "12.5" and "3" show
            // as 15.50.
            val total = (
                    homeBean?.list?.receive_amount?.toDoubleOrNull() ?: 0.0
                ) + (
                    homeBean?.list?.not_receive_amount?.toDoubleOrNull() ?: 0.0
                )
            val totalText = String.format("%.2f", total)
            binding.vRecordDetailContent.tvProfit.text = totalText + " ${Constants.currencySymbol()}"

            drawChart()
            // Also refreshes the paging controls, which read recordBean. That bean may still be
            // null here, and then the page count falls back to 1.
            changePageButtonStatus()
        }
    }

    /**
     * Works from currentPage and recordBean alone, so it can be called at any time, even before
     * any list response has arrived.
     */
    private fun changePageButtonStatus() {
        binding.vRecordDetailContent.ivNextPage.isEnabled = currentPage < (recordBean?.list?.pageCount ?: 1)
        binding.vRecordDetailContent.ivPreviousPage.isEnabled = currentPage > 1
        binding.vRecordDetailContent.tvCurrentPageLong.text = "当前在第${currentPage}页"
        binding.vRecordDetailContent.tvCurrentPage.text = currentPage.toString()
    }

    private fun requestConfig() {
        DLRequestManager.instance.getYueConfig().observe(this) {
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg?: Constants.defaultToastMessage())
                return@observe
            }
            configBean = it?.data
            binding.tvSettlementPeriod.text = configBean?.list?.store_cycle
            // When no config is present, an empty page is loaded instead.
            val html = configBean?.list?.rule ?: ""
            binding.tvInterestRuleContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    /**
     * Builds one bar per entry of day_list. The x value is the position in sorted order, and a
     * parallel dateList holds the label for each bar.
     */
    private fun drawChart() {
        val barEntries = ArrayList<BarEntry>()
        val dayList = homeBean?.list?.day_list
        // Keys are parsed as yyyy-MM-dd, so sorting the strings also puts them in calendar order.
        val entryList = dayList?.toList()?.sortedBy { (key, _) ->
            key
        } ?: emptyList()

        val dateList = ArrayList<String>()
        entryList.forEachIndexed { index, pair ->
            val value = pair.second["total_revenue"]?.toFloatOrNull() ?: 0f
            // Turns a yyyy-MM-dd key into an MM-dd axis label. A missing total_revenue or one that
            // doesn't parse gives a bar of 0.
            val date = TimeUtils.string2Date(pair.first, "yyyy-MM-dd")
            val chartDate = TimeUtils.date2String(date, "MM-dd")
            val barEntry = BarEntry(index.toFloat(), value)
            dateList.add(chartDate)
            barEntries.add(barEntry)
        }

        // Axis values are cut to an int index into dateList. With three days, 1.6 shows
        // dateList[1], and 3.0 is out of range and gets an empty label.
        binding.chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < dateList.size) {
                    dateList[index]
                } else {
                    ""
                }
            }
        }
        val dataSet = BarDataSet(barEntries, "")
        val barData = BarData(dataSet)
        barData.setDrawValues(false)
        binding.chart.data = barData
        binding.chart.invalidate()
    }

    /**
     * Sends the current page, page size, type and date range together, so every filter change only
     * has to update the fields and call this method.
     */
    private fun getYueRecordList() {
        DLRequestManager.instance.getYueRecordList(
            currentPage, currentPageSize, currentType.requestParamValue(), currentDate.startDate(), currentDate.endDate()
        ).observe(this) {
            // Closes the loading dialog before the token check, so it also closes when the request
            // fails. Some callers never open it.
            closeLoadingDialog()
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg?: Constants.defaultToastMessage())
                return@observe
            }
            recordBean = it?.data
            val list = recordBean?.list?.data ?: emptyList()
            // An empty list or a missing one hides the RecyclerView and shows the empty view
            // instead.
            if (list.size > 0) {
                binding.vRecordDetailContent.rv.visibility = View.VISIBLE
                binding.vRecordDetailContent.vEmpty.visibility = View.GONE
            } else {
                binding.vRecordDetailContent.rv.visibility = View.GONE
                binding.vRecordDetailContent.vEmpty.visibility = View.VISIBLE
            }
            rvAdapter.dataList = list
            rvAdapter.notifyDataSetChanged()

            // count is the total number of records on the server for this filter, not the number
            // of rows on this page.
            val count = recordBean?.list?.count ?: 0
            binding.vRecordDetailContent.tvTotalNumber.text = "共${count}条数据"
            changePageButtonStatus()
        }
    }

    /**
     * When the claim succeeds, the balances and records are fetched again. The config is not
     * fetched again, as it is after a transfer.
     */
    private fun yuebaoAddReceive() {
        showLoadingDialog()
        DLRequestManager.instance.yuebaoAddReceive().observe(this) {
            closeLoadingDialog()
            if (!LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter(it?.msg?: Constants.defaultToastMessage())
                return@observe
            }
            MyToastUtils.showCenter("领取成功")
            requestYueHome()
            getYueRecordList()
        }
    }

    /**
     * Index 0 shows the record section, and any other index shows the interest rule WebView.
     */
    override fun yuEBaoSegmentViewTapped(index: Int) {
        if (index == 0) {
            binding.vRecordDetailContent.root.visibility = View.VISIBLE
            binding.tvInterestRuleContent.visibility = View.GONE
        } else {
            binding.vRecordDetailContent.root.visibility = View.GONE
            binding.tvInterestRuleContent.visibility = View.VISIBLE
        }
    }

    /********************* 以下为接口方法 **************************/

    override fun didSelectedDate(date: YuebaoDateEnum) {
        // The page goes back to 1 before fetching, so the list never asks for a page past the end
        // of the new date range.
        currentDate = date
        currentPage = 1
        binding.vRecordDetailContent.dropdownDate.tv.text = date.dateName()
        showLoadingDialog()
        getYueRecordList()
    }

    /**
     * Works like didSelectedDate but for the record type filter.
     */
    override fun didSelectedType(type: YuebaoTypeEnum) {
        currentType = type
        currentPage = 1
        binding.vRecordDetailContent.dropdownType.tv.text = type.typeName()
        showLoadingDialog()
        getYueRecordList()
    }

    /**
     * A transfer can change the balances, the config and the records, so all three requests are
     * sent again.
     */
    override fun yuebaoTransferInDialogFragmentTransferDone() {
        requestYueHome()
        requestConfig()
        getYueRecordList()
    }

    override fun didSelected(index: Int) {
        currentPageSize = if (index == 0) 5 else 10
        currentPage = 1
        binding.vRecordDetailContent.tvNumberPerPage.text = "$currentPageSize" + "条/页"
        showLoadingDialog()
        getYueRecordList()
    }

}
