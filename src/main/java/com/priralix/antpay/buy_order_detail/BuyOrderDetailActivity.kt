/*
 * Shows the progress and available actions for one buy order, whose order number comes from the
 * launching intent. initView binds the views, labels the four progress steps, registers this
 * activity as listener of three bottom panels and calls getTradeHintRequest. Every onResume
 * reloads the order, and its integer status drives both the progress steps (handleProgressStatus)
 * and which one of seven bottom panels is visible (populateBottomView). The last loaded order is
 * kept in orderInfo and read by the panel and dialog callbacks, which fetch the seller QR code,
 * cancel the order, open receipt upload or display the payment receipt.
 */
package com.priralix.antpay.buy_order_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.buy_order_detail.view.BuyOrderBottomViewInterface
import com.priralix.antpay.buy_order_detail.view.BuyOrderBuyerSentViewInterface
import com.priralix.antpay.buy_order_detail.view.BuyOrderSellerConfirmedViewInterface
import com.priralix.antpay.buy_order_detail.view.BuyOrderSystemFreezeViewInterface
import com.priralix.antpay.databinding.ActivityBuyOrderDetailBinding
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragment
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragmentInterface
import com.priralix.antpay.upload_receipt.UploadReceiptActivity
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
import com.priralix.networking.bean.DLHintConfigBean
import com.flyjingfish.openimagelib.OpenImage
import java.lang.ref.WeakReference

