/*
 * Shows an order's details once the seller has confirmed it. populateOrderInfo fills the buyer and
 * seller fields and picks which account rows, receipt link and amount rows to show from
 * buy_pay_type, the channel and discount_rate. It also starts a countdown of the remaining payment
 * time. The loaded bean is kept in orderInfo, so the copy buttons wired in init copy values from
 * the latest load. Taps and the countdown's end go to listener, and the timer is cancelled on each
 * new load and on detach.
 */
package com.priralix.antpay.buy_order_detail.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.AppConfig
import com.priralix.antpay.databinding.LayoutBuyOrderSellerConfirmedBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.bean.DLBuyOrderInfoBean

class BuyOrderSellerConfirmedView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), BuyOrderBottomViewInterface {

    /**
     * Read by the copy handlers at tap time, so taps before the first load find it null.
     */
    private var orderInfo: DLBuyOrderInfoBean? = null

    /**
     * When null, taps and the countdown's end are dropped through the safe calls.
     */
    var listener: BuyOrderSellerConfirmedViewInterface? = null

    /**
     * The only running countdown; it is replaced on each load and cleared on detach.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Assigned in init, which inflates the layout into this view.
     */
    val binding: LayoutBuyOrderSellerConfirmedBinding

    /**
     * Safe to call repeatedly: each call rewrites the texts and visibilities it touches, but the
     * pay way texts keep their old values when buy_pay_type is outside 1 to 5.
     */
    override fun populateOrderInfo(value: DLBuyOrderInfoBean?) {
        orderInfo = value

        // 订单编号
        binding.tvOrderNumber.text = "订单编号：${value?.list?.order_sn}"

        // 买家
        binding.tvBuyerName.text = value?.list?.buy_name
        binding.tvBuyerNickName.text = value?.list?.buy_nick_name
        binding.tvBuyCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"

        // 买家支付方式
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

        // 买家开户行
        binding.tvOpenAccountBank.text = value?.list?.buy_bank_name
        // 买家开户行账户
        binding.tvBankAccount.text = value?.list?.buy_card

        // 支付剩余时间
        val countDownInSeconds = value?.list?.timer ?: 0
        // A null list or timer gives 0 seconds, so the text reads 00:00:00 and no timer starts; a
        // timer of 3725 gives 3725000 ms and shows 01:02:05.
        val countDown = countDownInSeconds * 1000L
        // Hours are not wrapped at 24, so 90000 seconds shows 25:00:00.
        val hour = String.format("%02d", (countDown / 1000) / 3600)
        val minute = String.format("%02d", (countDown / 1000) % 3600 / 60)
        val second = String.format("%02d", (countDown / 1000) % 60)
        binding.tvRemainTime.text = "支付剩余时间 $hour:$minute:$second"
        // A load replaces the count of the one before, so a single timer tells the listener.
        countDownTimer?.cancel()
        if (countDown > 0) {
            // The 1 ms interval asks for ticks as often as possible; each tick truncates to whole
            // seconds, so 1999 ms left shows 00:00:01.
            countDownTimer = object : CountDownTimer(countDown, 1) {
                override fun onTick(millisUntilFinished: Long) {
                    val hour = String.format("%02d", (millisUntilFinished / 1000) / 3600)
                    val minute = String.format("%02d", (millisUntilFinished / 1000) % 3600 / 60)
                    val second = String.format("%02d", (millisUntilFinished / 1000) % 60)
                    binding.tvRemainTime.text = "支付剩余时间 $hour:$minute:$second"
                }

                // Runs only if the timer was not cancelled first, so a reload or detach does not
                // notify the listener.
                override fun onFinish() {
                    binding.tvRemainTime.text = "支付剩余时间 00:00:00"
                    listener?.buyOrderSellerConfirmedViewCountDownFinished()
                }
            }
            countDownTimer?.start()
        }

        // 卖家
        binding.tvSellerName.text = value?.list?.sell_name
        binding.tvSellerNickName.text = value?.list?.sell_nick_name
        binding.tvSaleCount.text = "${value?.list?.currency}${Constants.currencySymbol()}"

        // 卖家开户行
        binding.tvSellerOpenAccountBank.text = value?.list?.sell_bank_name

        // 卖家开户行账户
        binding.tvSellerAccountNumber.text = value?.list?.sell_card

        // buy_pay_type 支付方式支付宝1 ，微信2 ，银行3，QQ钱包4 ，数字人民币5,
        // buy_pay_type 等于 3的时候显示开户行 下面都隐藏
        if (value?.list?.buy_pay_type == 3) {
            // Pay type 3 shows the bank name and account rows on both sides and hides the
            // nicknames and the receipt link.
            binding.llBuyerNickNameContainer.visibility = GONE
            binding.llBuyerOpenAccountBankContainer.visibility = VISIBLE
            binding.llBuyerBankAccountContainer.visibility = VISIBLE

            binding.llSellerNickNameContainer.visibility = GONE
            binding.llSellerOpenAccountBankContainer.visibility = VISIBLE
            binding.llSellerBankAccountContainer.visibility = VISIBLE

            binding.tvShowReceipt.visibility = GONE
        } else {
            // 显示昵称
            if (value?.list?.buy_pay_type == 1 && AppConfig.channel == "QT" && value.list?.sell_proxy == 2) {
                // Type 1 takes this branch only on the "QT" channel with sell_proxy 2; otherwise
                // it falls to the last branch, which hides the account rows.
                binding.tvBuyerBankAccountTitle.text = "支付宝付款账号"
                binding.llBuyerBankAccountContainer.visibility = VISIBLE
                binding.tvSellerBankAccountTitle.text = "支付宝收款账号"
                binding.llSellerBankAccountContainer.visibility = VISIBLE

                binding.tvShowReceipt.visibility = VISIBLE
            } else if (value?.list?.buy_pay_type == 5 && AppConfig.channel == "QT") {
                // Type 5 on "QT" shows the account rows under new titles but no receipt link.
                binding.llBuyerBankAccountContainer.visibility = VISIBLE
                binding.tvBuyerBankAccountTitle.text = "人民币编号"
                binding.llSellerBankAccountContainer.visibility = VISIBLE
                binding.tvSellerBankAccountTitle.text = "人民币编号"

                binding.tvShowReceipt.visibility = GONE
            } else {
                // Titles set by an earlier branch are not reset here, but their rows are hidden.
                binding.llBuyerBankAccountContainer.visibility = GONE
                binding.llSellerBankAccountContainer.visibility = GONE

                binding.tvShowReceipt.visibility = VISIBLE
            }

            // Every type other than 3 shows the nicknames and hides the bank name rows.
            binding.llBuyerNickNameContainer.visibility = VISIBLE
            binding.llBuyerOpenAccountBankContainer.visibility = GONE

            binding.llSellerNickNameContainer.visibility = VISIBLE
            binding.llSellerOpenAccountBankContainer.visibility = GONE
        }

        // 是否有折扣，有折扣，就不显示总额，显示数量、折扣、实际付款
        if ((value?.list?.discount_rate?.toDouble() ?: 0.0) > 0) {
            // 买家
            binding.llBuyAmount.visibility = GONE
            // A discount_rate above 0 swaps the total row for quantity, discount and actual
            // payment; a rate of 5 shows "(优惠5%)".
            binding.llBuyQuantity.visibility = VISIBLE
            binding.llBuyAmountActual.visibility = VISIBLE
            binding.tvBuyQuantity.text = value?.list?.currency
            binding.tvBuyDiscount.text = "(优惠${value?.list?.discount_rate}%)"
            binding.tvBuyAmountActual.text = value?.list?.actual_payment

            // 卖家
            binding.llSellAmount.visibility = GONE
            binding.llSellQuantity.visibility = VISIBLE
            binding.llSellAmountActual.visibility = VISIBLE
            binding.tvSellQuantity.text = value?.list?.currency
            binding.tvSellDiscount.text = "(优惠${value?.list?.discount_rate}%)"
            binding.tvSellAmountActual.text = value?.list?.actual_payment
        } else {
            // 买家
            binding.llBuyAmount.visibility = VISIBLE
            // Without a discount only the total rows show, and the discount texts keep their
            // earlier values while hidden.
            binding.llBuyQuantity.visibility = GONE
            binding.llBuyAmountActual.visibility = GONE

            // 卖家
            binding.llSellAmount.visibility = VISIBLE
            binding.llSellQuantity.visibility = GONE
            binding.llSellAmountActual.visibility = GONE
        }
    }

