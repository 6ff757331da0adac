/*
 * Shows a confirmed sell order's buyer and seller details and passes the seller's actions to a
 * listener. populateOrderInfo fills the labels and shows or hides rows by pay type and discount.
 * It also keeps the order so the copy icons can put its fields on the clipboard. Receipt and
 * suspend taps go straight to the listener. A confirm tap first opens a dialog: a hint dialog
 * whose text comes from a config object in the in-memory cache, or else the plain double-confirm
 * dialog, and only the dialog's own confirm passes the tap on.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutSellOrderSellerConfirmedBinding
import com.priralix.antpay.pay_double_confirm.ConfirmDialogFragment
import com.priralix.antpay.pay_double_confirm.ConfirmDialogFragmentInterface
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragment
import com.priralix.antpay.pay_double_confirm.HintDialogInLobbyFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean
import com.priralix.networking.bean.DLHintConfigBean
import java.lang.ref.WeakReference

/**
 * 已确认
 */
class SellOrderSellerConfirmedView : LinearLayout, SellOrderBottomViewInterface {
    /**
     * Holds the last order passed to populateOrderInfo; the copy handlers read it at tap time, so
     * they copy from whichever order was populated most recently.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null
    /**
     * Receives the receipt, suspend and confirm callbacks; each call is skipped while this is
     * null.
     */
    var listener: SellOrderSellerConfirmedViewInterface? = null
    private lateinit var binding: LayoutSellOrderSellerConfirmedBinding
    /**
     * Inflates the layout attached to this view and wires every click handler once; later
     * populateOrderInfo calls only change texts and visibility.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutSellOrderSellerConfirmedBinding.inflate(LayoutInflater.from(context), this, true)

        // Each copy icon copies one field of the stored order and shows the same success toast.
        binding.ivCopyBuyerName.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_name)
            MyToastUtils.showCenter("复制成功")
        }
        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }
        binding.ivCopyBuyerBankAccount.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_card)
            MyToastUtils.showCenter("复制成功")
        }
        binding.ivCopySellerName.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.sell_name)
            MyToastUtils.showCenter("复制成功")
        }
        binding.ivCopySellerBankCard.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.sell_card)
            MyToastUtils.showCenter("复制成功")
        }
        val receiptLabel = SpannableString("查看凭证")
        val underlineSpan = UnderlineSpan()
        // The span runs from 0 to 4, which covers all four characters of the label, so these
        // bounds must change if the label's length changes.
        receiptLabel.setSpan(underlineSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvShowReceipt.text = receiptLabel
        binding.tvShowReceipt.setOnClickListener {
            listener?.sellOrderSellerConfirmedViewShowReceipt()
        }
        binding.suspendButton.setOnClickListener {
            listener?.sellOrderSellerConfirmedViewSuspendTapped()
        }
        binding.confirmButton.setOnClickListener {
            // The hint dialog is used only when the cached config has non-empty
            // confirmMoneyInfoBySell text; a missing bean or empty text falls through to
            // oldConfirmDialog.
            val bean = CacheMemoryStaticUtils.get<DLHintConfigBean>(Constants.tradeHintBean)

            if (!TextUtils.isEmpty(bean?.confirmMoneyInfoBySell)) {
                val dialog = HintDialogInLobbyFragment.newInstance("温馨提示", bean?.confirmMoneyInfoBySell!!, "确认")
                // The confirm handler reaches the dialog through this weak reference instead of
                // capturing it directly; if the dialog has been collected, dismiss is skipped but
                // the listener is still called.
                val dialogRef = WeakReference(dialog)

                dialogRef.get()?.listener = object : HintDialogInLobbyFragmentInterface {
                    override fun confirmTapped() {
                        dialogRef.get()?.dismiss()
                        listener?.sellOrderSellerConfirmedViewConfirmTapped()
                    }
                }
                // The cast requires the view's context to be an AppCompatActivity; any other
                // context makes it throw ClassCastException.
                dialogRef.get()?.show((context as AppCompatActivity).supportFragmentManager, "tradeTip")
                // Returning here stops the fallback double-confirm dialog from opening as well.
                return@setOnClickListener
            }
            oldConfirmDialog()
        }
    }

    /**
     * Fallback confirmation used when no hint text is configured; its confirm dismisses the dialog
     * and fires the same listener callback as the hint path, under a different fragment tag.
     */
    private fun oldConfirmDialog() {
        val dialog = ConfirmDialogFragment.newInstance()
        val dialogRef = WeakReference(dialog)

        dialogRef.get()?.listener = object : ConfirmDialogFragmentInterface {
            override fun confirmTapped() {
                dialogRef.get()?.dismiss()
                listener?.sellOrderSellerConfirmedViewConfirmTapped()
            }
        }
        dialogRef.get()?.show((context as AppCompatActivity).supportFragmentManager, "doubleConfirm")
    }