class BuyOrderDetailActivity : BaseActivity(), BuyOrderSellerConfirmedViewInterface, CancelOrderConfirmDialogFragmentInterface, BuyOrderBuyerSentViewInterface, BuyOrderSystemFreezeViewInterface {
    companion object {
        /**
         * Stores the order number under the key "orderNumber", which initView reads back; a null
         * number is passed through unchanged.
         */
        fun startActivity(context: Context, orderNumber: String?) {
            val intent = Intent(context, BuyOrderDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("orderNumber", orderNumber)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBuyOrderDetailBinding

    /**
     * Progress steps in display order; their positions line up with the titles list and with the
     * stage order used by handleProgressStatus.
     */
    private lateinit var progressContainers: List<BuyOrderDetailProgressItem>
    private var ticketNumber: String? = null
    /**
     * Latest order from getBuyOrderInfo; stays null until a response passes the token check, so
     * callbacks fired earlier pass a null order_sn.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_buy_order_detail
    }

    override fun initView() {
        binding = ActivityBuyOrderDetailBinding.bind(mContentView)

        // Both this list and titles are indexed by the same i, so adding a step without a matching
        // title throws IndexOutOfBoundsException.
        progressContainers = listOf(
            binding.orderStartedContainer, binding.orderConfirmedContainer, binding.orderMoneySentContainer, binding.orderCoinSentContainer
        )
        val titles = listOf("发起订单", "卖家确认", "凭证已上传", "卖家已打币")
        for (i in progressContainers.indices) {
            progressContainers[i].index = i
            progressContainers[i].binding.tv.text = titles[i]
            // All steps start inactive until the first order status arrives.
            progressContainers[i].isActive = false
        }

        binding.orderSellerConfirmedView.listener = this
        binding.orderBuyerSentView.listener = this
        binding.orderSystemFreezeView.listener = this

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivTradingLobbyContactUs.setOnClickListener {
            ContactUsUtils.contactUs(this)
        }

        // getBuyOrderInfo reads this on every resume to request the order.
        ticketNumber = intent?.getStringExtra("orderNumber")
        this.getTradeHintRequest()
    }


    private fun displayTradeStatus() {
        // The nullable cast lets a missing cache entry through as null, which hides the tip below.
        val hintBean = CacheMemoryStaticUtils.get(Constants.tradeHintBean) as DLHintConfigBean?
        if (!TextUtils.isEmpty(hintBean?.rechargeInfoByBuy)) {
            // A zero colour makes the HTML view background transparent.
            binding.txTip.setBackgroundColor(0); //设置背景色
            binding.txTip.loadDataWithBaseURL(null, hintBean?.rechargeInfoByBuy ?: "", "text/html", "UTF-8", null);
            binding.txTip.visibility = View.VISIBLE
        } else {
            binding.txTip.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means returning from UploadReceiptActivity shows the order's
        // new status.
        this.getBuyOrderInfo()
    }

    private fun getBuyOrderInfo() {
        this.showLoadingDialog()
        DLRequestManager.instance.buyOrderInfo(ticketNumber).observe(this) {
            this.closeLoadingDialog()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                orderInfo = it?.data

                // A missing list or status becomes 0, which matches no branch in either status
                // method, so the views keep their previous state.
                val status = it?.data?.list?.status ?: 0

                this.handleProgressStatus(status)
                this.populateBottomView(status)
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun handleProgressStatus(status: Int) {
        // Status ranges set how many steps are active: 1 lights the first, 2 the first two, 3 or 4
        // three, and 5 and above all four. Only status 2 shows the HTML tip; every other range
        // handled here hides it.
        if (status >= 1 && status < 2) {
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = false
            binding.orderMoneySentContainer.isActive = false
            binding.orderCoinSentContainer.isActive = false
            binding.txTip.visibility = View.GONE

        } else if (status >= 2 && status < 3) {
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = true
            binding.orderMoneySentContainer.isActive = false
            binding.orderCoinSentContainer.isActive = false

            this.displayTradeStatus()

        } else if (status >= 3 && status < 5) {
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = true
            binding.orderMoneySentContainer.isActive = true
            binding.orderCoinSentContainer.isActive = false
            binding.txTip.visibility = View.GONE

        } else if (status >= 5) {
            // Status 10 relabels the final step; any other status of 5 or above writes back the
            // default title.
            var lastStepTitle = "卖家已打币"
            if (status == 10) {
                lastStepTitle = "卖家已暂停"
            }
            binding.orderCoinSentContainer.binding.tv.text = lastStepTitle
            binding.orderStartedContainer.isActive = true
            binding.orderConfirmedContainer.isActive = true
            binding.orderMoneySentContainer.isActive = true
            binding.orderCoinSentContainer.isActive = true
            binding.txTip.visibility = View.GONE
        }
    }

    private fun populateBottomView(status: Int) {
        // The position of each panel in this list is the showIdx value chosen below.
        val viewList = listOf(binding.orderStartView, binding.orderSellerConfirmedView, binding.orderBuyerSentView, binding.orderSellerSentView, binding.orderCancelledView, binding.orderSystemFreezeView, binding.orderSellerSuspendView)
        // Example: status 7 satisfies the 5-to-9 range and becomes index 4, the cancelled panel;
        // because && binds tighter than ||, status 12 also lands there. Statuses such as 0 or 11
        // leave -1.
        var showIdx = -1
        if (status == 1) {
            showIdx = 0
        } else if (status == 2) {
            showIdx = 1
        } else if (status == 3 || status == 4) {
            showIdx = 2
        } else if (status == 5 || status == 9 || status == 13) {
            showIdx = 3
        } else if (status > 5 && status < 9 || status == 12) {
            showIdx = 4
        } else if (status == 14) {
            showIdx = 5
        } else if (status == 10) {
            showIdx = 6
        }
        // When no index was chosen, panel visibility is left untouched.
        if (showIdx >= 0 && showIdx < viewList.size) {
            for ((i, view) in viewList.withIndex()) {
                // The shown panel receives orderInfo; every panel in the list must implement
                // BuyOrderBottomViewInterface or the cast throws ClassCastException.
                if (i == showIdx) {
                    view.visibility = View.VISIBLE
                    (view as BuyOrderBottomViewInterface).populateOrderInfo(orderInfo)
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reloading reruns both status methods, so the screen moves to whatever status the server now
     * reports.
     */
    override fun buyOrderSellerConfirmedViewCountDownFinished() {
        this.getBuyOrderInfo()
    }

    override fun buyOrderSellerConfirmedViewShowSellerQRCode() {
        this.showLoadingDialog()
        DLRequestManager.instance.getSellerAcceptQRCode(orderInfo?.list?.order_sn).observe(this) {
            this.closeLoadingDialog()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                // The QR image URL is taken from sell_bank_name and the dialog title from
                // sell_name.
                val imageUrl = it?.data?.list?.sell_bank_name
                val title = it?.data?.list?.sell_name
                QRCodeImageDialogFragment.newInstance("卖家收款二维码", imageUrl, title).show(supportFragmentManager, "qrcodeImage")
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * Setting this activity as listener routes the chosen reason to
     * cancelOrderConfirmDialogConfirmed.
     */
    override fun buyOrderSellerConfirmedViewCancelTapped() {
        val fragment = CancelOrderConfirmDialogFragment.newInstance()
        fragment.listener = this
        fragment.show(supportFragmentManager, "cancelDialog")
    }

    override fun buyOrderSellerConfirmedViewUploadReceipt() {
        UploadReceiptActivity.startActivity(this, orderInfo?.list?.order_sn)
    }

    /**
     * On success a toast confirms the cancellation and the order is reloaded to show its new
     * status; on failure the server message, or a default one, is shown.
     */
    override fun cancelOrderConfirmDialogConfirmed(cancelReason: String?) {
        this.showLoadingDialog()
        DLRequestManager.instance.cancelBuyOrder(orderInfo?.list?.order_sn, cancelReason).observe(this) {
            this.closeLoadingDialog()

            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                MyToastUtils.showCenter("撤单成功")
                this.getBuyOrderInfo()
            } else {
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun buyOrderBuyerSentViewShowReceipt() {
        // If a certificate hint is cached, it is shown first and the receipt opens only after the
        // user confirms; otherwise the receipt opens at once.
        val hintBean = CacheMemoryStaticUtils.get(Constants.tradeHintBean) as DLHintConfigBean?
        if (!TextUtils.isEmpty(hintBean?.certificateInfoByBuy)) {
            val msg = checkNotNull(hintBean?.certificateInfoByBuy)
            val dialog = HintDialogInLobbyFragment.newInstance("温馨提示", msg, "确认", true)
            // The listener reaches the dialog only through this weak reference; if it has been
            // collected, get() returns null and the dismiss or show call is skipped.
            val weakReference = WeakReference(dialog)
            weakReference.get()?.listener = object : HintDialogInLobbyFragmentInterface {
                override fun confirmTapped() {
                    weakReference.get()?.dismiss()
                    this@BuyOrderDetailActivity.seeReceipt()
                }
            }
            weakReference.get()?.show(supportFragmentManager, "tradeTip")
        } else {
            this.seeReceipt()
        }

    }

    /**
     * Uses the same dialog class and fragment tag as the seller QR code, showing the buyer's
     * pay_pic with buy_name as title.
     */
    fun seeReceipt() {
        val image = orderInfo?.list?.pay_pic
        val title = orderInfo?.list?.buy_name
        QRCodeImageDialogFragment.newInstance("买家付款凭证", image, title).show(supportFragmentManager, "qrcodeImage")
    }

    override fun buyOrderSystemFreezeViewUploadReceipt() {
        UploadReceiptActivity.startActivity(this, orderInfo?.list?.order_sn)
    }

    override fun buyOrderSystemFreezeViewShowReceipt() {
        // Does nothing when no receipt image exists; otherwise opens the image viewer with a
        // single-URL list.
        if (orderInfo?.list?.pay_pic != null) {
            val imageList = listOf(OpenImageUrl(checkNotNull(orderInfo?.list?.pay_pic)))
            OpenImage.with(this).setNoneClickView().setImageUrlList(imageList).show()
        }
    }

}
