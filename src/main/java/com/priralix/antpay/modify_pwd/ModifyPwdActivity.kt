/*
 * Screen for changing either the login password or the payment password, chosen by a boolean extra
 * that startActivity puts on the intent. initView reads that flag, sets up the three password
 * fields (text for login; numeric, masked and capped at six characters for payment), and wires
 * clear buttons and show/hide toggles whose state lives in three boolean fields.
 * confirmButtonTapped checks the fields, then calls one of two DLRequestManager requests and
 * observes the result with this activity as lifecycle owner. A shared callback either finishes the
 * screen or shows the returned message.
 */
package com.priralix.antpay.modify_pwd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityModifyPwdBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.EditTextInputStyleUtil
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLBaseBean

class ModifyPwdActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_modify_pwd
    }

    /**
     * Set only in initView. It picks the title, the input setup and which password-change request
     * confirmButtonTapped sends.
     */
    private var isLoginPwd: Boolean = false;

    companion object {
        /**
         * The extra key must match the one read in initView. Passing false opens the
         * payment-password variant.
         */
        fun startActivity(context: Context, isLoginPwd: Boolean) {
            val intent = Intent(context, ModifyPwdActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isLoginPwd", isLoginPwd)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView. Every listener and confirmButtonTapped use it, so nothing may touch it
     * before initView runs.
     */
    private lateinit var binding: ActivityModifyPwdBinding

    // 密码显隐状态标记
    private var isShowOldPassword = false
    /**
     * Each flag is true while its field shows plain text. All three start false, matching the
     * masked state set up in initView.
     */
    private var isShowNewPassword = false
    private var isShowConfirmPassword = false

    override fun initView() {
        // A null intent or a missing extra both give false, so the screen falls back to
        // payment-password mode.
        isLoginPwd = intent?.getBooleanExtra("isLoginPwd", false) ?: false;
        // Binds to the base class's content view rather than inflating the layout again.
        binding = ActivityModifyPwdBinding.bind(this.mContentView)
        // 修改标题
        binding.tvTitle.text = if (isLoginPwd) "修改登录密码" else "修改支付密码"

        // --------------- 密码显隐核心代码 ---------------
// 初始化：根据类型设置输入类型（登录密码为文本密码，支付密码为数字密码）
        if (isLoginPwd) {
            // 登录密码：文本密码，默认隐藏
            binding.etOldPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Login fields get no length filter and no explicit transformation method; masking
            // comes from the password input variation.
            binding.etNewPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            // 支付密码：默认隐藏（数字密码+限制6位）
            binding.etOldPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etNewPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etConfirmPassword.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_PASSWORD

            // 确保支付密码默认是隐藏的
            binding.etOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etConfirmPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()

            // 支付密码6位限制
            binding.etOldPassword.filters = arrayOf(InputFilter.LengthFilter(6))
            // Each assignment replaces the field's whole filter array. Input stops at six
            // characters, so a longer paste is cut to its first six.
            binding.etNewPassword.filters = arrayOf(InputFilter.LengthFilter(6))
            binding.etConfirmPassword.filters = arrayOf(InputFilter.LengthFilter(6))
        }

// 初始化“清除按钮监听”
// 参数1：EditText输入框；参数2：对应的清除按钮（ImageView）
        EditTextInputStyleUtil.setEditTextClearListener(
            editText = binding.etOldPassword,
            imageView = binding.ivClearOldPassword
        )
        EditTextInputStyleUtil.setEditTextClearListener(
            editText = binding.etNewPassword,
            imageView = binding.ivClearNewPassword
        )
        EditTextInputStyleUtil.setEditTextClearListener(
            editText = binding.etConfirmPassword,
            imageView = binding.ivClearConfirmPassword
        )
// ---------------------------------------------------------

        // 设置清除按钮默认隐藏
        for (button in listOf(
            binding.ivClearOldPassword,
            binding.ivClearNewPassword,
            binding.ivClearConfirmPassword
        )) {
            // INVISIBLE keeps each button's layout space, so the row does not shift when the clear
            // listener later shows the button.
            button.visibility = View.INVISIBLE
        }
        binding.ivBack.setOnClickListener {
            finish()
        }

        // --------------- 显隐切换点击事件 ---------------
        // 原密码显隐
        binding.ivShowOldPassword.setOnClickListener {
            // The flag holds the state before this tap. For example, on the first tap the flag is
            // false, so the field shows plain text and the flag becomes true. The second tap masks
            // it again.
            if (!isShowOldPassword) {
                // 切换为显示明文
                binding.ivShowOldPassword.setImageResource(R.drawable.login_signin_password_close)
                // HideReturnsTransformationMethod shows the typed characters as they are, which
                // undoes the masking.
                binding.etOldPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 切换为隐藏密码
                binding.ivShowOldPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etOldPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowOldPassword = !isShowOldPassword
        }

        // 新密码显隐
        binding.ivShowNewPassword.setOnClickListener {
            // Same toggle pattern as the old-password field, driven by its own flag.
            if (!isShowNewPassword) {
                binding.ivShowNewPassword.setImageResource(R.drawable.login_signin_password_close)
                binding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivShowNewPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowNewPassword = !isShowNewPassword
        }

        // 确认密码显隐
        binding.ivShowConfirmPassword.setOnClickListener {
            // Same toggle pattern again; each field's visibility is independent of the others.
            if (!isShowConfirmPassword) {
                binding.ivShowConfirmPassword.setImageResource(R.drawable.login_signin_password_close)
                binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivShowConfirmPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowConfirmPassword = !isShowConfirmPassword
        }
        // --------------- 显隐切换结束 ---------------

        binding.confirmButton.setOnClickListener {
            //确认修改
            confirmButtonTapped();
        }
    }


    /**
     * Checks run in order: old, new and confirm must be non-empty, then new must equal confirm.
     * The first failure shows a toast and returns before any request. For example, new "111111"
     * with confirm "111112" stops at the mismatch. Length and old-versus-new are not checked here.
     */
    private fun confirmButtonTapped() {
        val originalPass = binding.etOldPassword.text.toString()
        val newPass = binding.etNewPassword.text.toString()
        val confirmNewPass = binding.etConfirmPassword.text.toString()

        if (originalPass.isEmpty()) {
            MyToastUtils.showCenter("请输入旧密码");
            return;
        }

        if (newPass.isEmpty()) {
            MyToastUtils.showCenter("请输入新密码");
            return;
        }

        if (confirmNewPass.isEmpty()) {
            MyToastUtils.showCenter("请输入确认密码");
            return;
        }

        if (newPass != confirmNewPass) {
            MyToastUtils.showCenter("重复密码输入不一致");
            return;
        }
        // Shared by both request branches. Success depends only on
        // LoginStatusCheckUtils.isTokenValid applied to the bean's result. Otherwise the server's
        // msg is shown, and a null bean or null msg falls back to Constants.defaultToastMessage().
        val callBack = { bean: DLBaseBean<*>? ->
            if (LoginStatusCheckUtils.isTokenValid(bean?.result)) {
                MyToastUtils.showCenter("修改成功");
                finish();
            } else {
                MyToastUtils.showCenter(bean?.msg ?: Constants.defaultToastMessage());
            }
        };
        //判断是修改的登录密码还是支付密码，调用的接口不一样
        if (isLoginPwd) {
            // The loading dialog opens before the request and closes in the observer before the
            // callback runs. Observing with this activity ties delivery to its lifecycle. All
            // three strings, including the confirmation, are sent.
            showLoadingDialog()
            DLRequestManager.instance
                .changeLoginPassword(originalPass, newPass, confirmNewPass)
                .observe(this) {
                    closeLoadingDialog()
                    callBack(it);
                }
        } else {
            // Payment branch: same dialog and callback flow, but it calls the payment-password
            // request instead.
            showLoadingDialog()
            DLRequestManager.instance
                .changePaymentPassword(originalPass, newPass, confirmNewPass)
                .observe(this) {
                    closeLoadingDialog()
                    callBack(it);
                }
        }
    }
}
