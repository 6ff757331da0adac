/*
 * Renders a buy order's details for its starting stage and lets the user copy the buyer name,
 * order number and bank account. populateOrderInfo stores the bean and fills the text fields. It
 * then picks which rows show from the pay type and the discount rate. The copy handlers read the
 * stored bean at click time, so they use whichever order was last passed to populateOrderInfo.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutBuyOrderStartBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class BuyOrderStartView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), BuyOrderBottomViewInterface {

    private lateinit var binding: LayoutBuyOrderStartBinding
    /**
     * Kept so the click handlers set in init read the latest order; it stays null until
     * populateOrderInfo runs.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    init {
        // Inflates with attachToParent true, so the layout's views become children of this
        // LinearLayout itself.
        binding = LayoutBuyOrderStartBinding.inflate(LayoutInflater.from(context), this, true)
        binding.ivCopyBuyerName.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_name)
            MyToastUtils.showCenter("复制成功")
        }
        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }
        binding.ivCopyBankAccount.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_card)
            MyToastUtils.showCenter("复制成功")
        }
    }

    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.tvOrderNumber.text = "订单编号：" + value?.list?.order_sn
        binding.tvBuyerName.text = value?.list?.buy_name
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        binding.tvBuyCount.text = value?.list?.currency + Constants.currencySymbol()
        binding.tvOrderCreateTime.text = value?.list?.created_at
        // Codes 1 to 5 each set a fixed label; any other code, or a null bean, leaves the label as
        // it was.
        when (value?.list?.buy_pay_type) {
            1 -> {
                binding.tvBuyPayWayName.text = "支付宝"
            }
            2 -> {
                binding.tvBuyPayWayName.text = "微信"
            }
            3 -> {
                binding.tvBuyPayWayName.text = "银行卡"
            }
            4 -> {
                binding.tvBuyPayWayName.text = "QQ钱包"
            }
            5 -> {
                binding.tvBuyPayWayName.text = "数字人民币"
            }
        }
        binding.tvOpenAccountBank.text = value?.list?.buy_bank_name
        binding.tvBankAccount.text = value?.list?.buy_card
        // Every branch sets all three rows, so a reused view keeps no visibility from an earlier
        // order. Code 3 shows the bank name and account and hides the nickname, while the other
        // codes show the nickname.
        when (value?.list?.buy_pay_type) {
            3 -> {
                binding.llBuyerNickNameContainer.visibility = View.GONE
                binding.llOpenAccountBankContainer.visibility = View.VISIBLE
                binding.llBankAccountContainer.visibility = View.VISIBLE
            }
            5 -> {
                // For pay code 5, only the QT channel shows the account row, with its title
                // changed; the bank name row stays hidden on both channels.
                if (AppConfig.channel == "QT") {
                    binding.llBuyerNickNameContainer.visibility = View.VISIBLE
                    binding.llOpenAccountBankContainer.visibility = View.GONE
                    binding.llBankAccountContainer.visibility = View.VISIBLE
                    binding.tvBankAccountTitle.text = "人民币编号"
                } else {
                    binding.llBuyerNickNameContainer.visibility = View.VISIBLE
                    binding.llOpenAccountBankContainer.visibility = View.GONE
                    binding.llBankAccountContainer.visibility = View.GONE
                }
            }
            else -> {
                binding.llBuyerNickNameContainer.visibility = View.VISIBLE
                binding.llOpenAccountBankContainer.visibility = View.GONE
                binding.llBankAccountContainer.visibility = View.GONE
            }
        }
        // A null bean or null rate counts as 0.0, which picks the plain amount row. With a rate of
        // 5, the quantity row shows the currency value, the discount reads (优惠5%) and the
        // actual-payment row shows actual_payment.
        val discount_rate = value?.list?.discount_rate?.toDouble() ?: 0.0
        if (discount_rate > 0) {
            binding.llBuyAmount.visibility = View.GONE
            binding.llBuyQuantity.visibility = View.VISIBLE
            binding.llBuyAmountActual.visibility = View.VISIBLE
            binding.tvBuyQuantity.text = value?.list?.currency
            binding.tvBuyDiscount.text = "(优惠" + value?.list?.discount_rate + "%)"
            binding.tvBuyAmountActual.text = value?.list?.actual_payment
        } else {
            binding.llBuyAmount.visibility = View.VISIBLE
            binding.llBuyQuantity.visibility = View.GONE
            binding.llBuyAmountActual.visibility = View.GONE
        }
    }
}
