/*
 * Fills the buyer-sent panel of a sell-order detail from one order bean, and lets the user copy
 * selected order fields to the clipboard. populateOrderInfo writes the labels, then shows or hides
 * rows by payment type, build channel and discount rate. It also stores the bean, and the copy
 * listeners read that stored bean. Until populateOrderInfo is first called, the stored bean is
 * null and the copy buttons have no field to read.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutSellOrderBuyerSentBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class SellOrderBuyerSentView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), SellOrderBottomViewInterface {

    /**
     * The binding is inflated with attachToParent set to true, so the layout's rows become
     * children of this LinearLayout itself.
     */
    private val binding = LayoutSellOrderBuyerSentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the click listeners read this field, and each populateOrderInfo call replaces it,
     * including with null.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    init {
        // Each listener reads orderInfo when it is clicked, not when it is set up, so it copies
        // from the latest populate call. The toast shows even when the copied field is null.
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
    }

    /**
     * Each call overwrites the data text fields, but the payment-way labels and the account-row
     * titles change only in some branches, so they can keep values from an earlier bean.
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
        binding.tvBuyerName.text = value?.list?.buy_name
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        binding.tvBuyCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"
        val buyPayType = value?.list?.buy_pay_type
        // Codes 1 to 5 each map to one label, written into both the pay-way and the accept-way
        // field. Any other code, including null, leaves both labels as they were.
        if (buyPayType == 1) {
            binding.tvBuyPayWayName.text = "支付宝"
            binding.tvAcceptWay.text = "支付宝"
        } else if (buyPayType == 2) {
            binding.tvBuyPayWayName.text = "微信"
            binding.tvAcceptWay.text = "微信"
        } else if (buyPayType == 3) {
            binding.tvBuyPayWayName.text = "银行卡"
            binding.tvAcceptWay.text = "银行卡"
        } else if (buyPayType == 4) {
            binding.tvBuyPayWayName.text = "QQ钱包"
            binding.tvAcceptWay.text = "QQ钱包"
        } else if (buyPayType == 5) {
            binding.tvBuyPayWayName.text = "数字人民币"
            binding.tvAcceptWay.text = "数字人民币"
        }
        binding.tvOpenAccountBank.text = value?.list?.buy_bank_name
        binding.tvBankAccount.text = value?.list?.buy_card

        binding.tvSellerName.text = value?.list?.sell_name
        binding.tvSellerNickName.text = value?.list?.sell_nick_name
        binding.tvSaleCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"
        binding.tvSellerOpenAccountBank.text = value?.list?.sell_bank_name
        binding.tvSellerAccountNumber.text = value?.list?.sell_card

        // Code 3 shows the bank and account rows on both sides and hides the nicknames. Every
        // other code hides the bank rows and shows the nicknames, and the channel checks below
        // decide the account rows.
        if (value?.list?.buy_pay_type == 3) {
            binding.llBuyerNickNameContainer.visibility = View.GONE
            binding.llBuyerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
            binding.llSellerNickNameContainer.visibility = View.GONE
            binding.llSellerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
        } else {
            //QT渠道下支付宝的账号展示
            if (value?.list?.buy_pay_type == 1 && AppConfig.channel == "QT") {
                // value is known to be non-null here because the enclosing condition already
                // matched buy_pay_type 1. A sell_proxy of 2 shows both account rows with new
                // titles, and any other value hides them.
                if (value.list?.sell_proxy == 2) {
                    binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
                    binding.llSellerBankAccountContainer.visibility = View.VISIBLE
                    binding.tvBuyerBankAccountTitle.text = "支付宝付款账号"
                    binding.tvSellerBankAccountTitle.text = "支付宝收款账号"
                } else {
                    binding.llBuyerBankAccountContainer.visibility = View.GONE
                    binding.llSellerBankAccountContainer.visibility = View.GONE
                }
            } else if (value?.list?.buy_pay_type == 5 && AppConfig.channel == "QT") {
                // For code 5 on the QT channel, both account rows are shown and both get the same
                // title.
                binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
                binding.tvBuyerBankAccountTitle.text = "人民币编号"

                binding.llSellerBankAccountContainer.visibility = View.VISIBLE
                binding.tvSellerBankAccountTitle.text = "人民币编号"
            } else {
                // In every other case, both account rows are hidden, so a repopulated view does
                // not keep rows from a previous order.
                binding.llBuyerBankAccountContainer.visibility = View.GONE
                binding.llSellerBankAccountContainer.visibility = View.GONE
            }

            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
        }

        // discount_rate is converted to a Double, and null counts as 0.0. For example, "5" becomes
        // 5.0, which is above 0, so the plain amount rows hide and the quantity and actual-payment
        // rows show "(优惠5%)". A rate of "0" or null keeps the plain amount rows. The buyer and
        // seller sides are always set the same way.
        if ((value?.list?.discount_rate?.toDouble() ?: 0.0) > 0.0) {
            binding.llBuyAmount.visibility = View.GONE
            binding.llBuyQuantity.visibility = View.VISIBLE
            binding.llBuyAmountActual.visibility = View.VISIBLE
            binding.tvBuyQuantity.text = value?.list?.currency
            binding.tvBuyDiscount.text = "(优惠${value?.list?.discount_rate}%)"
            binding.tvBuyAmountActual.text = value?.list?.actual_payment
            binding.llSellAmount.visibility = View.GONE
            binding.llSellQuantity.visibility = View.VISIBLE
            binding.llSellAmountActual.visibility = View.VISIBLE
            binding.tvSellQuantity.text = value?.list?.currency
            binding.tvSellDiscount.text = "(优惠${value?.list?.discount_rate}%)"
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
