/*
 * Runs the USDT withdrawal screen: it fetches the withdrawal config and the user balance, previews
 * the entered amount converted into the local currency, and sends the withdraw order. The preview
 * and the submit minimum both read the shared bitConfigBean. Rates pushed through the websocket
 * callback set its status to 2, so the pushed rate replaces withdraw_rate. The websocket listener
 * is registered in initView and removed in onDestroy.
 */
package com.priralix.antpay.bitcoin

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityBitcoinWithdrawBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.FastClickUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.websocket.DLWebSocketClient
import com.priralix.antpay.websocket.DLWebSocketClientInterface
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBitcoinConfig
import com.priralix.networking.bean.DLBitcoinReceiptsBean
import java.text.DecimalFormat
import kotlin.Pair

class BitCoinWithdrawActivity : BaseActivity() , DialogCallback,DLWebSocketClientInterface {
    override fun layoutId(): Int = R.layout.activity_bitcoin_withdraw
    private var configList: MutableList<DLBitcoinReceiptsBean.ListBean>? = null
    /**
     * Stays null until the first successful config response; until then typing shows no preview
     * and submit treats the minimum as 0.
     */
    var bitConfigBean : DLBitcoinConfig.Info? = null
    var listener: BitCoinDialogAdapterInterface? = null
    private lateinit var binding : ActivityBitcoinWithdrawBinding

    override fun initView() {
        binding = ActivityBitcoinWithdrawBinding.bind(mContentView)

        binding.ivBack.setOnClickListener {
            finish() }
        binding.btnSubmit.setOnClickListener{
            FastClickUtils.onSingleClick {
                submitWithdrawRequest()
            } }
        binding.etBitcoinMount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val amount = s.toString()
                // With no config yet, any rate would be 0, so the preview is left unchanged.
                if (bitConfigBean == null) return
                if (!TextUtils.isEmpty(amount)) {
                    // Text that cannot be parsed, such as "1.2.", keeps the previous preview,
                    // while an empty field previews a single unit.
                    amount.toDoubleOrNull()?.let { getRateValue(it) }
                } else {
                    getRateValue(1.0)
                }
            }
        })

        // Refetching replaces bitConfigBean with a new object, so any earlier pushed rate and its
        // status 2 are dropped until the next push.
        binding.txRate1.setOnClickListener {
            getBitcoinConfigRequest() }
        binding.txRate2.setOnClickListener {
            getBitcoinConfigRequest()
        }
        binding.tvBalance.setOnClickListener{
            requestUserBalance()
        }
        getBitcoinConfigRequest()
        requestUserBalance()
        DLWebSocketClient.instance.addListener(this)
    }

    override fun ratePushUpdate(rate: String) {
        // If config has not loaded yet, both assignments do nothing and the preview below uses
        // rate 0.
        bitConfigBean?.status = 2
        val amount = binding.etBitcoinMount.text.toString().trim()
        bitConfigBean?.rate = rate
        if (!TextUtils.isEmpty(amount)) {
            amount.toDoubleOrNull()?.let { getRateValue(it) }
        } else {
            getRateValue(1.0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DLWebSocketClient.instance.removeListener(this)
    }

    /**
     * Picks the pushed rate when status is 2 and otherwise withdraw_rate, using 0 when the chosen
     * one is null or empty. For example, amount 2.5 with rate "7.1" shows 17.75.
     */
    private fun getRateValue(amount : Double) {
         var rate = 0.0
        // status 2 means the rate was pushed over the websocket
        if (bitConfigBean?.status == 2) {
            bitConfigBean?.rate?.let {
                if (!TextUtils.isEmpty(it)) {
                    rate = it.toDouble()
                }else{
                    rate = 0.0
                }
            } ?: run {
                rate = 0.0
            }
        } else {
            bitConfigBean?.withdraw_rate?.let {
                if (!TextUtils.isEmpty(it)) {
                    rate = it.toDouble()
                }else{
                    rate = 0.0
                }
            } ?: run {
                rate = 0.0
            }
        }
        val convertedAmount = amount.times(rate)
        // Groups thousands and keeps at most two decimals, so 7100.0 becomes "7,100" and 1234.567
        // becomes "1,234.57".
        val format = DecimalFormat("#,###.##")
        val convertedAmountText = format.format(convertedAmount)
        binding.txRate1.text = "当前汇率:$rate"
        binding.txRate2.text = "$amount"+"USDT"+" ≈"+" $convertedAmountText "+Constants.currencySymbol()+" "

    }

    private fun requestUserBalance(){
        DLRequestManager.instance.userBalance().observe(this){
            // Only a result accepted by the token check updates the label; any other result turns
            // the label into a tap-to-retry prompt.
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                binding.tvBalance.text = "当前余额(${Constants.currencySymbol()})：${it?.data?.info?.currency_money}"
            }else{
                binding.tvBalance.text = "余额加载失败,点击重试"
            }
        }
    }

    override fun onItemSelected(item: Pair<String, String>) {
        binding.tvBitcoinLinkChoice.text = item.second
    }

    private fun getBitcoinConfigRequest(){
        DLRequestManager.instance.getBitcoinConfig().observe(this){
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                 bitConfigBean = it?.data?.info
                getRateValue(1.0)
                 var minAmount = bitConfigBean?.min_deposit_withdrawal
                // This "10.00" default only affects the tip text; submitWithdrawRequest reads the
                // same field and falls back to 0.
                if (minAmount == null  ){
                    minAmount = "10.00"
                }
                binding.txTip.text = "注意: 填写地址时请再次核实是否正确，避免造成无法追回的损失!\n注意: 最低提现"+minAmount+" USDT起, 低于"+minAmount+" USDT无法提交订单"
            }else{
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    private fun submitWithdrawRequest(){
        // An empty or missing minimum means any positive parsed amount passes the check below.
        val minAmount = bitConfigBean?.min_deposit_withdrawal
        var min = 0f
        if (!TextUtils.isEmpty(minAmount)) {
            min = minAmount!!.toFloat()
        } else{
            min = 0f
        }
        val amount: String = binding.etBitcoinMount.text.toString()
        val tradePassword: String = binding.etPayPassword.text?.toString() ?: ""
        val address: String = binding.etAddress.text.toString()
        if (TextUtils.isEmpty(amount)) {
            MyToastUtils.showCenter("USDT数量不能为空")
            return
        }
        val amountValue = amount.toFloatOrNull()
        // Non-numeric text gets the same too-small message. With a minimum of "10.00", "9.99" is
        // rejected and "10" passes.
        if (amountValue == null || amountValue < min) {
            MyToastUtils.showCenter("提现的USDT数量不能小于"+min)
            return
        }
        if (TextUtils.isEmpty(address)) {
            MyToastUtils.showCenter("收款地址不能为空")
            return
        }
        if (tradePassword.isEmpty()) {
            MyToastUtils.showCenter("请输入6位支付密码")
            return
        }
        // The observer closes this dialog on every response, whether it succeeds or fails.
        showLoadingDialog()
        // The amount is sent as the raw field text rather than the parsed float.
        DLRequestManager.instance
            .withdrawOrderAdd("1", "3", address, "1", amount, tradePassword)
            .observe(this) { responseData ->
                closeLoadingDialog()
                if (LoginStatusCheckUtils.isTokenValid(responseData?.result)) {
                    MyToastUtils.showCenter("提现成功")
                    // RESULT_OK tells the launching screen that the order was accepted.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    MyToastUtils.showCenter(responseData?.msg ?: Constants.defaultToastMessage())
                }
            }
    }
}
