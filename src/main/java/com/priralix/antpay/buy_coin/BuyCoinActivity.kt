/*
 * Shows one sell order so the user can buy from it, and submits the purchase. The caller passes
 * the order id and the user's payment accounts as a JSON string. initView restores that list,
 * wires up the amount field and the account list, then fetches the order. The order is stored in
 * mSellOrderBean when it arrives; it fills in the seller details, narrows the account list to the
 * methods the seller accepts, and drives the discounted-price label on each edit. Tapping an
 * account calls buyCoinRvAdapterTappedBuy, which checks the amount against the order's minimum,
 * places the buy request and opens the order detail screen on success.
 */
package com.priralix.antpay.buy_coin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.buy_order_detail.BuyOrderDetailActivity
import com.priralix.antpay.databinding.ActivityBuyCoinBinding
import com.priralix.antpay.sell.DecimalDigitsInputFilter
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBaseBean
import com.priralix.networking.bean.DLBuyBean
import com.priralix.networking.bean.DLSellOrderBean
import com.priralix.networking.bean.DLTransferListBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BuyCoinActivity : BaseActivity(), BuyCoinRvAdapterInterface {

    /**
     * Order fetched by getSellOrderInfo; null until that response arrives, so the discount and buy
     * code fall back to 0 for its fields.
     */
    private var mSellOrderBean: DLSellOrderBean? = null
    private lateinit var binding: ActivityBuyCoinBinding
    private lateinit var adapter: BuyCoinRvAdapter
    /**
     * User's payment accounts decoded from the launching intent; each order response filters this
     * list rather than replacing it.
     */
    private var normalStatusPaymentList = listOf<DLTransferListBean.ListBean>()

    override fun layoutId(): Int = R.layout.activity_buy_coin

    override fun initView() {
        binding = ActivityBuyCoinBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Falls back to 0 when the extra is absent.
        val sellTicketId = intent?.getIntExtra("sellTicketId", 0) ?: 0
        val paymentListStr = intent?.extras?.getString("paymentList")
        // Reverses the Gson encoding done in startActivity, using a TypeToken so the generic
        // element type is kept.
        normalStatusPaymentList = Gson().fromJson(
            paymentListStr,
            object : TypeToken<List<DLTransferListBean.ListBean>>() {}.type
        )

        binding.etAmount.filters = arrayOf(DecimalDigitsInputFilter(100, 2))

        adapter = BuyCoinRvAdapter(this)
        // The adapter reports a tapped account through this activity's buyCoinRvAdapterTappedBuy.
        adapter.listener = this
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = adapter

        binding.etAmount.hint = "输入购买数量（${Constants.currencySymbol()}）"
        // Placeholder texts shown until the order response replaces them.
        binding.tvAvailableTotalCountToBuy.text = "可购总数：0.00 ${Constants.currencySymbol()}"
        binding.tvMinBuy.text = "最小购买数量：0.00 ${Constants.currencySymbol()}"

        getSellOrderInfo(sellTicketId)

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Recomputes the discounted price after every edit, including the setText made for
            // type 2 orders.
            override fun afterTextChanged(s: Editable?) {
                calculateAmountAfterDiscount()
            }
        })
    }

    /**
     * discount_rate is a percentage string, and when it parses above zero the label shows amount ×
     * (1 − rate/100) to two decimals; for example, 100 with rate "5" gives 95.00, and an
     * unparsable amount counts as 0. When the rate is 0, missing or not a number, or the order has
     * not loaded yet, the label is hidden.
     */
    private fun calculateAmountAfterDiscount() {
        val discountRate = mSellOrderBean?.list?.discount_rate?.toDoubleOrNull() ?: 0.0
        if (discountRate > 0) {
            val amount = binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0
            val amountAfterDiscount = amount * (1 - discountRate / 100)
            binding.tvAmountAfterDiscount.visibility = View.VISIBLE
            binding.tvAmountAfterDiscount.text =
                "${String.format("%.2f", amountAfterDiscount)} ${Constants.currencySymbol()}"
        } else {
            binding.tvAmountAfterDiscount.visibility = View.GONE
        }
    }

    private fun getSellOrderInfo(sellTicketId: Int) {
        // The dialog is closed inside the observer, so it stays up until the response is
        // delivered.
        showLoadingDialog()
        DLRequestManager.instance.getSellOrderInfo(sellTicketId)
            .observe(this) { dlBaseBean ->
                closeLoadingDialog()
                if (LoginStatusCheckUtils.isTokenValid(dlBaseBean?.result)) {
                    mSellOrderBean = dlBaseBean?.data

                    // For type 2 orders the amount is fixed to the order's full count and the
                    // field is locked, so the buyer cannot enter a partial amount.
                    if (dlBaseBean?.data?.list?.type == 2) {
                        binding.etAmount.setText(mSellOrderBean?.list?.count_currency)
                        binding.etAmount.isEnabled = false
                    }

                    val discountRate = mSellOrderBean?.list?.discount_rate ?: ""
                    if ((discountRate.toDoubleOrNull() ?: 0.0) > 0) {
                        binding.tvDiscountInTotal.visibility = View.VISIBLE
                        binding.tvDiscountInSellCount.visibility = View.VISIBLE
                        binding.tvDiscountInTotal.text = "(优惠${discountRate}%)"
                        binding.tvDiscountInSellCount.text = "(优惠${discountRate}%)"
                    } else {
                        binding.tvDiscountInTotal.visibility = View.GONE
                        binding.tvDiscountInSellCount.visibility = View.GONE
                    }

                    // The watcher only ran during this response if the type 2 branch set the text;
                    // this call updates the label for the new discount in every case.
                    calculateAmountAfterDiscount()

                    // Under the QT channel the minimum is hidden and the order is always shown as
                    // not splittable; otherwise only type 1 is shown as splittable.
                    if (AppConfig.channel == "QT") {
                        binding.tvAvailableTotalCountToBuy.text = "请按照订单金额支付"
                        binding.tvMinBuy.visibility = View.GONE
                        binding.tvSplittable.text = "不可拆售"
                    } else {
                        binding.tvAvailableTotalCountToBuy.text =
                            "可购总数：${dlBaseBean?.data?.list?.currency} ${Constants.currencySymbol()}"
                        binding.tvMinBuy.text =
                            "最小购买数量：${dlBaseBean?.data?.list?.min_amount} ${Constants.currencySymbol()}"
                        binding.tvMinBuy.visibility = View.VISIBLE
                        binding.tvSplittable.text =
                            if (dlBaseBean?.data?.list?.type == 1) "可拆售" else "不可拆售"
                    }

                    Glide.with(this)
                        .load(dlBaseBean?.data?.list?.avatar)
                        .into(binding.ivSeller)
                    binding.tvSellerName.text = dlBaseBean?.data?.list?.nick_name
                    binding.tvSellCount.text = dlBaseBean?.data?.list?.count_currency

                    // pay_type is a string of digit codes, and each icon is shown when its code
                    // appears anywhere in it; codes 4 and 5 show only under the QT channel.
                    val payType = dlBaseBean?.data?.list?.pay_type
                    binding.ivAlipay.visibility =
                        if (payType?.contains("1") == true) View.VISIBLE else View.GONE
                    binding.ivWechat.visibility =
                        if (payType?.contains("2") == true) View.VISIBLE else View.GONE
                    binding.ivBank.visibility =
                        if (payType?.contains("3") == true) View.VISIBLE else View.GONE
                    binding.ivQQPay.visibility = if (
                        payType?.contains("4") == true && AppConfig.channel == "QT"
                    ) View.VISIBLE else View.GONE
                    binding.ivCryptoRMB.visibility = if (
                        payType?.contains("5") == true && AppConfig.channel == "QT"
                    ) View.VISIBLE else View.GONE

                    // 只保留卖家支持的支付方式对应的收款账号
                    val tmpPaymentList = mutableListOf<DLTransferListBean.ListBean>()
                    // An account is kept when its type, as text, occurs in pay_type; for pay_type
                    // "13", accounts of type 1 and 3 stay and type 2 is dropped.
                    for (paymentListBean in normalStatusPaymentList) {
                        if (payType?.contains("${paymentListBean.type}") == true) {
                            tmpPaymentList.add(paymentListBean)
                        }
                    }
                    adapter.dataList = tmpPaymentList
                    // The whole list is replaced, so a full refresh is signalled.
                    adapter.notifyDataSetChanged()

                } else {
                    // Shows the server message when present, otherwise the default text.
                    MyToastUtils.showCenter(dlBaseBean?.msg ?: Constants.defaultToastMessage())
                }
            }
    }

    /**
     * Invoked with the account the user tapped; that account's type is sent as the payment method.
     */
    override fun buyCoinRvAdapterTappedBuy(bean: DLTransferListBean.ListBean) {
        // id and the minimum fall back to 0 if the order has not loaded yet.
        val id = mSellOrderBean?.list?.id ?: 0
        val type = bean.type ?: 0
        val amount = binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0
        val minAmount = mSellOrderBean?.list?.min_amount?.toDoubleOrNull() ?: 0.0

        // Emptiness is checked on the raw text, because amount alone would treat empty input and 0
        // the same.
        if (binding.etAmount.text.toString().isEmpty()) {
            MyToastUtils.showCenter("请输入购买数量")
            return
        }

        // For example, with min_amount "50", entering 30 stops here with a toast.
        if (amount < minAmount) {
            MyToastUtils.showCenter("购买数量不能小于最小数量")
            return
        }

        showLoadingDialog()
        // The raw field text, not the parsed double, is sent as the amount.
        DLRequestManager.instance.buy(id, type, binding.etAmount.text.toString())
            .observe(this) { dlBaseBean: DLBaseBean<DLBuyBean>? ->
                closeLoadingDialog()
                if (LoginStatusCheckUtils.isTokenValid(dlBaseBean?.result)) {
                    // On success, the returned order info opens the order detail screen.
                    BuyOrderDetailActivity.startActivity(this, dlBaseBean?.data?.info)
                } else {
                    MyToastUtils.showCenter(dlBaseBean?.msg ?: Constants.defaultToastMessage())
                }
            }
    }

    companion object {

        /**
         * Entry point for callers: the payment list travels as a Gson JSON string under
         * "paymentList" and the id under "sellTicketId", the keys initView reads back.
         */
        fun startActivity(
            context: Context,
            sellTicketId: Int,
            paymentList: List<DLTransferListBean.ListBean>
        ) {
            val intent = Intent(context, BuyCoinActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("sellTicketId", sellTicketId)
            bundle.putString("paymentList", Gson().toJson(paymentList))
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }
}