    /**
     * 填充订单信息
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        // Stored before any label is set, so the copy buttons act on the same order that is shown.
        orderInfo = value

        binding.tvOrderNumber.text = "订单编号：" + value?.list?.order_sn
        binding.tvBuyerName.text = value?.list?.buy_name
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        binding.tvBuyCount.text = value?.list?.currency + Constants.currencySymbol()

        //buy_pay_type    用户支付方式 1支付宝，2微信，3银行卡，4qq钱包，5数字人民币
        val payType = value?.list?.buy_pay_type
        if (payType == 1) {
            binding.tvBuyPayWayName.text = "支付宝"
            binding.tvAcceptWay.text = "支付宝"
        } else if (payType == 2) {
            binding.tvBuyPayWayName.text = "微信"
            binding.tvAcceptWay.text = "微信"
        } else if (payType == 3) {
            binding.tvBuyPayWayName.text = "银行卡"
            binding.tvAcceptWay.text = "银行卡"
        } else if (payType == 4) {
            binding.tvBuyPayWayName.text = "QQ钱包"
            binding.tvAcceptWay.text = "QQ钱包"
        } else if (payType == 5) {
            binding.tvBuyPayWayName.text = "数字人民币"
            binding.tvAcceptWay.text = "数字人民币"
        }

        binding.tvOpenAccountBank.text = value?.list?.buy_bank_name
        binding.tvBankAccount.text = value?.list?.buy_card
        binding.tvSellerName.text = value?.list?.sell_name
        binding.tvSellerNickName.text = value?.list?.sell_nick_name
        binding.tvSaleCount.text = value?.list?.currency + Constants.currencySymbol()
        binding.tvSellerOpenAccountBank.text = value?.list?.sell_bank_name
        binding.tvSellerAccountNumber.text = value?.list?.sell_card

        // Bank card (3) shows the bank name and account rows and hides nicknames. Digital RMB (5)
        // on the QT channel shows only the account rows, retitled for the RMB number, and leaves
        // the nickname rows as they were. Every other case shows nicknames and hides the bank
        // rows.
        if (value?.list?.buy_pay_type == 3) {
            binding.llBuyerNickNameContainer.visibility = View.GONE
            binding.llBuyerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE

            binding.llSellerNickNameContainer.visibility = View.GONE
            binding.llSellerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
        } else if (value?.list?.buy_pay_type == 5 && AppConfig.channel == "QT") {
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
            // These account titles are set only in this branch, so no other branch resets them.
            binding.tvBuyerBankAccountTitle.text = "人民币编号"

            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
            binding.tvSellerBankAccountTitle.text = "人民币编号"

            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
        } else {
            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            binding.llBuyerBankAccountContainer.visibility = View.GONE

            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
            binding.llSellerBankAccountContainer.visibility = View.GONE
        }

        //优惠是否为 0
        val isDiscountOn = (value?.list?.discount_rate?.toDouble() ?: 0.0) > 0

        if (isDiscountOn) {
            binding.llBuyAmount.visibility = View.GONE
            binding.llBuyQuantity.visibility = View.VISIBLE
            binding.llBuyAmountActual.visibility = View.VISIBLE
            binding.tvBuyQuantity.text = value?.list?.currency
            binding.tvBuyDiscount.text = "(优惠${value?.list?.discount_rate}" + "%)"
            binding.tvBuyAmountActual.text = value?.list?.actual_payment

            binding.llSellAmount.visibility = View.GONE
            binding.llSellQuantity.visibility = View.VISIBLE
            binding.llSellAmountActual.visibility = View.VISIBLE
            binding.tvSellQuantity.text = value?.list?.currency
            binding.tvSellDiscount.text = "(优惠${value?.list?.discount_rate}" + "%)"
            binding.tvSellAmountActual.text = value?.list?.actual_payment
        } else {
            binding.llBuyAmount.visibility = View.VISIBLE
            binding.llBuyQuantity.visibility = View.GONE
            binding.llBuyAmountActual.visibility = View.GONE

            binding.llSellAmount.visibility = View.VISIBLE
            binding.llSellQuantity.visibility = View.GONE
            binding.llSellAmountActual.visibility = View.GONE
        }
    }
}
