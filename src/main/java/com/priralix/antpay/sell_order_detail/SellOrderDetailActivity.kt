/*
 * Shows one sell order as a four-step progress bar plus a single status-specific bottom panel, and
 * sends the seller's actions for that order to the server. The order number comes from the intent
 * extra that startActivity sets. getSellOrderInfo fetches the order on every resume and stores it
 * in orderInfo. It then drives handleProgressStatus and populateBottomView from the numeric
 * status. Each action (confirm, cancel, suspend, confirm sent) posts a request keyed by
 * orderInfo's order_sn, and on success calls getSellOrderInfo again so both areas redraw.
 */
package com.priralix.antpay.sell_order_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.buy_order_detail.BuyOrderDetailProgressItem
import com.priralix.antpay.databinding.ActivitySellOrderDetailBinding
import com.priralix.antpay.pay_double_confirm.PayDoubleConfirmDialogFragment
import com.priralix.antpay.pay_double_confirm.PayDoubleConfirmDialogFragmentInterface
import com.priralix.antpay.sell_order_detail.view.SellOrderBottomViewInterface
import com.priralix.antpay.sell_order_detail.view.SellOrderSellerConfirmedViewInterface
import com.priralix.antpay.sell_order_detail.view.SellOrderSellerSuspendedInterface
import com.priralix.antpay.sell_order_detail.view.SellOrderStartViewInterface
import com.priralix.antpay.sell_order_detail.view.SellOrderSystemFreezeViewInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.widget.CancelOrderConfirmDialogFragment
import com.priralix.antpay.widget.CancelOrderConfirmDialogFragmentInterface
import com.priralix.antpay.widget.OpenImageUrl
import com.priralix.antpay.widget.QRCodeImageDialogFragment
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBuyOrderInfoBean
import com.flyjingfish.openimagelib.OpenImage
import java.lang.ref.WeakReference