    init {
        // Attaching to this view makes the layout's views its children.
        binding = LayoutBuyOrderSellerConfirmedBinding.inflate(LayoutInflater.from(context), this, true)
        // 复制买家名称
        binding.ivCopyBuyerName.setOnClickListener {
            // Each copy handler reads orderInfo at tap time, and the toast shows whatever value
            // was copied.
            ClipboardUtils.copyText(orderInfo?.list?.buy_name)
            MyToastUtils.showCenter("复制成功")
        }

        // 复制订单号
        binding.ivCopyOrderSN.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.order_sn)
            MyToastUtils.showCenter("复制成功")
        }

        // 复制买家银行账号
        binding.ivCopyBuyerBankAccount.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.buy_card)
            MyToastUtils.showCenter("复制成功")
        }

        // 复制卖家名称
        binding.ivCopySellerName.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.sell_name)
            MyToastUtils.showCenter("复制成功")
        }

        // 复制卖家银行卡号
        binding.ivCopySellerBankCard.setOnClickListener {
            ClipboardUtils.copyText(orderInfo?.list?.sell_card)
            MyToastUtils.showCenter("复制成功")
        }

        binding.tvShowReceipt.setOnClickListener {
            // These three buttons only forward to listener and leave this view's state unchanged.
            listener?.buyOrderSellerConfirmedViewShowSellerQRCode()
        }

        binding.cancelButton.setOnClickListener {
            listener?.buyOrderSellerConfirmedViewCancelTapped()
        }

        binding.uploadReceipt.setOnClickListener {
            listener?.buyOrderSellerConfirmedViewUploadReceipt()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops ticks once detached; a reattached view shows no countdown until populateOrderInfo
        // is called again.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
