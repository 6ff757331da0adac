/*
 * Collects an amount, a wallet address, a pay password and a transfer target type, checks them,
 * and sends one transfer request. The type is picked in a bottom sheet dialog, which calls
 * didSelectedTarget to store it in selectedTarget and show its name. doTransfer shows a loading
 * dialog and observes the request's result with this activity as owner. On success it clears every
 * input, so the next transfer starts from scratch.
 */
package com.priralix.antpay.my_transfer

import android.content.Context
import android.content.Intent
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityMyTransferBinding
import com.priralix.antpay.sell.DecimalDigitsInputFilter
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class MyTransferActivity : BaseActivity(), TransferChooseTargetDialogFragmentInterface {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, MyTransferActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMyTransferBinding
    /**
     * Null until a target is chosen, and set back to null after each successful transfer.
     */
    private var selectedTarget: MyTransferTarget? = null

    override fun layoutId(): Int {
        return R.layout.activity_my_transfer
    }

    /**
     * Binds to mContentView rather than inflating, so mContentView must already hold the layout
     * given by layoutId.
     */
    override fun initView() {
        binding = ActivityMyTransferBinding.bind(mContentView)

        binding.etAmount.filters = arrayOf(DecimalDigitsInputFilter(100, 2))

        binding.llChooseTypeContainer.setOnClickListener {
            val dialogFragment = TransferChooseTargetDialogFragment()
            // A new dialog is made on every tap, and the activity registers itself so the choice
            // comes back through didSelectedTarget.
            dialogFragment.listener = this
            dialogFragment.show(supportFragmentManager, "chooseTarget")
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.confirmButton.setOnClickListener {
            doTransfer()
        }
    }

    private fun doTransfer() {
        val money = binding.etAmount.text?.toString() ?: ""
        val address = binding.etWalletAddress.text?.toString() ?: ""
        val payPassword = binding.etPayPassword.text?.toString() ?: ""

        // Checks run in this order: amount, address, pay password, target. The first empty one
        // shows a toast and returns, so no request is sent. Only emptiness is checked here.
        if (money.isEmpty()) {
            MyToastUtils.showCenter("请输入货币数量")
            return
        }
        if (address.isEmpty()) {
            MyToastUtils.showCenter("请输入钱包地址")
            return
        }
        if (payPassword.isEmpty()) {
            MyToastUtils.showCenter("请输入6位支付密码")
            return
        }
        if (selectedTarget == null) {
            MyToastUtils.showCenter("请选择钱包类型")
            return
        }

        showLoadingDialog()
        // selectedTarget cannot be null after the check above, so type() is always 1, 2 or 3.
        DLRequestManager.instance.doTransfer(money, address, payPassword, selectedTarget?.type()).observe(this) { response ->
            closeLoadingDialog()
            // LoginStatusCheckUtils decides success from the result field. Otherwise the
            // response's message is shown, or the default message when it is null.
            if (LoginStatusCheckUtils.isTokenValid(response?.result)) {
                MyToastUtils.showCenter("转账成功")
                binding.etAmount.setText(null)
                binding.etWalletAddress.setText(null)
                binding.etPayPassword.setText(null)
                // Clearing the target too means the user must choose a type again before the next
                // transfer.
                selectedTarget = null
                binding.tvType.text = "请选择钱包类型"
            } else {
                MyToastUtils.showCenter(response?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    /**
     * Called by the dialog when a row is tapped; it stores the choice and shows its name in the
     * type label.
     */
    override fun didSelectedTarget(target: MyTransferTarget) {
        selectedTarget = target
        binding.tvType.text = target.targetName()
    }
}
