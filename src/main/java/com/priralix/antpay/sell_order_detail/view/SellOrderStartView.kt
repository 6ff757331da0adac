/*
 * Displays the opening step of a sell order and passes the seller's decision on. populateOrderInfo
 * keeps the latest order bean and fills the buyer, amount and payment rows. It chooses which rows
 * to show from the payment type code and the discount rate. The copy buttons read from that stored
 * bean when clicked, so they copy whatever was last populated. Cancel goes straight to listener,
 * while confirm may first pass through a hint dialog driven by an in-memory cached config.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutSellOrderStartBinding
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragment
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean
import com.priralix.networking.bean.DLHintConfigBean
import java.lang.ref.WeakReference

class SellOrderStartView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SellOrderBottomViewInterface {

    /**
     * Assigned once in init; the click handlers and populateOrderInfo all reach the layout's views
     * through it.
     */
    private lateinit var binding: LayoutSellOrderStartBinding

    /**
     * Last bean given to populateOrderInfo, read by the copy handlers at click time rather than
     * captured when they are set up.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    /**
     * Receives cancel and confirm taps; while it is null those taps do nothing.
     */
    var listener: SellOrderStartViewInterface? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated root to this LinearLayout, so no separate addView is
        // needed.
        binding = LayoutSellOrderStartBinding.inflate(inflater, this, true)
        binding.apply {
            ivCopyBuyerName.setOnClickListener {
                val buyName = orderInfo?.list?.buy_name
                ClipboardUtils.copyText(buyName)
                MyToastUtils.showCenter("复制成功")
            }
            ivCopyOrderSN.setOnClickListener {
                val orderSN = orderInfo?.list?.order_sn
                ClipboardUtils.copyText(orderSN)
                MyToastUtils.showCenter("复制成功")
            }
            ivCopyBankAccount.setOnClickListener {
                val account = orderInfo?.list?.buy_card
                ClipboardUtils.copyText(account)
                MyToastUtils.showCenter("复制成功")
            }
            cancelButton.setOnClickListener {
                listener?.sellOrderStartViewCancelTapped()
            }
            confirmButton.setOnClickListener {

                // Looked up on every tap, so a hint cached later in the session is still used; a
                // missing entry or blank text takes the else branch.
                val bean = CacheMemoryStaticUtils.get<DLHintConfigBean>(Constants.tradeHintBean)

                // A configured sell hint must be confirmed in a dialog before proceeding
                if (!TextUtils.isEmpty(bean?.dealInfoBySell)) {
                    val tipText = bean?.dealInfoBySell!!
                    val dialogFragment = HintDialogInLobbyFragment.newInstance("温馨提示", tipText, "确认")
                    val dialogFragmentWeakRef = WeakReference(dialogFragment)
                    dialogFragmentWeakRef.get()?.apply {
                        // Confirm is reported only after the dialog's own confirm button dismisses
                        // it; nothing else in this handler reports confirm while the hint is
                        // shown.
                        listener = object : HintDialogInLobbyFragmentInterface {
                            override fun confirmTapped() {
                                dialogFragmentWeakRef.get()?.dismiss()
                                // The qualified this is required because inside apply on the
                                // fragment a bare listener would mean the dialog's listener, not
                                // this view's.
                                this@SellOrderStartView.listener?.sellOrderStartViewConfirmTapped()
                            }
                        }
                    }
                    // Requires the view's context to be an AppCompatActivity, because the dialog
                    // is shown through its supportFragmentManager.
                    val activity = context as AppCompatActivity
                    dialogFragmentWeakRef.get()?.show(activity.supportFragmentManager, "tradeTip")
                } else {
                    listener?.sellOrderStartViewConfirmTapped()
                }

            }
        }
    }

    /**
     * Stores the bean for the copy buttons, then writes each field and sets row visibility; a null
     * value or null list leaves each of these fields null.
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.run {
            tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
            tvBuyerName.text = value?.list?.buy_name
            tvBuyerNickName.text = value?.list?.buy_nick_name
            tvBuyCount.text = value?.list?.currency + Constants.currencySymbol()
            tvOrderCreateTime.text = value?.list?.created_at
            // Codes 1 to 5 each map to a fixed label; any other code, including null, leaves the
            // label's previous text in place.
            val buyPayType = value?.list?.buy_pay_type
            if (buyPayType == 1) {
                tvBuyPayWayName.text = "支付宝"
            } else if (buyPayType == 2) {
                tvBuyPayWayName.text = "微信"
            } else if (buyPayType == 3) {
                tvBuyPayWayName.text = "银行卡"
            } else if (buyPayType == 4) {
                tvBuyPayWayName.text = "QQ钱包"
            } else if (buyPayType == 5) {
                tvBuyPayWayName.text = "数字人民币"
            }
            tvOpenAccountBank.text = value?.list?.buy_bank_name
            tvBankAccount.text = value?.list?.buy_card
            // Code 3 shows the bank and account rows and hides the nickname, while code 5 reuses
            // the account row under a different title. Every other code shows only the nickname
            // row.
            if (buyPayType == 3) {
                llBuyerNickNameContainer.visibility = GONE
                llOpenAccountBankContainer.visibility = VISIBLE
                llBankAccountContainer.visibility = VISIBLE
            } else if (buyPayType == 5) {
                llBuyerNickNameContainer.visibility = VISIBLE
                llOpenAccountBankContainer.visibility = GONE
                llBankAccountContainer.visibility = VISIBLE
                tvBankAccountTitle.text = "人民币编号"
            } else {
                llBuyerNickNameContainer.visibility = VISIBLE
                llOpenAccountBankContainer.visibility = GONE
                llBankAccountContainer.visibility = GONE
            }
            // A missing rate counts as 0.0. For example, a rate of 2.5 hides the plain amount row,
            // shows the quantity with "(优惠2.5%)", and shows actual_payment.
            val discountRate = value?.list?.discount_rate?.toDouble() ?: 0.0
            val actualCurrency = value?.list?.currency
            if (discountRate > 0) {
                llBuyAmount.visibility = GONE
                llBuyQuantity.visibility = VISIBLE
                llBuyAmountActual.visibility = VISIBLE
                tvBuyQuantity.text = actualCurrency
                tvBuyDiscount.text = "(优惠${value?.list?.discount_rate}%)"
                tvBuyAmountActual.text = value?.list?.actual_payment
            } else {
                llBuyAmount.visibility = VISIBLE
                llBuyQuantity.visibility = GONE
                llBuyAmountActual.visibility = GONE
            }
        }
    }

}
