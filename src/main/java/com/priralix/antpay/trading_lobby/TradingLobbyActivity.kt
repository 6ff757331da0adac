/*
 * Shows a lobby of sell orders the user can buy from, together with the user's balance and saved
 * payment methods, each fetched by its own request whose LiveData result is applied only when the
 * token check passes. Sorting and amount filtering are handed to the adapter, which owns the
 * displayed list. WebSocket pushes add, update or remove rows live; the listener is registered in
 * initView and removed in onDestroy. A buy tap first checks that payment methods are loaded, may
 * show a hint dialog, then requires one of the seller's pay types to match a user method before
 * opening the purchase screen.
 */
package com.priralix.antpay.trading_lobby

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ImageUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.buy_coin.BuyCoinActivity
import com.priralix.antpay.databinding.ActivityTradingLobbyBinding
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragment
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.websocket.DLWebSocketClient
import com.priralix.antpay.websocket.DLWebSocketClientInterface
import com.priralix.antpay.websocket.WSNewSellTicketBean
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLHintConfigBean
import com.priralix.networking.bean.DLSellListBean
import com.priralix.networking.bean.DLTransferListBean
import java.lang.ref.WeakReference
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull

class TradingLobbyActivity : BaseActivity(), TradingLobbyRvAdapterInterface, DLWebSocketClientInterface {
    private lateinit var binding: ActivityTradingLobbyBinding
    private var listData: DLSellListBean? = null
    /**
     * Stays empty until the transfer list response arrives, so a buy tap made before then stops at
     * the "add payment method" toast.
     */
    private var paymentList: List<DLTransferListBean.ListBean> = emptyList()          // 支付方式
    private lateinit var adapter: TradingLobbyRvAdapter

