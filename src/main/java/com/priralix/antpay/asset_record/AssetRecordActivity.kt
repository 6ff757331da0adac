/*
 * Shows a paged list of asset records that can be narrowed by record type and by a date range. The
 * type comes from allTypes through a choice dialog, and the dates come from llDateContainer
 * through a date picker. Changing the type or a date, or pulling to refresh, sets page back to 1,
 * turns load-more back on and sends a new request. Loading more asks for the next page. Each
 * response either replaces the list or appends to it, and an empty page turns load-more off.
 */
package com.priralix.antpay.asset_record

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityAssetRecordBinding
import com.priralix.antpay.order.OrderSelectDateViewInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Serves as the callback target for both the date container and the type dialog. Each callback
 * ends by calling requestAssetRecord.
 */
class AssetRecordActivity : BaseActivity(), OrderSelectDateViewInterface, ChooseAssetRecordTypeDialogInterface {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AssetRecordActivity::class.java))
        }
    }

    private lateinit var binding: ActivityAssetRecordBinding
    private lateinit var rvAdapter: AssetRecordRvAdapter
    /**
     * The page number sent with each request starts at 1. Load-more raises it, and
     * resetPageAndEnableLoadMore sets it back to 1.
     */
    private var page = 1

    /**
     * Pairs each display name with the type code sent to getAssetRecord. The first entry has a
     * null type, and getAssetRecord receives null while that entry is selected.
     */
    private val allTypes = listOf(
        AssetRecordTypeBean("全部", null),
        AssetRecordTypeBean("人工加款", 1),
        AssetRecordTypeBean("人工扣款", 2),
        AssetRecordTypeBean("买币-成功", 4),
        AssetRecordTypeBean("上架货币", 3),
        AssetRecordTypeBean("上架货币强制退回", 13),
        AssetRecordTypeBean("卖币成功", 14),
        AssetRecordTypeBean("api充值", 9),
        AssetRecordTypeBean("api提现", 7),
        AssetRecordTypeBean("佣金", 15),
        AssetRecordTypeBean("用户转账", 17),
        AssetRecordTypeBean("用户收款", 18),
        AssetRecordTypeBean("代理转账", 21),
        AssetRecordTypeBean("代理收款", 22),
        AssetRecordTypeBean("USDT充值", 35),
        AssetRecordTypeBean("USDT提现", 34),
        AssetRecordTypeBean("USDT提现退回", 36),
        AssetRecordTypeBean("余额宝转入", 48),
        AssetRecordTypeBean("余额宝转出", 49),
        AssetRecordTypeBean("余额宝利息", 51),
    )

    /**
     * Index into allTypes, starting at the first entry. didSelectedType sets it from the dialog's
     * index without checking the range.
     */
    private var currentTypeIndex = 0

    override fun layoutId(): Int {
        return R.layout.activity_asset_record
    }

    override fun initView() {
        binding = ActivityAssetRecordBinding.bind(mContentView)
        binding.tvType.text = allTypes[currentTypeIndex].name
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvAdapter = AssetRecordRvAdapter(this)
        binding.contentRecyclerView.adapter = rvAdapter
        binding.llDateContainer.listener = this

        binding.ivBack.setOnClickListener { finish() }
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Pull-to-refresh starts again from page 1, so the response replaces the list rather than
        // adding to it.
        binding.refreshLayout.setOnRefreshListener {
            resetPageAndEnableLoadMore()
            requestAssetRecord()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, so the request asks for the next page.
            page++
            requestAssetRecord()
        }
        binding.llTypeContainer.setOnClickListener {
            val dialog = ChooseAssetRecordTypeDialog(allTypes)
            dialog.listener = this
            dialog.show(supportFragmentManager, "chooseType")
        }


        // The first load uses page 1, the first type and the date container's starting dates.
        requestAssetRecord()
    }

    private fun requestAssetRecord() {
        showLoadingDialog()
        DLRequestManager.instance.getAssetRecord(
            allTypes[currentTypeIndex].type,
            page,
            binding.llDateContainer.startDateToRequest(),
            binding.llDateContainer.endDateToRequest()
        ).observe(this) {
            // The loading dialog and both the refresh and load-more indicators close on every
            // response, whether it succeeds or fails.
            closeLoadingDialog()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                val data = it?.data
                // Only a page with no rows turns load-more off. A page with any rows leaves
                // load-more on.
                if (data?.list?.list?.isEmpty() == true) {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                // The page number in the response, not the local counter, decides between
                // replacing and appending. For example, a reply with page 1 replaces the list and
                // a reply with page 3 appends to it. A null data or list also falls into the
                // append branch, which then adds nothing.
                if (data?.list?.page == 1) {
                    rvAdapter.dataList = data.list?.list?.toMutableList() ?: mutableListOf()
                } else {
                    rvAdapter.dataList.addAll(data?.list?.list?.toMutableList() ?: mutableListOf())
                }

                // The empty view is judged on the whole list after merging, not only on this page.
                // INVISIBLE keeps the view's layout space.
                if (rvAdapter.dataList.isEmpty()) {
                    binding.llEmpty.visibility = View.VISIBLE//数据为空页面
                } else {
                    binding.llEmpty.visibility = View.INVISIBLE//数据为空页面
                }

                rvAdapter.notifyDataSetChanged()
            } else {
                // Shows the server message, or the default text when the message is null.
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun resetPageAndEnableLoadMore() {
        page = 1
        binding.refreshLayout.setEnableLoadMore(true)
    }

    override fun selectDateViewShowDatePicker(isStart: Boolean) {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            binding.llDateContainer.setDate(isStart, year, monthOfYear, dayOfMonth)
            // A new date reloads from page 1, so the list is replaced.
            resetPageAndEnableLoadMore()
            requestAssetRecord()
        }

        val dpd = DatePickerDialog.newInstance(
            onDateSetListener,
            if (isStart) binding.llDateContainer.startDateYear else binding.llDateContainer.endDateYear,
            if (isStart) binding.llDateContainer.startDateMonthOfYear else binding.llDateContainer.endDateMonthOfYear,
            if (isStart) binding.llDateContainer.startDateDayOfMonth else binding.llDateContainer.endDateDayOfMonth
        )

        // The earliest date either picker allows is six months before today.
        val limitDate6MonthAgo = Calendar.getInstance()
        limitDate6MonthAgo.add(Calendar.MONTH, -6)

        val currentDate = Calendar.getInstance()
        // The start picker runs from six months ago up to the earlier of the end date and today.
        // For example, with today on 15 Aug and the end date on 10 Aug, the start range is 15 Feb
        // to 10 Aug.
        if (isStart) {
            val endDate = Calendar.getInstance()
            // getInstance starts from the current moment, so only year, month and day are replaced
            // and the time of day stays. The stored month goes straight into the zero-based
            // Calendar.MONTH, the same form monthOfYear has in the picker callback.
            endDate.set(Calendar.YEAR, binding.llDateContainer.endDateYear)
            endDate.set(Calendar.MONTH, binding.llDateContainer.endDateMonthOfYear)
            endDate.set(Calendar.DAY_OF_MONTH, binding.llDateContainer.endDateDayOfMonth)

            val maxDate = if (endDate < currentDate) endDate else currentDate
            dpd.minDate = limitDate6MonthAgo
            dpd.maxDate = maxDate
        } else {
            val startDate = Calendar.getInstance()
            startDate.set(Calendar.YEAR, binding.llDateContainer.startDateYear)
            startDate.set(Calendar.MONTH, binding.llDateContainer.startDateMonthOfYear)
            startDate.set(Calendar.DAY_OF_MONTH, binding.llDateContainer.startDateDayOfMonth)

            // The end picker runs from the later of the start date and six months ago up to today.
            val minDate = if (startDate > limitDate6MonthAgo) startDate else limitDate6MonthAgo
            dpd.minDate = minDate
            dpd.maxDate = currentDate
        }
        dpd.isThemeDark = true
        dpd.version = DatePickerDialog.Version.VERSION_2
        dpd.show(supportFragmentManager, "DatePickerDialog")
    }

    override fun didSelectedType(index: Int) {
        // Paging is reset before the index changes and the request is sent, so the new type is
        // loaded from page 1 and replaces the list.
        resetPageAndEnableLoadMore()
        currentTypeIndex = index
        binding.tvType.text = allTypes[currentTypeIndex].name
        requestAssetRecord()

    }
}
