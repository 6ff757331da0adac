/*
 * Shows a suspended sell order: buyer and seller details, the amount, the payment method and a
 * receipt link, with copy icons next to the main fields. populateOrderInfo writes the bean's
 * fields into the inflated layout and stores the bean, and each copy icon reads that stored bean
 * when it is tapped. The receipt, contact-us and confirm-send taps are passed through the
 * listener, so the host must set it for those taps to do anything. The payment type decides
 * whether bank rows or nickname rows show. The discount rate decides whether the plain amount rows
 * or the quantity and actual-payment rows show.
 */
package com.priralix.antpay.sell_order_detail.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.databinding.LayoutSellOrderSellerSuspendedBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class SellOrderSellerSuspended(context: Context, attrs: AttributeSet?):LinearLayout(context, attrs), SellOrderBottomViewInterface {
    /**
     * Set only in populateOrderInfo; the copy handlers read it at click time, so they copy
     * whatever the latest call supplied.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null
    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout itself.
     */
    private val binding = LayoutSellOrderSellerSuspendedBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives the receipt, contact and confirm taps; while it is null those taps are ignored.
     */
    var listener: SellOrderSellerSuspendedInterface? = null
    init {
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
        val spannableString = SpannableString("查看凭证")
        val underlineSpan = UnderlineSpan()
        // Range 0 to 4 spans all four characters of the label, so the whole text is underlined.
        spannableString.setSpan(underlineSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvShowReceipt.setText(spannableString)
        binding.tvShowReceipt.setOnClickListener {
            listener?.sellOrderSellerSuspendedShowReceipt()
        }
        binding.contactUsButton.setOnClickListener {
            listener?.sellOrderSellerSuspendedContactUs()
        }
        binding.confirmSendButton.setOnClickListener {
            listener?.sellOrderSellerSuspendedConfirmSend()
        }
    }
    /**
     * Every call overwrites all text fields and toggles every row's visibility, so the view can be
     * reused for a new order.
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value
        binding.tvOrderNumber.setText("订单编号："+value?.list?.order_sn)
        binding.tvBuyerName.setText(value?.list?.buy_name)
        binding.tvBuyerNickName.setText(value?.list?.buy_nick_name)
        // The amount shows the currency field followed directly by the symbol from Constants.
        binding.tvBuyCount.setText(value?.list?.currency+Constants.currencySymbol())
        // The same name goes to both the pay-way and accept-way labels; a null value or a type
        // outside 1 to 5 matches no branch, and both labels keep their earlier text.
        when (value?.list?.buy_pay_type) {
            1->{
                binding.tvBuyPayWayName.setText("支付宝")
                binding.tvAcceptWay.setText("支付宝")
            }
            2->{
                binding.tvBuyPayWayName.setText("微信")
                binding.tvAcceptWay.setText("微信")
            }
            3->{
                binding.tvBuyPayWayName.setText("银行卡")
                binding.tvAcceptWay.setText("银行卡")
            }
            4->{
                binding.tvBuyPayWayName.setText("QQ钱包")
                binding.tvAcceptWay.setText("QQ钱包")
            }
            5->{
                binding.tvBuyPayWayName.setText("数字人民币")
                binding.tvAcceptWay.setText("数字人民币")
            }
        }
        binding.tvOpenAccountBank.setText(value?.list?.buy_bank_name)
        binding.tvBankAccount.setText(value?.list?.buy_card)
        binding.tvSellerName.setText(value?.list?.sell_name)
        binding.tvSellerNickName.setText(value?.list?.sell_nick_name)
        binding.tvSaleCount.setText(value?.list?.currency+Constants.currencySymbol())
        binding.tvSellerOpenAccountBank.setText(value?.list?.sell_bank_name)
        binding.tvSellerAccountNumber.setText(value?.list?.sell_card)
        // Only type 3, the bank-card case above, shows the bank name and card rows for both
        // parties and hides their nicknames; every other type, null included, does the reverse.
        if (value?.list?.buy_pay_type == 3){
//            买家
            binding.llBuyerNickNameContainer.visibility = GONE
            binding.llBuyerOpenAccountBankContainer.visibility = VISIBLE
            binding.llBuyerBankAccountContainer.visibility = VISIBLE

//            卖家
            binding.llSellerNickNameContainer.visibility = GONE
            binding.llSellerOpenAccountBankContainer.visibility = VISIBLE
            binding.llSellerBankAccountContainer.visibility = VISIBLE
        }
        else {
            binding.llBuyerNickNameContainer.visibility = VISIBLE
            binding.llBuyerOpenAccountBankContainer.visibility = GONE
            binding.llBuyerBankAccountContainer.visibility = GONE

            binding.llSellerNickNameContainer.visibility = VISIBLE
            binding.llSellerOpenAccountBankContainer.visibility = GONE
            binding.llSellerBankAccountContainer.visibility = GONE

        }
        // A null rate counts as 0.0, so the plain layout is used. For example, a rate of 5 gives
        // 5.0 > 0: the quantity row shows currency, the discount text reads "(优惠5%)", and the
        // actual row shows actual_payment.
        if ((value?.list?.discount_rate?.toDouble()?:0.0) > 0) {
            binding.llBuyAmount.visibility = GONE
            binding.llBuyQuantity.visibility = VISIBLE
            binding.llBuyAmountActual.visibility = VISIBLE
            binding.tvBuyQuantity.setText(value?.list?.currency)
            binding.tvBuyDiscount.setText("(优惠"+value?.list?.discount_rate+"%)")

            binding.tvBuyAmountActual.setText(value?.list?.actual_payment)

            binding.llSellAmount.visibility = GONE
            binding.llSellQuantity.visibility = VISIBLE
            binding.llSellAmountActual.visibility = VISIBLE
            binding.tvSellQuantity.setText(value?.list?.currency)
            binding.tvSellDiscount.setText("(优惠"+value?.list?.discount_rate+"%)")

            binding.tvSellAmountActual.setText(value?.list?.actual_payment)
        }
        else {
            // Without a discount only the plain amount rows are visible; the quantity and discount
            // texts are hidden but not cleared.
            binding.llBuyAmount.visibility = VISIBLE
            binding.llBuyQuantity.visibility = GONE
            binding.llBuyAmountActual.visibility = GONE

            binding.llSellAmount.visibility = VISIBLE
            binding.llSellQuantity.visibility = GONE
            binding.llSellAmountActual.visibility = GONE
        }
    }
}
