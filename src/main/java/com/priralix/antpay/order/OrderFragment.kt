/*
 * Shows paginated order lists for the buy, sell, listed, API and bitcoin categories, with a search
 * field and a start/end date filter. The category view and the sub-category adapter call back into
 * the fragment. Each sub-category handler stores a closure in currentRequest that fetches the
 * current page and then either replaces or extends the content adapter's data. Pull-to-refresh,
 * search, date picking and cancellation reset to page 1 before running that closure again, while
 * load-more moves to the next page. onResume either picks BUY on first show or auto-refreshes, and
 * it always reloads the unhandled buy/sell counts.
 */
package com.priralix.antpay.order

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseLazyFragment
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.databinding.FragmentOrderBinding
import com.priralix.antpay.sell_order_detail.SellOrderDetailActivity
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.EditTextInputStyleUtil
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLAPIOrderListBean
import com.priralix.networking.bean.DLBitcoinOrderBean
import com.priralix.networking.bean.DLBuyOrderListBean
import com.priralix.networking.bean.DLListedTicketBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar

/**
 * Acts as the listener for the category view, the sub-category adapter, the date view and the
 * content adapter; initView wires each one to this instance.
 */
class OrderFragment : BaseLazyFragment(), OrderCategoryViewInterface , OrderSubCategoryRvAdapterInterface, OrderSelectDateViewInterface, OrderHomeContentRvAdapterListener {

    private lateinit var binding: FragmentOrderBinding
    private lateinit var rvAdapter: OrderSubCategoryRvAdapter
    private lateinit var rvContentAdapter: OrderHomeContentRvAdapter

    /**
     * One-based page number that currentRequest reads each time it runs, so the closure always
     * sends the latest value. resetPageAndEnableLoadMore sets it back to 1 and load-more
     * increments it.
     */
    private var page = 1

    /**
     * Fetch for the selected sub-category, replaced on every sub-category tap. It stays null until
     * the first tap, so refresh, search or date changes before then do nothing because of the
     * safe-call invoke.
     */
    private var currentRequest: (() -> Unit)? = null

    /**
     * Left empty; the first data load is started from onResume instead.
     */
    override fun lazyLoad() {

    }

    override fun layoutId(): Int {
        return R.layout.fragment_order
    }

