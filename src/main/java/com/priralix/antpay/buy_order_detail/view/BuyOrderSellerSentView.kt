/*
 * Shows the detail of a buy order by filling a view-bound layout from a DLBuyOrderInfoBean, and
 * offers copy buttons for names, the order number and account numbers. The hosting code calls
 * populateOrderInfo through BuyOrderBottomViewInterface. That call stores the bean in orderInfo
 * and rewrites every text and row visibility, so it can be called again to refresh the view. The
 * copy listeners set in init read orderInfo only when tapped, so they always copy the values from
 * the latest populate call.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutBuyOrderSellerSentBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class BuyOrderSellerSentView(context: Context, attrs:AttributeSet?): LinearLayout(context, attrs),
    BuyOrderBottomViewInterface {

    private lateinit var binding: LayoutBuyOrderSellerSentBinding

    /**
     * Set only by populateOrderInfo; until the first call it is null, and a tap on any copy icon
     * then passes null to copyText and still shows the toast.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    /**
     * Inflation attaches the layout to this LinearLayout (attachToRoot true), so the binding's
     * views are children of this view and the click listeners below can be wired before any data
     * arrives.
     */
    init {
        binding = LayoutBuyOrderSellerSentBinding.inflate(LayoutInflater.from(context), this, true)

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

    override fun populateOrderInfo(value:DLBuyOrderInfoBean?) {

        orderInfo = value

        // With a null bean or null list, the template inserts the text null rather than leaving
        // the field blank; the same holds for the count strings below.
        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
        binding.tvBuyerName.text = value?.list?.buy_name
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        binding.tvBuyCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"

        // Maps buy_pay_type values 1 to 5 to one label, shown both as the pay way and the accept
        // way; any other value, including null, leaves both TextViews with whatever text they held
        // before.
        if (value?.list?.buy_pay_type == 1) {
            binding.tvBuyPayWayName.text = "支付宝"
            binding.tvAcceptWay.text = "支付宝"
        } else if (value?.list?.buy_pay_type == 2) {
            binding.tvBuyPayWayName.text = "微信"
            binding.tvAcceptWay.text = "微信"
        } else if (value?.list?.buy_pay_type == 3) {
            binding.tvBuyPayWayName.text = "银行卡"
            binding.tvAcceptWay.text = "银行卡"
        } else if (value?.list?.buy_pay_type == 4) {
            binding.tvBuyPayWayName.text = "QQ钱包"
            binding.tvAcceptWay.text = "QQ钱包"
        } else if (value?.list?.buy_pay_type == 5) {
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


        // Type 3 switches both parties from nickname rows to bank name and account rows; every
        // other type shows nicknames and hides the bank name rows, and the channel checks below
        // decide the account rows.
        if (value?.list?.buy_pay_type == 3) {
            //买家信息中的 买家昵称 隐藏
            binding.llBuyerNickNameContainer.visibility = View.GONE
            //买家信息中的 开户银行、银行账号 展示
            binding.llBuyerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE


            //卖家信息中的 卖家昵称 隐藏
            binding.llSellerNickNameContainer.visibility = View.GONE
            //卖家信息中的 开户银行、银行账号 展示
            binding.llSellerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
        } else {
            // value is smart-cast to non-null here because the first condition already compared
            // value?.list?.buy_pay_type with 1. For example, type 1 with channel QT and sell_proxy
            // 2 shows both account rows with retitled labels, while type 1 on another channel
            // falls to the final branch and hides them.
            if (value?.list?.buy_pay_type == 1 && AppConfig.channel == "QT" &&  value.list?.sell_proxy == 2){
                binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
                binding.llSellerBankAccountContainer.visibility = View.VISIBLE
                binding.tvBuyerBankAccountTitle.text = "支付宝付款账号"
                binding.tvSellerBankAccountTitle.text = "支付宝收款账号"
            } else if (value?.list?.buy_pay_type == 5 && AppConfig.channel == "QT"){
                binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
                binding.tvBuyerBankAccountTitle.text = "人民币编号"
                binding.llSellerBankAccountContainer.visibility = View.VISIBLE
                binding.tvSellerBankAccountTitle.text = "人民币编号"
            } else {
                binding.llBuyerBankAccountContainer.visibility = View.GONE
                binding.llSellerBankAccountContainer.visibility = View.GONE
            }

            //买家信息中的 买家昵称 展示
            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            //买家信息中的 开户银行 隐藏
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE

            //卖家信息中的 卖家昵称 展示
            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            //卖家信息中的 开户银行 隐藏
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
        }



        // A null rate becomes 0.0; for example, a rate of 5 shows the quantity, the label (优惠5%)
        // and actual_payment for both sides, while 0 or null shows only the plain amount rows.
        val discount_rate = value?.list?.discount_rate?.toDouble() ?: 0.0
        if (discount_rate > 0) {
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
