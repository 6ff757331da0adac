/*
 * Shows the screen for listing coin for sale. It receives the caller's payment accounts as JSON,
 * shows one selectable row per account, and collects an amount, an optional discount and a split
 * or whole selling mode. initView wires every listener and then starts the public config and
 * balance requests. The config response is stored in Constants.configBean, which the sell button
 * later reads for the minimum amount. A sell tap is validated, passes through
 * SellCoinDiscountDialog when the discount is above zero, and then opens the pay password dialog,
 * whose confirm calls sellAdd. A successful listing resets the form and reloads the balance.
 */
package com.priralix.antpay.sell

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivitySellCoinBinding
import com.priralix.antpay.pay_double_confirm.PayDoubleConfirmDialogFragment
import com.priralix.antpay.pay_double_confirm.PayDoubleConfirmDialogFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLTransferListBean
import com.priralix.networking.bean.DLUserBalance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

class SellCoinActivity: BaseActivity() {

    private lateinit var binding: ActivitySellCoinBinding

    /**
     * Replaced in initView by the list decoded from the "paymentList" extra; each entry becomes
     * one row in allSellMethodItem, in the same order.
     */
    var normalStatusPaymentList = listOf<DLTransferListBean.ListBean>()
    /**
     * The rows built from normalStatusPaymentList. The sell button reads which rows are selected
     * here, and a successful sellAdd clears their selection.
     */
    private val allSellMethodItem = mutableListOf<AcceptMethodInSell>()
    private var selectedPaymentBean: DLTransferListBean.ListBean? = null
    /**
     * Chooses the sell type sent to the server: true gives 1 and false gives 2. It is forced to
     * false when AppConfig.canSplitSell is false.
     */
    private var isSeparateSell = true
    /**
     * Kept in step with etDiscount by the plus and minus buttons and by its watcher. A value above
     * zero adds the discount dialog before the password step, and sellAdd sends it as
     * Double.toString, so 2.0 goes out as "2.0".
     */
    private var discountValue = 0.0
    private var userBalance: DLUserBalance?  = null
    /**
     * Lets sellAdd dismiss the same password dialog after success. If the reference has been
     * cleared, that dismiss is simply skipped.
     */
    private var doubleConfirmDialog: WeakReference<PayDoubleConfirmDialogFragment>? = null


