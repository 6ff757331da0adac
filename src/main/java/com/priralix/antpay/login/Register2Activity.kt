/*
 * Handles the second step of sign-up: the username, session id and captcha type passed in by
 * startActivity are read in initView, and the username is shown locked. Three icons switch the
 * password, confirm-password and pay-code fields between masked and plain text, each tracked by
 * its own flag. When the register button is tapped, register checks the fields in a fixed order
 * and shows the message for the first failed check. If all checks pass, it sends the request and
 * watches the reply for this activity's lifecycle, then either saves the token and connects the
 * WebSocket or shows the reply's message.
 */
package com.priralix.antpay.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.blankj.utilcode.util.AppUtils
import com.priralix.AppConfig
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityRegister2Binding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class Register2Activity : BaseActivity() {
    /**
     * Each show flag starts false, meaning the field is masked, and is flipped at the end of its
     * click handler after the icon and transformation method are swapped.
     */
    private var isShowPassword = false
    private var isShowConfirmPassword = false
    private var isShowPayPassword = false
    /**
     * Read from the extras in initView; register turns true into captchaType 1 and false into 2.
     */
    private var mIsImageVerification = false
    /**
     * Passed as-is to the register request and may be null if the caller passed none.
     */
    private var sessionId:String? = null
    private lateinit var binding: ActivityRegister2Binding

    companion object {
        /**
         * The bundle keys here must match the ones initView reads, or the values arrive as null or
         * false.
         */
        fun startActivity(context: Context, username: String?, sessionId:String?, isImageVerification:Boolean) {
            val intent = Intent(context, Register2Activity::class.java)
            val bundle = Bundle()
            bundle.putString("username", username)
            bundle.putString("sessionId", sessionId)
            bundle.putBoolean("isImageVerification", isImageVerification)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_register2

    override fun initView() {
        binding = ActivityRegister2Binding.bind(mContentView)
        val username = intent.extras?.getString("username")
        sessionId = intent.extras?.getString("sessionId")
        // The elvis operator gives false when the intent has no extras at all.
        mIsImageVerification = intent.extras?.getBoolean("isImageVerification") ?: false
        
        binding.tvVersion.text = "版本号：" + AppUtils.getAppVersionName()
        binding.etUsername.setText(username)
        // Locked because the username was entered on the earlier step and is only shown here.
        binding.etUsername.isEnabled = false

        // Sets the pay code to masked at start, so it matches isShowPayPassword being false.
        binding.etPayCode.transformationMethod = PasswordTransformationMethod.getInstance()

        binding.ivShowPassword.setOnClickListener {
            // While the flag is false, a tap reveals the text and shows the close icon, and a
            // second tap masks it again.
            if (!isShowPassword) {
                binding.ivShowPassword.setImageResource(R.drawable.login_signin_password_close)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivShowPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowPassword = !isShowPassword
        }
        binding.ivShowConfirmPassword.setOnClickListener {
            if (!isShowConfirmPassword) {
                binding.ivShowConfirmPassword.setImageResource(R.drawable.login_signin_password_close)
                binding.etPasswordConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivShowConfirmPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etPasswordConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowConfirmPassword = !isShowConfirmPassword
        }
        binding.ivShowPayPassword.setOnClickListener {
            if (!isShowPayPassword) {
                binding.ivShowPayPassword.setImageResource(R.drawable.login_signin_password_close)
                binding.etPayCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivShowPayPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etPayCode.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowPayPassword = !isShowPayPassword
        }
        binding.registerButton.setOnClickListener {
            register()
        }

        binding.tvGoToLogin.setOnClickListener {
            // Leaves the form by going back to LoginActivity through ActivityManager.
            ActivityManager.instance.popToActivity(LoginActivity::class.java)
        }
    }

    private fun register() {
        val userNameNotEmpty = binding.etUsername.text.toString().isNotEmpty()
        val passwordNotEmpty = binding.etPassword.text.toString().isNotEmpty()
        val passwordAgainNotEmpty = binding.etPasswordConfirm.text.toString().isNotEmpty()
        val verificationNotEmpty = binding.etVerification.text.toString().isNotEmpty()
        val payPinNotEmpty = binding.etPayCode.text.toString().isNotEmpty()
        val passwordMatches = binding.etPasswordConfirm.text.toString() == binding.etPassword.text.toString()
        // A pay code of "12345" passes payPinNotEmpty but fails here, so the user sees the last
        // message in the list.
        val payPinLengthIs6 = binding.etPayCode.text.toString().length == 6

        // These checks and the messages below must keep the same count and order, because index i
        // of one is paired with index i of the other.
        val conditions = listOf(
            userNameNotEmpty, passwordNotEmpty, passwordAgainNotEmpty, verificationNotEmpty, payPinNotEmpty,
            passwordMatches, payPinLengthIs6
        )

        val messages = listOf(
            "请输入手机号或邮箱",
            "请输入密码",
            "请输入确认密码",
            "请输入验证码",
            "请输入6位支付密码",
            "密码输入不匹配",
            "支付密码应为6位"
        )

        // The first failed check shows the message at the same index
        for (i in conditions.indices) {
            if (!conditions[i]) {
                MyToastUtils.showCenter(messages[i])
                return
            }
        }

        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etPasswordConfirm.text.toString()
        val verification = binding.etVerification.text.toString()
        val payCode = binding.etPayCode.text.toString()
        // Gives 2 when AppConfig.forceRegUserName is set and 1 otherwise.
        var needBindQm = if (AppConfig.forceRegUserName) 2 else 1
        val captchaType = if (mIsImageVerification) 1 else 2

        // Closed inside the observer each time a reply arrives, before the result is checked.
        showLoadingDialog()
        DLRequestManager.instance.register(username, password, confirmPassword, payCode, verification, sessionId, needBindQm, captchaType).observe(this) { loginBeanAPIResponse ->
            closeLoadingDialog()
            // Success is decided only by isTokenValid on result, and on success the typed username
            // and password are passed along with the reply data.
            if (LoginStatusCheckUtils.isTokenValid(loginBeanAPIResponse?.result)) {
                LoginStatusCheckUtils.loggedInSaveTokenAndConnectWebSocket(username, password, loginBeanAPIResponse?.data)
            } else {
                // Uses the default toast text when the reply or its msg is null.
                MyToastUtils.showCenter(loginBeanAPIResponse?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

}
