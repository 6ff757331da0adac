/*
 * Drives a registration screen where the user enters a name, a login password, its confirmation
 * and a six-digit payment password, then passes a verification step before submitting. On each
 * resume, and on a submit press while mGeetestUtils.loginVerificationBean is still null, the
 * activity asks mGeetestUtils for its verification config. The callback stored in
 * closureAfterGotCaptchaConfig then shows either the image-code row or the other verification row
 * and records which mode is active. register() checks the inputs in a fixed order and sends them
 * through DLRequestManager; a valid token saves the login, and any other result clears both
 * session ids and reloads the image code.
 */
package com.priralix.antpay.login

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityRegisterByNameBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class RegisterByNameActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen with no extras, so all of its state comes from the defaults and from
         * initView.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RegisterByNameActivity::class.java))
        }
    }

    /**
     * Bound in initView from mContentView, so any access before initView runs would throw.
     */
    private lateinit var binding: ActivityRegisterByNameBinding

    override fun layoutId(): Int {
        return R.layout.activity_register_by_name
    }

    /**
     * Each flag records whether its field currently shows plain text. The matching click listener
     * swaps the icon and transformation first and then flips the flag, so false means the field is
     * masked.
     */
    private var isShowPassword = false
    private var isShowConfirmPassword = false
    private var isShowPayPassword = false

    /// 是否是图形验证
    private var mIsImageVerification = false

    /**
     * Created in initView; onResume and onDestroy also use it, so they rely on initView having run
     * first.
     */
    private lateinit var mGeetestUtils: DLGeetestUtils

    /// 获取验证配置后需要执行的闭包
    private var closureAfterGotCaptchaConfig: ((isImageVerification: Boolean) -> Unit)? = null

    override fun initView() {
        binding = ActivityRegisterByNameBinding.bind(mContentView)

        val versionNum = AppUtils.getAppVersionName()
        binding.tvVersion.text = "版本号：$versionNum"

        mGeetestUtils = DLGeetestUtils(this)

        // Masks the payment field from the start, which matches isShowPayPassword starting as
        // false.
        binding.etPayCode.transformationMethod = PasswordTransformationMethod.getInstance()

        val hint = if (AppConfig.channel == "") "请输入账号" else "输入用户名"
        binding.etUsername.hint = hint

        // Receives the mode reported by the config request. In image mode it also fetches a fresh
        // image right away, so the user has a code to type.
        closureAfterGotCaptchaConfig = {
            isImageVerification ->
            mIsImageVerification = isImageVerification

            // 图形验证时隐藏极验入口，否则显示极验入口
            binding.llGeettestVerification.visibility = if (isImageVerification) View.GONE else View.VISIBLE
            binding.llImageVerification.visibility = if (isImageVerification) View.VISIBLE else View.GONE
            if (isImageVerification) {
                requestGraphicVerification()
            }
        }

        // For example, on the first tap isShowPassword is false, so the close icon and plain text
        // are shown and the flag becomes true; a second tap reverses both.
        binding.ivShowPassword.setOnClickListener {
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

        // Only a result whose is_verify equals "success" changes the hint; a null result or any
        // other value leaves it unchanged. register() checks mGeetestUtils.sessionId, not this
        // hint.
        binding.llGeettestVerification.setOnClickListener {
            mGeetestUtils.startBotion {
                val isVerify = it?.is_verify ?: ""
                if (isVerify == "success") {
                    binding.tvGeetestLogin.hint = "验证成功"
                }
            }
        }

        binding.ivVerification.setOnClickListener {
            requestGraphicVerification()
        }

        binding.registerButton.setOnClickListener {
            // Until the config has loaded, a press only fetches it and updates the rows; the user
            // must press again to register.
            if (mGeetestUtils.loginVerificationBean == null) {
                mGeetestUtils.requestVerificationConfig { isImageVerification ->
                    closureAfterGotCaptchaConfig?.invoke(isImageVerification)
                }
                return@setOnClickListener
            }
            register()
        }

        binding.tvGoToLogin.setOnClickListener {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the verification mode and the visible rows can change each time
        // the screen returns.
        mGeetestUtils.requestVerificationConfig {
            closureAfterGotCaptchaConfig?.invoke(it)
        }
    }

    private fun requestGraphicVerification() {
        // The callback's value is passed straight to Glide as the load source and shown in
        // ivVerification.
        mGeetestUtils.requestGraphicsCode {
            Glide.with(this)
                .load(it)
                .into(binding.ivVerification)
        }
    }

    /// 开始注册
    private fun register() {
        val isInputPhoneNumberOrUsername = binding.etUsername.text.toString().isNotEmpty()
        val isInputPassword = binding.etPassword.text.toString().isNotEmpty()
        val isInputConfirmPassword = binding.etPasswordConfirm.text.toString().isNotEmpty()
        val isInputPayCode = binding.etPayCode.text.toString().isNotEmpty()
        // A hidden image row counts as satisfied, so in the other mode an empty code passes.
        val isInputBaseImageCode = binding.etVerification.text.toString().isNotEmpty()
            || binding.llImageVerification.visibility == View.GONE
        // Because && binds tighter than ||, this reads as a non-empty sessionId, or the other
        // verification row being hidden.
        val isInputSession = mGeetestUtils.sessionId != null && mGeetestUtils.sessionId?.isNotEmpty() == true || binding.llGeettestVerification.visibility == View.GONE
        val isPasswordSame = binding.etPasswordConfirm.text.toString() == binding.etPassword.text.toString()
        val isPayPasswordLength6 = binding.etPayCode.text.toString().length == 6

        // flags and hints are parallel lists matched by index i, so reordering one without the
        // other shows the wrong message. Only the first failed check is reported. For example,
        // with every field filled but the payment code "12345", the checks pass up to index 7 and
        // the toast shows "支付密码应为6位".
        val flags = listOf<Boolean>(
            isInputPhoneNumberOrUsername, isInputPassword, isInputConfirmPassword,
            isInputPayCode, isInputBaseImageCode, isInputSession, isPasswordSame, isPayPasswordLength6)

        val hints = listOf<String>("请输入手机号或邮箱", "请输入密码", "请输入确认密码", "请输入6位支付密码",
            "请输入验证码", "请完成验证", "密码输入不匹配", "支付密码应为6位")

        var i = 0
        for (passed in flags) {
            if (!passed) {
                MyToastUtils.showCenter(hints[i])
                return
            }
            i++
        }

        val phoneNumberOrUsername = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etPasswordConfirm.text.toString()
        val baseImageCode = binding.etVerification.text.toString()
        val payPassword = binding.etPayCode.text.toString()
        // In image mode the other row is hidden, so the session from the image-code request is
        // sent instead of sessionId.
        val session = if (binding.llGeettestVerification.visibility == View.GONE) mGeetestUtils.sessionIdFromGraphicCode else mGeetestUtils.sessionId

        // 强制用户名注册时为 2，否则为 1
        val regStatus = if (AppConfig.forceRegUserName) 2 else 1
        // Sends 1 when image mode was recorded by the closure, otherwise 2.
        val captchaChannel = if (mIsImageVerification) 1 else 2
        showLoadingDialog()
        // The result is observed with this activity as the lifecycle owner, and the loading dialog
        // closes before the outcome is checked.
        DLRequestManager.instance.register(phoneNumberOrUsername, password, confirmPassword, payPassword,
            baseImageCode, session, regStatus, captchaChannel).observe(this) {
            closeLoadingDialog()
            // Success is decided by isTokenValid on the result field. On success, the entered name
            // and password are passed along with the returned data.
            val isLoginSuccess = LoginStatusCheckUtils.isTokenValid(it?.result)
            if (isLoginSuccess) {
                val loginBean = it?.data
                LoginStatusCheckUtils.loggedInSaveTokenAndConnectWebSocket(phoneNumberOrUsername, password, loginBean)
            } else {
                // session 失效
                mGeetestUtils.sessionId = null
                mGeetestUtils.sessionIdFromGraphicCode = null
                // 极验
                binding.tvGeetestLogin.hint = "点击验证"
                // 重新刷新验证码
                requestGraphicVerification()

                // Falls back to the default message when msg or the whole response is null.
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
            }
        }
    }

    override fun onDestroy() {
        // Releases the helper before the superclass teardown runs.
        mGeetestUtils.doDestroy()
        super.onDestroy()
    }

}