    companion object {
        /**
         * Serializes the list to JSON under the key "paymentList". initView decodes it with a
         * TypeToken under the same key, so the two keys must stay equal.
         */
        fun startActivity(context: Context, paymentList: List<DLTransferListBean.ListBean>) {
            val intent = Intent(context, SellCoinActivity::class.java)
            val bundle = Bundle().apply {
                putString("paymentList", Gson().toJson(paymentList))
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }



    override fun layoutId(): Int {
        return R.layout.activity_sell_coin
    }

    override fun initView() {
        val bundle = intent?.extras
        val paymentListJson: String? = bundle?.getString("paymentList")
        val type = object : TypeToken<List<DLTransferListBean.ListBean>>() {}.type
        normalStatusPaymentList = Gson().fromJson(paymentListJson, type)

        binding = ActivitySellCoinBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // 只能输入两位小数点
        binding.etAmount.filters = arrayOf(DecimalDigitsInputFilter(100, 2))

        binding.etAmount.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // tvAmount mirrors this field as two decimals, and the sell button reads tvAmount, so
            // an entry of "12.5" is sent as "12.50" and an unparsable entry counts as "0.00"; an
            // empty field is caught on the field itself.
            override fun afterTextChanged(editable: Editable?) {
                val input = editable.toString()
                val value = input.toDoubleOrNull() ?: 0.0
                binding.tvAmount.text = String.format("%.2f", value)
            }
        })





        // Builds one AcceptMethodInSell per payment bean and adds it both to the layout and to
        // allSellMethodItem.
        for (payTypeBean in normalStatusPaymentList) {
            val methodItem = AcceptMethodInSell(this, null)
            methodItem.payTypeBean = payTypeBean
            binding.llPayMethodContainer.addView(methodItem)
            allSellMethodItem.add(methodItem)
        }

        for (item in allSellMethodItem) {
            // Each tap toggles only the tapped row, so several payment methods can be selected at
            // once. All of their types are sent together.
            item.setOnClickListener {
                val view = it as AcceptMethodInSell
                view.isSelectedMethod = !view.isSelectedMethod
            }
        }
        selectedPaymentBean = normalStatusPaymentList.firstOrNull()

        // The discount row is visible only when the shared discount config reports is_discount ==
        // 1. A missing config hides it.
        if (Constants.discountBean?.data?.is_discount == 1) {
            binding.llDiscount.visibility = View.VISIBLE
        }
        else {
            binding.llDiscount.visibility = View.GONE
        }

        // Steps the discount down by 1 only while the result stays above zero. For example, 1.50
        // becomes 0.50, but 0.50 or 1.00 is left unchanged. Setting the text also runs the
        // etDiscount watcher, which stores the same value.
        binding.tvMinus.setOnClickListener {
            val value = discountValue - 1
            if (value > 0.0) {
                binding.etDiscount.setText(String.format("%.2f", value))
                discountValue = value
            }
            binding.etDiscount.setSelection(binding.etDiscount.text.length)
        }

        // Steps the discount up by 1 as long as the result does not pass discount_rate. With a
        // rate of 5, 4.00 becomes 5.00, but 4.50 stays. A missing or unparsable rate gives a limit
        // of 0, so plus never changes the value.
        binding.tvPlus.setOnClickListener {
            val value = discountValue + 1
            if (value > 0.0) {
                val upperLimit = Constants.discountBean?.data?.discount_rate?.toDoubleOrNull() ?: 0.0
                if (value <= upperLimit) {
                    binding.etDiscount.setText(String.format("%.2f", value))
                    discountValue = value
                }
            }
            binding.etDiscount.setSelection(binding.etDiscount.text.length)
        }
        binding.etDiscount.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clamps typed input to discount_rate. With a rate of 3, typing 4 rewrites the text to
            // "3.0". That rewrite runs this watcher again, but 3.0 is not above the limit, so it
            // stops there. Empty or unparsable text counts as a discount of 0.0.
            override fun afterTextChanged(editable: Editable?) {
                val input = editable.toString()
                val value = input.toDoubleOrNull() ?: 0.0
                val upperLimit = Constants.discountBean?.data?.discount_rate?.toDoubleOrNull() ?: 0.0
                if (value > upperLimit) {
                    binding.etDiscount.setText(upperLimit.toString())
                    discountValue = upperLimit
                }
                else {
                    discountValue = value
                }
                // Keeps the cursor at the end after any rewrite, so the user keeps typing after
                // the last digit.
                binding.etDiscount.setSelection(binding.etDiscount.text.length)

            }
        })
        // warning
        val discountWarningDrawable = ContextCompat.getDrawable(this, android.R.drawable.ic_dialog_alert)!!
        discountWarningDrawable.setTint(Color.parseColor("#E02020"))
        discountWarningDrawable.setBounds(0, 0, 40, 40)
        val discountWarningSpan = ImageSpan(discountWarningDrawable, ImageSpan.ALIGN_BASELINE)
        val discountWarningString = SpannableString(" 您设置的优惠金额将由您承担，买家实际支付金额将减少，您将收到的款项 = “挂单金额 - 优惠金额”")
        // The leading space of the text is replaced by the tinted 40×40 alert icon. The red colour
        // span then covers the whole string, icon position included.
        discountWarningString.setSpan(discountWarningSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        discountWarningString.setSpan(ForegroundColorSpan(Color.parseColor("#E02020")), 0, discountWarningString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWarning.text = discountWarningString

        binding.tvSplittable.setOnClickListener {
            isSeparateSell = true
            binding.tvSplittable.setBackgroundResource(R.drawable.common_button_bg)
            binding.tvUnsplittable.setBackgroundResource(R.drawable.sell_unsplitable_button_bg)
            binding.tvSplittable.setTextColor(resources.getColor(R.color.trading_activity_buy_text_color))
            binding.tvUnsplittable.setTextColor(resources.getColor(R.color.sell_coin_unsplitable_text_color))
        }
        binding.tvUnsplittable.setOnClickListener {
            isSeparateSell = false
            binding.tvSplittable.setBackgroundResource(R.drawable.sell_unsplitable_button_bg)
            binding.tvUnsplittable.setBackgroundResource(R.drawable.common_button_bg)
            binding.tvSplittable.setTextColor(resources.getColor(R.color.sell_coin_unsplitable_text_color))
            binding.tvUnsplittable.setTextColor(resources.getColor(R.color.trading_activity_buy_text_color))
        }
        // When split selling is off, the mode buttons are made invisible (they still take up
        // space) and the order is always sent as type 2.
        if (AppConfig.canSplitSell == false) {
            binding.tvSellingWayTitle.visibility = View.INVISIBLE
            binding.tvSplittable.visibility = View.INVISIBLE
            binding.tvUnsplittable.visibility = View.INVISIBLE
            isSeparateSell = false
        }
        // The amount is read from tvAmount, so it is already formatted to two decimals. The checks
        // run in this order: empty field, below the minimum, then no payment method, and only the
        // first failure is shown. Until getPublicConfig has answered, the minimum is taken as 0.0.
        binding.sellButton.setOnClickListener {
            val amount = binding.tvAmount.text.toString()
            val amountValue = amount.toDoubleOrNull() ?: 0.0
            val minSellAmount = Constants.configBean?.data?.min_amount?.toDoubleOrNull() ?: 0.0
            // Collects the type of each selected row and skips rows whose bean or type is null.
            val paymentTypes = allSellMethodItem.filter{
                it.isSelectedMethod
            }.mapNotNull {
                it.payTypeBean?.type
            }
            val type = if (isSeparateSell) 1 else 2
            if (binding.etAmount.text.isNullOrEmpty()) {
                MyToastUtils.showCenter("请输入出售数量")
                return@setOnClickListener
            }
            else if (amountValue < minSellAmount) {
                MyToastUtils.showCenter("出售数量不能小于单次最小数量")
                return@setOnClickListener
            }
            else if (paymentTypes.isNullOrEmpty()) {
                MyToastUtils.showCenter("请选择收款方式")
                return@setOnClickListener
            }

            if (discountValue > 0) {
                val discountDialog = SellCoinDiscountDialog.newInstance()
                discountDialog.setListener(object: SellCoinDiscountDialogInterface {
                    override fun sellCoinDiscountDialogConfirmTapped() {
                        showPayPass(amount, paymentTypes, type)
                    }
                })
                discountDialog.show(supportFragmentManager, "SellCoinDiscountDialog")
            }
            else {
                showPayPass(amount, paymentTypes, type)
            }
        }

        binding.etAmount.hint = "输入出售数量（" + Constants.currencySymbol() + "）"
        binding.tvAvailableBalanceToSell.text = "可售余额：0.00 " + Constants.currencySymbol()

        getPublicConfig()
        requestUserBalance()
    }

    /**
     * Joins the payment types with commas, so [1, 3] is sent as "1,3". The password entered in the
     * dialog is passed straight to sellAdd along with the amount and sell type.
     */
    fun showPayPass(saleAmountValue: String, paymentTypeArr: List<Int>, sellType: Int) {
        doubleConfirmDialog = WeakReference(PayDoubleConfirmDialogFragment.newInstance())
        doubleConfirmDialog?.get()?.let {
            it.listener = object: PayDoubleConfirmDialogFragmentInterface {
                override fun payDoubleConfirmDialogFragmentConfirmTapped(payPass: String) {
                    sellAdd(saleAmountValue, paymentTypeArr.joinToString(","), sellType, payPass)
                }
            }
        }
        doubleConfirmDialog?.get()?.show(supportFragmentManager, "doubleConfirm")
    }




    /**
     * Runs at startup and after each successful listing. The loading dialog closes on every
     * response, but the balance label updates only when the result passes the token check.
     */
    private fun requestUserBalance() {
        showLoadingDialog()
        DLRequestManager.instance.userBalance().observe(this) { userBalanceBean ->
            closeLoadingDialog()
            if(LoginStatusCheckUtils.isTokenValid(userBalanceBean?.result)) {
                userBalance = userBalanceBean?.data
                val currentMoney = userBalanceBean?.data?.info?.currency_money
                binding.tvAvailableBalanceToSell.text = "可售余额：${currentMoney} ${Constants.currencySymbol()}"
            }
        }
    }
    /**
     * Stores the response in the shared Constants.configBean, which is where the sell button reads
     * min_amount. Unlike the balance request, it shows no loading dialog.
     */
    private fun getPublicConfig() {
        DLRequestManager.instance.publicConfig().observe(this) { publicConfigBean ->
            if (LoginStatusCheckUtils.isTokenValid(publicConfigBean?.result)) {
                Constants.configBean = publicConfigBean?.data
                val minAmount = publicConfigBean?.data?.data?.min_amount
                binding.tvMinSell.text = "单次出售最小数量：${minAmount}"
            }
        }

    }

    private fun sellAdd(saleAmountValue: String, payType: String, sellType: Int, payPass: String?) {
        showLoadingDialog()
        DLRequestManager.instance.sellAdd(saleAmountValue, payType, sellType, payPass, discountValue.toString()).observe(this) { sellAddBean ->
            closeLoadingDialog()
            // On failure, the server's msg is shown, or the default toast text when msg is null.
            if (LoginStatusCheckUtils.isTokenValid(sellAddBean?.result)) {
                MyToastUtils.showCenter("上架成功")
                // 关闭密码框
                // 清空输入数量
                // 清空支付方式选择
                // 刷新余额
                doubleConfirmDialog?.get()?.let {
                    it.dismiss()
                }
                // Clearing the field makes its watcher write "0.00" to tvAmount. The next line
                // sets the same value directly.
                binding.etAmount.setText(null)
                binding.tvAmount.text = "0.00"
                for (item in allSellMethodItem) {
                    item.isSelectedMethod = false
                }
                // When splitting is allowed, restores the splittable default through the same click
                // handler that sets the flag and the button styles.
                if (AppConfig.canSplitSell) {
                    binding.tvSplittable.callOnClick()
                }
                requestUserBalance()
            }
            else {
                MyToastUtils.showCenter(sellAddBean?.msg ?: Constants.defaultToastMessage())
            }
        }
    }
}