    override fun initView() {
        // Must run before any other member touches binding, rvAdapter or rvContentAdapter, because
        // they are lateinit and throw if read earlier.
        binding = FragmentOrderBinding.bind(mContentView)

        rvAdapter = OrderSubCategoryRvAdapter(requireContext())

        binding.rlCategoryContainer.listener = this
        rvAdapter.listener = this
        // Sub-categories scroll horizontally, while order rows in contentRecyclerView scroll
        // vertically.
        binding.rvSubCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubCategory.adapter = rvAdapter
        binding.llDateContainer.listener = this

        rvContentAdapter = OrderHomeContentRvAdapter(requireContext())
        rvContentAdapter.listener = this
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.contentRecyclerView.adapter = rvContentAdapter

        EditTextInputStyleUtil.setEditTextClearListener(binding.llSearchContainer.etSearch, binding.llSearchContainer.ivClear)
        // The search key hides the keyboard, goes back to page 1 and re-runs the current query,
        // which reads the field's text at that moment. It returns true to consume the action; any
        // other action returns false so default handling still applies.
        binding.llSearchContainer.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mActivity)
                resetPageAndEnableLoadMore()
                currentRequest?.invoke()
                true
            } else {
                false
            }
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // A pull-down restarts at page 1, and the response's page value of 1 then makes the
        // handler replace the list instead of appending.
        binding.refreshLayout.setOnRefreshListener {
            resetPageAndEnableLoadMore()
            currentRequest?.invoke()
        }
        // Incrementing before invoking makes the closure ask for the next page. For example, after
        // page 1 is shown, page becomes 2 and the returned items are appended.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            currentRequest?.invoke()
        }
    }

    /**
     * The isViewCreated guard keeps binding and rvAdapter from being read before initView has run.
     * On first show no category is set, so BUY is selected. Later resumes scroll to the top and
     * call autoRefresh, which fires the refresh listener and reloads page 1 of the current query.
     */
    override fun onResume() {
        super.onResume()
        if(isViewCreated) {
            if (rvAdapter.selectedCategory == null) {
                categoryViewDidTapped(OrderCategoryEnum.BUY)
            } else {
                binding.contentRecyclerView.smoothScrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }

            requestOrderAlert()
        }
    }

    /**
     * Switches the category view to bitcoin and sets the adapter's currentIndex before BITCOIN is
     * assigned as the selected category.
     */
    fun bitCoinCallback(requestCode: Int) {
        binding.rlCategoryContainer.bitCoinClick()
        // Request code REQUEST_BITCOIN_RECHARGE selects the first bitcoin sub-category, any other the second
        if (requestCode == Constants.REQUEST_BITCOIN_RECHARGE) {
            rvAdapter.currentIndex = 0
        } else {
            rvAdapter.currentIndex = 1
        }
        categoryViewDidTapped(OrderCategoryEnum.BITCOIN)
    }

    /**
     * Observed with the fragment as lifecycle owner, so the callback is delivered only while the
     * fragment is active. The buy and sell counts are passed through as they are, possibly null.
     */
    fun requestOrderAlert() {
        if (isViewCreated) {
            DLRequestManager.instance.orderAlert().observe(this) {
                if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    binding.rlCategoryContainer.setUnhandledCount(it?.data?.buy_count, it?.data?.sell_count)
                }
            }
        }
    }

    /**
     * Clearing the no-more-data flag matters because an earlier empty page leaves the footer
     * locked; without this, load-more would stay disabled after a new search or category.
     */
    private fun resetPageAndEnableLoadMore() {
        page = 1
        binding.refreshLayout.setNoMoreData(false)
    }

    /// OrderCategoryViewInterface
    override fun categoryViewDidTapped(category: OrderCategoryEnum) {
        // Only records the category on the sub-category adapter; no request is sent here.
        rvAdapter.selectedCategory = category
    }
    /// OrderCategoryViewInterface

    /// OrderSubCategoryRvAdapterInterface
    override fun subCategoryViewTappedInBuy(subCategory: OrderBuySellSubCategoryEnum) {
        // Search stays visible for buy orders. The closure captures the sub-category's type, but
        // it reads the search text, page and date range anew each time it runs.
        binding.llSearchContainer.root.visibility = View.VISIBLE
        resetPageAndEnableLoadMore()
        currentRequest = {
            mActivity.showLoadingDialog()
            DLRequestManager.instance.buyOrderList(binding.llSearchContainer.etSearch.text?.toString(),page, binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest(), subCategory.type()).observe(this) {
                // The dialog and both refresh animations are stopped before the result is checked,
                // so they end whether the call succeeds or not.
                mActivity.closeLoadingDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    // Only an empty page marks the end of the list, so a final non-empty page is
                    // followed by one more request that comes back empty. A null list leaves
                    // load-more enabled.
                    if (it?.data?.list != null && it.data?.list!!.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // The server's page field decides the update: page 1 replaces the data, and
                    // any other value, including null, appends. For example, 10 rows already shown
                    // plus a page-2 reply of 10 gives 20 rows.
                    if (it?.data?.page != null && it.data?.page == 1) {
                        val mutableList: MutableList<DLBuyOrderListBean.ListBean> = it.data?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data = mutableList.toMutableList()
                    } else {
                        val mutableList: MutableList<DLBuyOrderListBean.ListBean> = it?.data?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data.addAll(mutableList)
                    }
                    rvContentAdapter.notifyDataSetChanged()
                    // The empty placeholder is shown only when the adapter has no rows at all
                    // after the update, so an empty later page keeps the earlier rows visible.
                    if (rvContentAdapter.data.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                    } else {
                        binding.llEmpty.visibility = View.INVISIBLE
                    }
                } else {
                    // When the result check fails, the server's message is shown, or the default
                    // text if it is null.
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            }
        }
        currentRequest?.invoke()
    }

    /**
     * Same flow as the buy handler but calls sellOrderList. Rows use the buy-order bean type, so
     * both categories share the buy/sell item callback.
     */
    override fun subCategoryViewTappedInSell(subCategory: OrderBuySellSubCategoryEnum) {
        binding.llSearchContainer.root.visibility = View.VISIBLE
        resetPageAndEnableLoadMore()
        currentRequest = {
            mActivity.showLoadingDialog()
            DLRequestManager.instance.sellOrderList(binding.llSearchContainer.etSearch.text?.toString(),page, binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest(), subCategory.type()).observe(this) {
                mActivity.closeLoadingDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    if (it?.data?.list != null && it.data?.list!!.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    if (it?.data?.page != null && it.data?.page == 1) {
                        val mutableList: MutableList<DLBuyOrderListBean.ListBean> = it.data?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data = mutableList.toMutableList()
                    } else {
                        val mutableList: MutableList<DLBuyOrderListBean.ListBean> = it?.data?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data.addAll(mutableList)
                    }
                    rvContentAdapter.notifyDataSetChanged()
                    if (rvContentAdapter.data.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                    } else {
                        binding.llEmpty.visibility = View.INVISIBLE
                    }
                } else {
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            }
        }
        currentRequest?.invoke()
    }

    /**
     * Listed orders filter by the sub-category's status() value instead of type() and return
     * listed-ticket beans.
     */
    override fun subCategoryViewTappedInListed(subCategory: OrderListedSubCategoryEnum) {
        binding.llSearchContainer.root.visibility = View.VISIBLE
        resetPageAndEnableLoadMore()
        currentRequest = {
            mActivity.showLoadingDialog()
            DLRequestManager.instance.listedOrderList(binding.llSearchContainer.etSearch.text?.toString(),page, binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest(), subCategory.status()).observe(this) {
                mActivity.closeLoadingDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    if (it?.data?.list != null && it.data?.list!!.isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    if (it?.data?.page != null && it.data?.page == 1) {
                        val mutableList: MutableList<DLListedTicketBean.ListBean> = it.data?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data = mutableList.toMutableList()
                    } else {
                        val mutableList: MutableList<DLListedTicketBean.ListBean> = it?.data?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data.addAll(mutableList)
                    }
                    rvContentAdapter.notifyDataSetChanged()
                    if (rvContentAdapter.data.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                    } else {
                        binding.llEmpty.visibility = View.INVISIBLE
                    }
                } else {
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            }
        }
        currentRequest?.invoke()
    }

    override fun subCategoryViewTappedInAPI(subCategory: OrderAPISubCategoryEnum) {
        // The search row is hidden (GONE) only for ADD and DEDUCT and shown for every other API
        // sub-category.
        binding.llSearchContainer.root.visibility = if (subCategory == OrderAPISubCategoryEnum.ADD || subCategory == OrderAPISubCategoryEnum.DEDUCT) View.GONE else View.VISIBLE
        // The adapter receives the sub-category before any data arrives, so rows from this request
        // are bound with the matching sub-category.
        rvContentAdapter.currentSubCategoryInAPI = subCategory
        resetPageAndEnableLoadMore()
        currentRequest = {
            mActivity.showLoadingDialog()
            DLRequestManager.instance.apiOrderList(binding.llSearchContainer.etSearch.text?.toString(),page, binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest(), subCategory.type()).observe(this) {
                mActivity.closeLoadingDialog()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    // API responses nest one level deeper, with both the page number and the rows
                    // under data.list. A null data.list skips the no-more-data check and falls
                    // into the append branch with an empty list.
                    if ((it?.data?.list != null && it.data?.list?.list != null && it.data?.list?.list!!.isEmpty())) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    if ((it?.data?.list != null && it.data?.list?.page != null) && it.data?.list?.page == 1) {
                        val mutableList: MutableList<DLAPIOrderListBean.ListInListBean> = it.data?.list?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data = mutableList.toMutableList()
                    } else {
                        val mutableList: MutableList<DLAPIOrderListBean.ListInListBean> = it?.data?.list?.list?.toMutableList() ?: mutableListOf()
                        rvContentAdapter.data.addAll(mutableList)
                    }
                    rvContentAdapter.notifyDataSetChanged()
                    if (rvContentAdapter.data.isEmpty()) {
                        binding.llEmpty.visibility = View.VISIBLE
                    } else {
                        binding.llEmpty.visibility = View.INVISIBLE
                    }
                } else {
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            }
        }
        currentRequest?.invoke()
    }

    override fun subCategoryViewTappedInBitcoin(subCategory: OrderBitcoinCategoryEnum) {
        binding.llSearchContainer.root.visibility = View.VISIBLE
        resetPageAndEnableLoadMore()
        // BITCOIN_RECHARGE queries bitcoinOrder and every other bitcoin sub-category queries
        // withdrawOrder. Both replies use the same bean and the same update steps.
        if (subCategory == OrderBitcoinCategoryEnum.BITCOIN_RECHARGE) {
            currentRequest = {
                mActivity.showLoadingDialog()
                DLRequestManager.instance.bitcoinOrder(binding.llSearchContainer.etSearch.text?.toString(),page, binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest(), subCategory.type()).observe(this) {
                    mActivity.closeLoadingDialog()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                        if (it?.data?.list != null && it.data?.list!!.isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        if (it?.data?.page != null && it.data?.page == 1) {
                            val mutableList: MutableList<DLBitcoinOrderBean.ListBean> = it.data?.list?.toMutableList() ?: mutableListOf()
                            rvContentAdapter.data = mutableList.toMutableList()
                        } else {
                            val mutableList: MutableList<DLBitcoinOrderBean.ListBean> = it?.data?.list?.toMutableList() ?: mutableListOf()
                            rvContentAdapter.data.addAll(mutableList)
                        }
                        rvContentAdapter.notifyDataSetChanged()
                        if (rvContentAdapter.data.isEmpty()) {
                            binding.llEmpty.visibility = View.VISIBLE
                        } else {
                            binding.llEmpty.visibility = View.INVISIBLE
                        }
                    } else {
                        MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                    }
                }
            }
        } else {
            currentRequest = {
                mActivity.showLoadingDialog()
                DLRequestManager.instance.withdrawOrder(binding.llSearchContainer.etSearch.text?.toString(),page, binding.llDateContainer.startDateToRequest(), binding.llDateContainer.endDateToRequest(), subCategory.type()).observe(this) {
                    mActivity.closeLoadingDialog()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                        if (it?.data?.list != null && it.data?.list!!.isEmpty()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                        if (it?.data?.page != null && it.data?.page == 1) {
                            val mutableList: MutableList<DLBitcoinOrderBean.ListBean> = it.data?.list?.toMutableList() ?: mutableListOf()
                            rvContentAdapter.data = mutableList.toMutableList()
                        } else {
                            val mutableList: MutableList<DLBitcoinOrderBean.ListBean> = it?.data?.list?.toMutableList() ?: mutableListOf()
                            rvContentAdapter.data.addAll(mutableList)
                        }
                        rvContentAdapter.notifyDataSetChanged()
                        if (rvContentAdapter.data.isEmpty()) {
                            binding.llEmpty.visibility = View.VISIBLE
                        } else {
                            binding.llEmpty.visibility = View.INVISIBLE
                        }
                    } else {
                        MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                    }
                }
            }
        }
        // Runs whichever closure was just chosen, so tapping a sub-category loads its page 1 at
        // once.
        currentRequest?.invoke()
    }
    /// OrderSubCategoryRvAdapterInterface

    /// OrderSelectDateViewInterface
    override fun selectDateViewShowDatePicker(isStart: Boolean) {
        // The picker opens on the current value of the bound being edited. Picking a date stores
        // it in the date view and then reloads from page 1 with the new range.
        val datePickerDialog = DatePickerDialog.newInstance(
            { _, year, monthOfYear, dayOfMonth ->
                binding.llDateContainer.setDate(isStart, year, monthOfYear, dayOfMonth)
                resetPageAndEnableLoadMore()
                currentRequest?.invoke()
            },
            if (isStart) binding.llDateContainer.startDateYear else binding.llDateContainer.endDateYear,
            if (isStart) binding.llDateContainer.startDateMonthOfYear else binding.llDateContainer.endDateMonthOfYear,
            if (isStart) binding.llDateContainer.startDateDayOfMonth else binding.llDateContainer.endDateDayOfMonth)

        // Both bounds are limited to a window running from six months before now up to now.
        val minCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.MONTH, -6)
        val maxCalendar = Calendar.getInstance()
        if (isStart) {
            // The end date is rebuilt on a calendar set to today, so only its year, month and day
            // change.
            val chosenEndCalendar = Calendar.getInstance().also {
                it.set(Calendar.YEAR, binding.llDateContainer.endDateYear)
                it.set(Calendar.MONTH, binding.llDateContainer.endDateMonthOfYear)
                it.set(Calendar.DATE, binding.llDateContainer.endDateDayOfMonth)
            }
            // Only the day fields were replaced, so chosenEndCalendar keeps the current time of day. An
            // end date of today therefore compares just after maxCalendar, and maxCalendar is
            // used.
            datePickerDialog.minDate = minCalendar
            datePickerDialog.maxDate = if (chosenEndCalendar < maxCalendar) chosenEndCalendar else maxCalendar
        } else {
            val chosenStartCalendar = Calendar.getInstance().also {
                it.set(Calendar.YEAR, binding.llDateContainer.startDateYear)
                it.set(Calendar.MONTH, binding.llDateContainer.startDateMonthOfYear)
                it.set(Calendar.DATE, binding.llDateContainer.startDateDayOfMonth)
            }
            // The end date cannot precede the chosen start date or fall more than six months back.
            // For example, if the start is eight months ago, the earliest end is six months ago;
            // if the start is two weeks ago, the earliest end is that day.
            datePickerDialog.minDate = if (chosenStartCalendar > minCalendar) chosenStartCalendar else minCalendar
            datePickerDialog.maxDate = maxCalendar
        }
        datePickerDialog.setThemeDark(true)
        // Uses the library's second dialog layout with the dark theme set just above.
        datePickerDialog.version = DatePickerDialog.Version.VERSION_2
        datePickerDialog.show(parentFragmentManager, "DatePickerDialog")
    }
    /// OrderSelectDateViewInterface

    override fun onDestroy() {
        // Dropping the closure releases the binding, adapters and fragment it captures.
        currentRequest = null
        super.onDestroy()
    }

    override fun contentRvAdapterBuyOrSellItemTapped(item: DLBuyOrderListBean.ListBean) {
        // Only BUY and SELL map to a detail screen; in any other category this tap does nothing.
        if (rvAdapter.selectedCategory == OrderCategoryEnum.BUY) {
            BuyOrderDetailActivity.startActivity(mActivity, item.order_sn)
        } else if (rvAdapter.selectedCategory == OrderCategoryEnum.SELL) {
            SellOrderDetailActivity.startActivity(mActivity, item.order_sn)
        }
    }

    override fun contentRvAdapterCancelOrder(id: Int?) {
        // Asks for confirmation before taking the order off the list; cancelOrder is called only
        // from the positive button.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("温馨提示")
        builder.setMessage("确认将该笔订单进行下架吗？")

        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            mActivity.showLoadingDialog()
            // On success a toast is shown and the list reloads from page 1, so the delisted order
            // is replaced by fresh server data. The order id is forwarded as given, even if null.
            DLRequestManager.instance.cancelOrder(id).observe(this@OrderFragment) {
                mActivity.closeLoadingDialog()
                if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                    MyToastUtils.showCenter("下架成功")
                    resetPageAndEnableLoadMore()
                    currentRequest?.invoke()
                } else {
                    MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                }
            }

        }

        // A null listener means the negative button only dismisses the dialog.
        builder.setNegativeButton(android.R.string.no, null)

        builder.show()
    }
}
