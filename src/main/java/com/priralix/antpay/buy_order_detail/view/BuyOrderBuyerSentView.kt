/*
 * A bottom panel for an order-detail screen once the buyer has sent payment. It inflates its own
 * layout, and populateOrderInfo copies fields from a DLBuyOrderInfoBean into text views and shows
 * or hides rows. The copy buttons and the receipt link are wired once in init, but they read
 * orderInfo only when tapped, so they always act on the last order passed in. The payment type
 * decides which account rows appear and what their titles say. A discount_rate above zero swaps
 * the plain amount row for quantity, discount and actual-payment rows.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutBuyOrderBuyerSentBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

/**
 * The (Context, AttributeSet?) constructor lets this view be inflated from an XML layout as well
 * as built in code.
 */
class BuyOrderBuyerSentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), BuyOrderBottomViewInterface {

    private lateinit var binding: LayoutBuyOrderBuyerSentBinding // 布局Binding对象

    /**
     * This is null until populateOrderInfo is first called. Each copy handler reads it when
     * tapped, so a later populate call changes what gets copied.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    /**
     * This is optional. If it is unset, tapping the receipt link does nothing because of the safe
     * call.
     */
    var listener: BuyOrderBuyerSentViewInterface? = null // 代理监听器

    init {
        // inflate布局
        binding = LayoutBuyOrderBuyerSentBinding.inflate(LayoutInflater.from(context), this, true)

        // 点击事件 - 复制[买家姓名]
        binding.ivCopyBuyerName.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_name)
            // The toast is shown whatever value was copied, including when orderInfo or the field
            // is null; the same holds for each copy button below.
            MyToastUtils.showCenter("复制成功")
        }
        // 点击事件 - 复制[订单编号]
        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }
        // 点击事件 - 复制[银行卡号] (买家)
        binding.ivCopyBuyerBankAccount.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_card)
            MyToastUtils.showCenter("复制成功")
        }
        // 点击事件 - 复制[收款人姓名] (卖家)
        binding.ivCopySellerName.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.sell_name)
            MyToastUtils.showCenter("复制成功")
        }
        // 点击事件 - 复制[收款银行卡号] (卖家)
        binding.ivCopySellerBankCard.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.sell_card)
            MyToastUtils.showCenter("复制成功")
        }
        // 点击事件 - 查看凭证按钮
        val spannableString = SpannableString("查看凭证")
        // The span runs from index 0 to 4, which covers all four characters of the label, so the
        // whole text is underlined. If the label's length changes, spanEnd must change with it.
        val spanStart = 0
        val spanEnd = 4
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from picking up the
        // underline. The string is not edited after this, so only the original four characters are
        // underlined.
        spannableString.setSpan(UnderlineSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 绘制下划线
        binding.showReceiptButton.text = spannableString
        binding.showReceiptButton.setOnClickListener {
            // The listener is looked up at tap time, so it can be assigned after the view is
            // constructed.
            listener?.buyOrderBuyerSentViewShowReceipt()
        }
    }

    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        // This is assigned before any view is touched, so the copy handlers match the data now on
        // screen.
        orderInfo = value
        // 订单编号
        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"

        // 买家姓名
        binding.tvBuyerName.text = value?.list?.buy_name
        // 买家昵称
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        // 买家购买数量
        binding.tvBuyCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"
        // 买家选择的支付方式
        when (value?.list?.buy_pay_type) {
            // Codes 1 to 5 set the same label on both the pay-way and accept-way texts. Any other
            // code, including null, has no branch, so both texts keep what an earlier call or the
            // layout set.
            1 -> {
                binding.tvBuyPayWayName.text = "支付宝"
                binding.tvAcceptWay.text = "支付宝"
            }
            2 -> {
                binding.tvBuyPayWayName.text = "微信"
                binding.tvAcceptWay.text = "微信"
            }
            // Code 3 is also the only code that later shows the bank-name and card rows for both
            // sides.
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
        // 开户银行
        binding.tvOpenAccountBank.text = value?.list?.buy_bank_name
        // 买家银行卡号
        binding.tvBankAccount.text = value?.list?.buy_card

        // 卖家姓名
        binding.tvSellerName.text = value?.list?.sell_name
        // 卖家昵称
        binding.tvSellerNickName.text = value?.list?.sell_nick_name
        // 卖家出售数量
        binding.tvSaleCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"
        // 卖家的收款账户开户银行
        binding.tvSellerOpenAccountBank.text = value?.list?.sell_bank_name
        // 卖家的收款银行卡
        binding.tvSellerAccountNumber.text = value?.list?.sell_card

        // 如果支付方式是银行卡，则不显示[买/卖家]的[昵称]，显示[买/卖家]的[开户银行]，显示[银行卡]
        if (value?.list?.buy_pay_type == 3) { // 支付方式：银行卡
            // [买家]的[昵称]区域
            binding.llBuyerNickNameContainer.visibility = View.GONE
            // [买家]的[开户银行]区域
            binding.llBuyerOpenAccountBankContainer.visibility = View.VISIBLE
            // [买家]的[银行卡号]区域
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
            // [卖家]的[昵称]区域
            binding.llSellerNickNameContainer.visibility = View.GONE
            // [卖家]的[开户银行]区域
            binding.llSellerOpenAccountBankContainer.visibility = View.VISIBLE
            // [卖家]的[银行卡号]区域
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
        } else if (value?.list?.buy_pay_type == 1 && AppConfig.channel == "QT" && value?.list?.sell_proxy == 2) { // 支付方式：支付宝
            // [买家]的[昵称]区域
            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            // [买家]的[开户银行]区域
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            // [买家]的[银行卡号]区域
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
            // [卖家]的[昵称]区域
            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            // [卖家]的[开户银行]区域
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
            // [卖家]的[银行卡号]区域
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
            // This branch runs only when buy_pay_type is 1, AppConfig.channel equals "QT" and
            // sell_proxy is 2. It reuses the card-number rows to show account numbers and retitles
            // them. The bank branch and the default branch never reset these titles, so they keep
            // whatever the layout or an earlier call set.
            binding.tvBuyerBankAccountTitle.text = "支付宝付款账号"
            binding.tvSellerBankAccountTitle.text = "支付宝收款账号"
        } else if (value?.list?.buy_pay_type == 5 && AppConfig.channel == "QT") { // 支付方式：数字人民币
            // [买家]的[昵称]区域
            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            // [买家]的[开户银行]区域
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            // [买家]的[银行卡号]区域
            binding.llBuyerBankAccountContainer.visibility = View.VISIBLE
            // [卖家]的[昵称]区域
            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            // [卖家]的[开户银行]区域
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
            // [卖家]的[银行卡号]区域
            binding.llSellerBankAccountContainer.visibility = View.VISIBLE
            // This branch needs buy_pay_type 5 and channel "QT", but sell_proxy is not checked.
            // Both sides get the same title. Without the "QT" channel, type 5 falls through to the
            // default branch and the card rows are hidden.
            binding.tvBuyerBankAccountTitle.text = "人民币编号"
            binding.tvSellerBankAccountTitle.text = "人民币编号"
        } else { // 支付方式：其他
            // [买家]的[昵称]区域
            binding.llBuyerNickNameContainer.visibility = View.VISIBLE
            // [买家]的[开户银行]区域
            binding.llBuyerOpenAccountBankContainer.visibility = View.GONE
            // [买家]的[银行卡号]区域
            binding.llBuyerBankAccountContainer.visibility = View.GONE
            // [卖家]的[昵称]区域
            binding.llSellerNickNameContainer.visibility = View.VISIBLE
            // [卖家]的[开户银行]区域
            binding.llSellerOpenAccountBankContainer.visibility = View.GONE
            // [卖家]的[银行卡号]区域
            binding.llSellerBankAccountContainer.visibility = View.GONE
        }

        // 如果有优惠
        if ((value?.list?.discount_rate?.toDouble() ?: 0.0) > 0) {
            // [买家的应付款]区域
            binding.llBuyAmount.visibility = View.GONE
            // [买家的购买数量]区域
            binding.llBuyQuantity.visibility = View.VISIBLE
            // [买家的实际支付]区域
            binding.llBuyAmountActual.visibility = View.VISIBLE
            // 买家的购买数量
            binding.tvBuyQuantity.text = value?.list?.currency
            // 买家的优惠
            binding.tvBuyDiscount.text = "(优惠${value?.list?.discount_rate}%)"
            // 买家的实际支付
            binding.tvBuyAmountActual.text = value?.list?.actual_payment

            // [卖家的应付款]区域
            binding.llSellAmount.visibility = View.GONE
            // [卖家的出售数量]区域
            binding.llSellQuantity.visibility = View.VISIBLE
            // [卖家的实际赚]区域
            binding.llSellAmountActual.visibility = View.VISIBLE
            // 卖家的出售数量
            binding.tvSellQuantity.text = value?.list?.currency
            // 卖家的优惠
            binding.tvSellDiscount.text = "(优惠${value?.list?.discount_rate}%)"
            // 卖家的实际赚
            binding.tvSellAmountActual.text = value?.list?.actual_payment
        } else {
            // [买家的应付款]区域
            binding.llBuyAmount.visibility = View.VISIBLE
            // [买家的购买数量]区域
            binding.llBuyQuantity.visibility = View.GONE
            // [买家的实际支付]区域
            binding.llBuyAmountActual.visibility = View.GONE

            // [卖家的应付款]区域
            binding.llSellAmount.visibility = View.VISIBLE
            // [卖家的出售数量]区域
            binding.llSellQuantity.visibility = View.GONE
            // [卖家的实际赚]区域
            binding.llSellAmountActual.visibility = View.GONE
        }
    }
}