class SellOrderDetailActivity : BaseActivity(),
    SellOrderStartViewInterface,
    CancelOrderConfirmDialogFragmentInterface,
    SellOrderSellerConfirmedViewInterface,
    SellOrderSellerSuspendedInterface,
    SellOrderSystemFreezeViewInterface {

    /**
     * Created in initView from mContentView; every other member reads it, so nothing may touch it
     * before initView runs.
     */
    private lateinit var binding: ActivitySellOrderDetailBinding
    /**
     * Held only so requestSellOrderConfirmSent can dismiss the password dialog after a successful
     * request; if the reference is empty, the dismiss is skipped.
     */
    private var doubleConfirmDialog: WeakReference<PayDoubleConfirmDialogFragment>? = null

    /**
     * Passed unchanged to sellOrderInfo, so it may be null when the activity was started without
     * the extra.
     */
    private var ticketNumber: String? = null
    /**
     * Replaced by each successful load; until the first one arrives, every action sends a null
     * order_sn.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    /**
     * The order matches progressTitles index by index and also matches the step order used in
     * handleProgressStatus.
     */
    private lateinit var progressContainers: List<BuyOrderDetailProgressItem>

    override fun layoutId() = R.layout.activity_sell_order_detail

    override fun initView() {
        binding = ActivitySellOrderDetailBinding.bind(mContentView)

        progressContainers = listOf(
            binding.orderStartedContainer,
            binding.orderConfirmedContainer,
            binding.orderMoneySentContainer,
            binding.orderCoinSentContainer
        )

        // Must have at least as many entries as progressContainers, or progressTitles[index]
        // throws.
        val progressTitles = mutableListOf("发起订单", "卖家确认", "凭证已上传", "卖家已打币")

        progressContainers.forEachIndexed { index, progressItem ->
            progressItem.index = index
            progressItem.binding.tv.text = progressTitles[index]
            // All steps stay inactive until the first response reaches handleProgressStatus.
            progressItem.isActive = false
        }

        binding.orderSellStartView.listener = this
        binding.orderSellerConfirmedView.listener = this
        binding.orderSellerSuspendedView.listener = this
        binding.orderSystemFreezeView.listener = this

        binding.ivBack.setOnClickListener { finish() }

        binding.ivTradingLobbyContactUs.setOnClickListener { ContactUsUtils.contactUs(this) }

        ticketNumber = intent?.getStringExtra("orderNumber")

        getTradeHintRequest()
    }

    /**
     * Reloading here rather than in initView means the order is refreshed whenever the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // populate views:
        getSellOrderInfo()
    }

    private fun getSellOrderInfo() {
        showLoadingDialog()
        // The loading dialog is closed before the result is checked, so it hides on both success
        // and failure.
        DLRequestManager.instance.sellOrderInfo(ticketNumber).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                orderInfo = it?.data
                // A missing status becomes 0, which matches no branch in handleProgressStatus and
                // maps to -1 in populateBottomView, so the screen keeps whatever it last showed.
                val status = it?.data?.list?.status ?: 0
                handleProgressStatus(status)
                populateBottomView(status)
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * Activates a prefix of the four steps. For example, status 4 falls in the 3-until-5 range, so
     * the first three steps light up and the last does not. Status 5 and above activates all four.
     */
    private fun handleProgressStatus(status: Int) {
        if (status >= 1 && status < 2) {
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = false
            binding.orderMoneySentContainer.isActive = false
            binding.orderCoinSentContainer.isActive = false
        } else if (status >= 2 && status < 3) {
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = true
            binding.orderMoneySentContainer.isActive = false
            binding.orderCoinSentContainer.isActive = false
        } else if (status >= 3 && status < 5) {
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = true
            binding.orderMoneySentContainer.isActive = true
            binding.orderCoinSentContainer.isActive = false
        } else if (status >= 5) {
            val lastStepTitle = if (status == 10) "卖家已暂停" else "卖家已打币"
            // Only this branch writes the last title, so after status 10 the changed title stays
            // until a later status of 5 or above rewrites it.
            binding.orderCoinSentContainer.binding.tv.text = lastStepTitle
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = true
            binding.orderMoneySentContainer.isActive = true
            binding.orderCoinSentContainer.isActive = true
        }
    }

    /**
     * Makes exactly one of the seven panels visible and hands it the current orderInfo.
     */
    private fun populateBottomView(orderStatus: Int) {
        val allViews = listOf(
            binding.orderSellStartView,
            binding.orderBuyerSentView,
            binding.orderSellerConfirmedView,
            binding.orderSellerSentView,
            binding.orderCancelledView,
            binding.orderSellerSuspendedView,
            binding.orderSystemFreezeView
        )
        // Map the order status to the index of the bottom view to show
        val shownIndex = when (orderStatus) {
            1 -> 0 // order_sell_start_view
            2 -> 1 // order_buyer_sent_view
            3, 4 -> 2 // order_seller_confirmed_view
            5, 9, 13 -> 3 // order_seller_sent_view
            12 -> 4 // order_cancelled_view
            in 6..8 -> 4 // order_cancelled_view
            10 -> 5 // order_seller_suspended_view
            14 -> 6 // order_system_freeze_view
            else -> -1
        }
        // For example, status 7 matches 6..8 and gives index 4, so the cancelled panel is shown
        // and the other six are hidden. An unmatched status such as 11 gives -1, which skips the
        // loop entirely and leaves visibility unchanged.
        if (shownIndex >= 0 && shownIndex < allViews.size) {
            allViews.forEachIndexed { index, view ->
                if (index == shownIndex) {
                    // The cast on the next line requires every view in allViews to implement
                    // SellOrderBottomViewInterface, or it throws ClassCastException.
                    view.visibility = View.VISIBLE
                    (view as SellOrderBottomViewInterface).populateOrderInfo(orderInfo)
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    // sell_order_start_view actions:
    override fun sellOrderStartViewCancelTapped() {
        val cancelDialog = CancelOrderConfirmDialogFragment.newInstance()
        // Setting the listener routes the chosen reason back to cancelOrderConfirmDialogConfirmed
        // below.
        cancelDialog.listener = this
        cancelDialog.show(supportFragmentManager, "cancelDialog")
    }

    override fun sellOrderStartViewConfirmTapped() {
        showLoadingDialog()
        // On success, the order is reloaded so the new status advances both the progress bar and
        // the bottom panel.
        DLRequestManager.instance.sellOrderConfirm(orderInfo?.list?.order_sn).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("确认成功")
                getSellOrderInfo()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun cancelOrderConfirmDialogConfirmed(cancelReason: String?) {
        showLoadingDialog()
        // cancelReason is forwarded as given, including null.
        DLRequestManager.instance.cancelSellOrder(
            orderInfo?.list?.order_sn,
            cancelReason
        ).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("撤单成功")
                getSellOrderInfo()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    // sell_order_seller_confirmed_view actions:
    override fun sellOrderSellerConfirmedViewShowReceipt() {
        // Both values may be null before the order loads; the dialog receives them as they are.
        val img = orderInfo?.list?.pay_pic
        val title = orderInfo?.list?.buy_name
        val receiptDialog = QRCodeImageDialogFragment.newInstance("买家付款凭证", img, title)
        receiptDialog.show(supportFragmentManager, "qrcodeImage")
    }

    override fun sellOrderSellerConfirmedViewSuspendTapped() {
        showLoadingDialog()
        DLRequestManager.instance.sellOrderSuspend(orderInfo?.list?.order_sn).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("暂停打币成功")
                getSellOrderInfo()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * The confirmed panel and the suspended panel both enter the same password-confirmed send
     * flow.
     */
    override fun sellOrderSellerConfirmedViewConfirmTapped() {
        showDialogThenRequestSellOrderConfirmSent()
    }

    // sell_order_seller_suspended_view actions:
    override fun sellOrderSellerSuspendedConfirmSend() {
        showDialogThenRequestSellOrderConfirmSent()
    }

    override fun sellOrderSellerSuspendedShowReceipt() {
        val img = orderInfo?.list?.pay_pic
        val title = orderInfo?.list?.buy_name
        val receiptDialog = QRCodeImageDialogFragment.newInstance("买家付款凭证", img, title)
        receiptDialog.show(supportFragmentManager, "qrcodeImage")
    }

    override fun sellOrderSellerSuspendedContactUs() {
        ContactUsUtils.contactUs(this)
    }

    // common:
    private fun showDialogThenRequestSellOrderConfirmSent() {
        // A new dialog is created on each call, and it replaces any earlier reference.
        this.doubleConfirmDialog =
            WeakReference(PayDoubleConfirmDialogFragment.newInstance())
        doubleConfirmDialog?.get()?.listener =
            object : PayDoubleConfirmDialogFragmentInterface {
                override fun payDoubleConfirmDialogFragmentConfirmTapped(payPass: String) {
                    // The dialog stays open while the request runs; it is dismissed only on
                    // success, so after a failure it is still there for another attempt.
                    requestSellOrderConfirmSent(payPass)
                }
            }
        doubleConfirmDialog?.get()?.show(supportFragmentManager, "doubleConfirm")
    }

    private fun requestSellOrderConfirmSent(payPass: String) {
        showLoadingDialog()
        DLRequestManager.instance.sellOrderConfirmSent(
            orderInfo?.list?.order_sn,
            payPass
        ).observe(this) {
            closeLoadingDialog()
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("打币成功")
                // Dismissed before the reload, so the refreshed panel is not covered by the
                // dialog.
                doubleConfirmDialog?.get()?.dismiss()
                getSellOrderInfo()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    // sell_order_system_freeze_view actions:
    override fun sellOrderSystemFreezeViewShowReceipt() {
        // This null check is what makes the !! below hold; unlike the other receipt actions, the
        // image opens in a full image viewer instead of the QR dialog.
        if (orderInfo?.list?.pay_pic != null) {
            OpenImage.with(this)
                .setNoneClickView()
                .setImageUrlList(listOf(OpenImageUrl(orderInfo?.list?.pay_pic!!)))
                .show()
        }
    }

    companion object {

        /**
         * The extra key here must match the one read in initView, or ticketNumber ends up null.
         */
        fun startActivity(context: Context, orderNumber: String?) {
            val intent = Intent(context, SellOrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderNumber", orderNumber)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
