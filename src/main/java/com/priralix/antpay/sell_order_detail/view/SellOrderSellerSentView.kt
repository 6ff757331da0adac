/*
 * Renders one sell order's buyer and seller details, lets the user copy five of its fields to the
 * clipboard, and shows or hides rows based on pay type, app channel and discount. The layout
 * inflates into this LinearLayout once, in init, where the copy listeners are also attached.
 * Callers drive the view through SellOrderBottomViewInterface.populateOrderInfo, which stores the
 * bean and fills texts and row visibility. The listeners read the stored bean at click time, so
 * they copy whatever the most recent populate call supplied.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutSellOrderSellerSentBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class SellOrderSellerSentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), SellOrderBottomViewInterface {
    private lateinit var binding: LayoutSellOrderSellerSentBinding
    /**
     * Last bean passed to populateOrderInfo; it stays null until the first call, so a copy tap
     * before then hands null to ClipboardUtils.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    init {
        // Passing this with attachToParent true adds the inflated layout as this LinearLayout's
        // child, so no separate addView is needed.
        binding = LayoutSellOrderSellerSentBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivCopyBuyerName.setOnClickListener {
            // Each copy handler shows the same success toast whether or not the field it copied
            // was null.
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
     * A null value still runs every step: string templates render the text "null" (for example an
     * order number reading "订单编号：null"), and plain text fields are set to null.
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value

        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"
        binding.tvBuyerName.text = value?.list?.buy_name
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        binding.tvBuyCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"
        var payType = value?.list?.buy_pay_type
        // Codes 1 to 5 each set the same label on both the pay-way row and the accept-way row. Any
        // other code, including null, leaves both texts as an earlier call left them.
        when (payType) {
            1 -> {
                binding.tvBuyPayWayName.text = "支付宝"
                binding.tvAcceptWay.text = "支付宝"
            }
            2 -> {
                binding.tvBuyPayWayName.text = "微信"
                binding.tvAcceptWay.text = "微信"
            }
            3 -> {
                binding.tvBuyPayWayName.text = "银行卡"
                binding.tvAcceptWay.text = "银行卡"

            }
            4 -> {
                binding.tvBuyPayWayName.text = "QQ钱包"
                binding.tvAcceptWay.text = "QQ钱包"
            }
            5 -> {
                binding.tvBuyPayWayName.text = "数字人民币"
                binding.tvAcceptWay.text = "数字人民币"
            }
        }
        binding.tvOpenAccountBank.text = value?.list?.buy_bank_name
        binding.tvBankAccount.text = value?.list?.buy_card
        binding.tvSellerName.text = value?.list?.sell_name
        binding.tvSellerNickName.text = value?.list?.sell_nick_name
        binding.tvSaleCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"
        binding.tvSellerOpenAccountBank.text = value?.list?.sell_bank_name
        binding.tvSellerAccountNumber.text = value?.list?.sell_card

        payType = value?.list?.buy_pay_type
        // Pay type 3 is the bank-card case: both sides hide their nickname rows and show the bank
        // name and account rows.
        if (payType == 3) {
            binding.llBuyerNickNameContainer.visibility = View.GONE
            binding.llBuyerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
            binding.llSellerNickNameContainer.visibility = View.GONE
            binding.llSellerOpenAccountBankContainer.visibility = View.VISIBLE
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
        } else {
            // On the "QT" channel, some pay types show an account row with its own title
            val sellProxy = value?.list?.sell_proxy
            // For example, pay type 1 on channel "QT" with sell_proxy 2 shows both account rows
            // with Alipay titles. The same pay type with any other sell_proxy falls through to the
            // final branch and hides them.
            if (payType == 1 && AppConfig.channel == "QT" && sellProxy == 2) {
                binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
                binding.tvBuyerBankAccountTitle.text = "支付宝付款账号"
                binding.llSellerBankAccountContainer.visibility = View.VISIBLE
                binding.tvSellerBankAccountTitle.text = "支付宝收款账号"
            } else if (payType == 5 && AppConfig.channel == "QT") {
                binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
                binding.tvBuyerBankAccountTitle.text = "人民币编号"
                binding.llSellerBankAccountContainer.visibility = View.VISIBLE
                binding.tvSellerBankAccountTitle.text = "人民币编号"
            } else {
                binding.llBuyerBankAccountContainer.visibility = View.GONE
                binding.llSellerBankAccountContainer.visibility = View.GONE
            }

            // Every type other than 3 shows nicknames and hides the bank-name rows, whichever
            // account-row branch ran above.
            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
        }

        // 优惠
        var discountRate = value?.list?.discount_rate?.toDouble() ?: 0.0
        // A missing rate becomes 0.0 and takes the plain-amount layout. A rate of 5 hides the
        // plain amount rows and instead shows the currency as quantity, the note "(优惠5%)" and
        // actual_payment, for both buyer and seller.
        if (discountRate > 0) {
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