    override fun layoutId(): Int {
        return R.layout.activity_trading_lobby
    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, TradingLobbyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both flags start true (arrow down); each click flips the flag first, so the first click
     * sorts with false and shows the arrow at 180 degrees.
     */
    private var isCountArrowDown = true
    private var isWayArrowDown = true
    override fun initView() {
        binding = ActivityTradingLobbyBinding.bind(mContentView)
        binding.ivBack.setOnClickListener { finish() }
        // 可售数
        listOf(binding.ivCount, binding.tvCount).forEach {
            it.setOnClickListener {
                isCountArrowDown = !isCountArrowDown
                // The drawable is decoded fresh on every click, so the rotation is absolute (0 or
                // 180) rather than piling onto the previous bitmap.
                val rotatedBitmap = ImageUtils.rotate(BitmapFactory.decodeResource(resources, R.drawable.trading_rank_down_arrow), if (isCountArrowDown) 0 else 180, 0f, 0f)
                binding.ivCount.setImageBitmap(rotatedBitmap)
                adapter.sortWithCount(isCountArrowDown)
            }
        }
        // 卖出渠道
        listOf(binding.tvSellingWay, binding.ivSellingWay).forEach {
            it.setOnClickListener {
                isWayArrowDown = !isWayArrowDown
                val rotatedBitmap = ImageUtils.rotate(BitmapFactory.decodeResource(resources, R.drawable.trading_rank_down_arrow), if (isWayArrowDown) 0 else 180, 0f, 0f)
                binding.ivSellingWay.setImageBitmap(rotatedBitmap)
                adapter.sortWithSellMethod(isWayArrowDown)
            }
        }

        binding.ivTradingLobbyContactUs.setOnClickListener {
            // 联系我们
            ContactUsUtils.contactUs(this)
        }

        // Both fields share one watcher body that re-reads both fields on any edit; empty or
        // unparsable text becomes 0.0, e.g. start "10" and end "" give min 10.0 and max 0.0.
        listOf(binding.clAmountFilter.etAmountStart, binding.clAmountFilter.etAmountEnd).forEach {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    adapter.minFilterAmount = binding.clAmountFilter.etAmountStart.text.toString().toDoubleOrNull() ?: 0.0
                    adapter.maxFilterAmount = binding.clAmountFilter.etAmountEnd.text.toString().toDoubleOrNull() ?: 0.0
                    adapter.doFilterAndRefreshData()
                }

            })
        }

        // The adapter must be assigned before the requests below, because their observers and the
        // text watchers call it and an unset lateinit property would throw.
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = TradingLobbyRvAdapter(this)
        adapter.listener = this
        binding.rv.adapter = adapter

        binding.balanceTitle.text = "余额（${Constants.currencySymbol()}）"
        requestSellingList()
        requestPaymentList()
        requestUserBalance()

        // Paired with removeListener in onDestroy so the singleton client stops calling this
        // activity after it is destroyed.
        DLWebSocketClient.instance.addListener(this)

        getTradeHintRequest()
    }

    private fun requestUserBalance() {
        DLRequestManager.instance.userBalance().observe(this) {
            // When the token check fails the response is ignored and the balance text keeps its
            // previous value.
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                binding.tvBalance.text = it?.data?.info?.currency_money
            }
        }
    }

    private fun requestSellingList() {
        showLoadingDialog()
        DLRequestManager.instance.getSellList().observe(this) {
            // Closed before the token check, so the loading dialog goes away whatever the response
            // holds.
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                listData = it?.data
                val list = listData?.list ?: emptyList()
                // A null data or list becomes an empty list, which leaves the adapter empty and
                // shows the empty view.
                adapter.setNewDatas(list.toMutableList())
                if (adapter.isDataNotEmpty()) {
                    binding.llEmpty.visibility = View.INVISIBLE
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DLWebSocketClient.instance.removeListener(this)
    }

    private fun requestPaymentList() {
        DLRequestManager.instance.transferList().observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // Only usable (status 1) methods count, as for selling; BuyCoinActivity gets the same list.
                paymentList = it?.data?.list?.filter { bean -> bean.status == 1 } ?: emptyList()
            }
        }
    }

    /**
     * Matches the seller's comma-separated pay_type codes against the user's method types, e.g.
     * "1,3" with user types [3] finds index 1 and continues; a null pay_type or codes that don't
     * parse as integers give -1 and the toast. A null id is passed on as 0.
     */
    internal fun tradeBuy(item: DLSellListBean.ListBean) {
        // 检查当数据是否支持用户已经添加的支付方式
        val sellerPayTypes = item.pay_type?.split(",") ?: emptyList()

        val userTypes = paymentList.mapNotNull { it.type }

        val paymentIndex = sellerPayTypes.indexOfFirst { code ->
            code.toIntOrNull()?.let { it in userTypes } ?: false
        }

        if (paymentIndex < 0) {
            MyToastUtils.showCenter("请添加对应的付款方式")
            return
        }
        BuyCoinActivity.startActivity(this, item.id ?: 0, paymentList)
    }

    /**
     * The empty-list check runs before any dialog, so the hint is shown only to users who have at
     * least one usable method; the final pay-type match still happens in tradeBuy.
     */
    override fun tradingLobbyRvAdapterBuy(item: DLSellListBean.ListBean) {
        if (paymentList.isEmpty()) {
            MyToastUtils.showCenter("请添加付款方式")
            return
        }
        // The hint text is read from the in-memory cache filled by getTradeHintRequest; if it is
        // absent or empty the purchase proceeds without a dialog.
        val hintBean = CacheMemoryStaticUtils.get<DLHintConfigBean>(Constants.tradeHintBean)
        if (!TextUtils.isEmpty(hintBean?.tradingFloor)) {
            val dialog = HintDialogInLobbyFragment.newInstance("交易提示!", hintBean?.tradingFloor!!, "下一步")
            // The listener reaches the dialog only through this weak reference, so the anonymous
            // object does not hold the dialog strongly.
            val dialogRef = WeakReference(dialog)
            dialogRef.get()?.listener = object : HintDialogInLobbyFragmentInterface {
                override fun confirmTapped() {
                    dialogRef.get()?.dismiss()
                    tradeBuy(item)
                }
            }
            dialogRef.get()?.show(supportFragmentManager, "tradeTip")
        } else {
            tradeBuy(item)
        }

    }

    /**
     * Rows are matched by id in the adapter's current data; a status is acted on only when it fits
     * the lookup, so an unknown id with status 2 or 3, or a known id with status 1, changes
     * nothing.
     */
    override fun webSocketClientNewSellOrder(order: WSNewSellTicketBean) {
        val index = adapter.getData().indexOfFirst { bean ->
            bean.id == order.id
        }
        if (index < 0) {
            // 新增
            if (order.info_status == 1) {
                // Positional arguments fill id, avatar, pay_type, type and currency from the push;
                // the last three fields stay null.
                val bean = DLSellListBean.ListBean(order.id, order.avatar, order.pay_type, order.type, order.currency, null, null, null)
                adapter.addNewData(bean)
            }
        } else {
            // 更新 删除
            if (order.info_status == 2) {
                // 更新
                adapter.modifyData(order.currency, index)
            } else if (order.info_status == 3) {
                adapter.deleteData(index)
            }
        }

        // 更新空视图
        if (adapter.isDataNotEmpty()) {
            binding.llEmpty.visibility = View.INVISIBLE
        } else {
            binding.llEmpty.visibility = View.VISIBLE
        }
    }
}
