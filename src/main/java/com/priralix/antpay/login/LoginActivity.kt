/*
 * Runs the login screen: it prefills saved credentials, shows one of two verification modes based
 * on config fetched through mGeetestUtils, checks the input, and submits the login through
 * DLRequestManager, with update and real-name dialogs as follow-ups. mGeetestUtils holds the
 * verification state that the click handlers, onResume and doLogin all read: both configs and the
 * two session ids. closureAfterGotCaptchaConfig carries each config result back to the layout. A
 * login tap reaches doLogin only after a verification config has arrived, and onDestroy clears
 * both references so later callbacks do nothing.
 */
package com.priralix.antpay.login

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityLoginBinding
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.ContactUsUtils
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.utils.update_app.CheckAppUpdateDialog
import com.priralix.networking.DLRequestManager

class LoginActivity : BaseActivity(), LoginRealNameDialogFragmentInterface {
    private lateinit var binding: ActivityLoginBinding
    private var mGeetestUtils: DLGeetestUtils? = null
    /**
     * Receives true when the config asks for an image code and false otherwise; it switches the
     * visible verification layout.
     */
    private var closureAfterGotCaptchaConfig: ((Boolean) -> Unit)? = null
    private var realName = ""
    private var doubleBackToExitPressedOnce = false
    private var isRememberPassword: Boolean = false
    private var isShowPassword: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        binding = ActivityLoginBinding.bind(mContentView)
        binding.tvVersion.text = "版本号：" + AppUtils.getAppVersionName()

        var hintText = if (AppConfig.channel == "") "请输入账号" else "输入用户名"
        binding.etName.setHint(hintText)
        // The username is always prefilled, but the saved password only when the remember flag is
        // set.
        binding.etName.setText(AppPreferences.getString(Constants.loginUserNameKey))
        isRememberPassword = AppPreferences.getBoolean(Constants.rememberPasswordKey)
        if (isRememberPassword) {
            binding.etPasssword.setText(AppPreferences.getString(Constants.loginPasswordKey))
        }
        binding.ivRememberPassword.setImageResource(
            if (isRememberPassword) R.drawable.remember_password else R.drawable.forget_password
        )

        // The text and the icon share one toggle, which flips the flag and saves only that flag,
        // not the password.
        listOf(binding.tvRememberPassword, binding.ivRememberPassword).forEach {
            it.setOnClickListener {
                isRememberPassword = !isRememberPassword
                binding.ivRememberPassword.setImageResource(
                    if (isRememberPassword) R.drawable.remember_password else R.drawable.forget_password
                )
                AppPreferences.saveBoolean(Constants.rememberPasswordKey, isRememberPassword)
            }
        }

        // In image-code mode a fresh image is fetched at once, so the code field never shows an
        // empty picture.
        closureAfterGotCaptchaConfig = { isGraphicsCaptcha ->
            binding.llGeettestVerification.visibility = if (isGraphicsCaptcha) View.GONE else View.VISIBLE
            binding.llImageVerification.visibility = if (isGraphicsCaptcha) View.VISIBLE else View.GONE
            if (isGraphicsCaptcha) {
                requestGraphicVerification()
            }
        }
        mGeetestUtils = DLGeetestUtils(this)

        binding.registerButton.setOnClickListener {
            // Until the register config arrives, a tap only requests it and the user must tap
            // again to open a register screen.
            if (mGeetestUtils!!.loginRegisterConfigBean == null) {
                mGeetestUtils!!.requestLoginRegisterConfig()
            }
            else {
                val registerType = mGeetestUtils!!.loginRegisterConfigBean?.info?.register
                // A register value of 2 or the forced app setting opens name-based registration;
                // any other value, including a missing one, opens Register1Activity.
                if (registerType == 2 || AppConfig.forceRegUserName) {
                    RegisterByNameActivity.startActivity(this)
                }
                else {
                    Register1Activity.startActivity(this)
                }
            }
        }
        binding.ivVerification.setOnClickListener {
            requestGraphicVerification()
        }
        binding.ivShowPassword.setOnClickListener {
            // isShowPassword holds the current state, so the icon and transformation are set for
            // the opposite state before the flag flips.
            if (!isShowPassword) {
                binding.ivShowPassword.setImageResource(R.drawable.login_signin_password_close)
                binding.etPasssword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            else {
                binding.ivShowPassword.setImageResource(R.drawable.login_signin_password_open)
                binding.etPasssword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            isShowPassword = !isShowPassword
        }
        binding.llGeettestVerification.setOnClickListener {
            mGeetestUtils?.startBotion { authValidate ->
                val isVerify = authValidate?.is_verify ?: ""
                if ("success" == isVerify) {
                    binding.tvGeetestLogin.hint = "验证成功"
                }
            }
        }

        binding.loginButton.setOnClickListener {
            // Without a verification config the login cannot tell which check applies, so this tap
            // only fetches the config and updates the layout.
            if (mGeetestUtils?.loginVerificationBean == null) {
                mGeetestUtils?.requestVerificationConfig { isGraphicsCaptcha ->
                    closureAfterGotCaptchaConfig?.invoke(isGraphicsCaptcha)
                }
            } else {
                doLogin()
            }
        }

        binding.tvContactUs.setOnClickListener {
            ContactUsUtils.contactUs(this)
        }
        requestUpdateInfo()
    }

    override fun onResume() {
        super.onResume()
        // Both configs are fetched again on every resume, so returning from another screen
        // refreshes the verification mode and the register rules.
        mGeetestUtils?.requestVerificationConfig { isGraphicsCaptcha ->
            closureAfterGotCaptchaConfig?.invoke(isGraphicsCaptcha)
        }
        mGeetestUtils?.requestLoginRegisterConfig()
        requestMaintain()
    }

    private fun requestMaintain() {
        DLRequestManager
            .instance
            .getMaintainStatus()
            .observe(this) { dlBaseBean ->
                Constants.contactUsLink = dlBaseBean?.data?.info?.kefu_url
                Constants.contactUsLink1 = dlBaseBean?.data?.info?.kefu_url1
            }
    }

    private fun doLogin() {
        val isAccountInput = binding.etName.text.toString().isNotEmpty()
        val isPasswordInput = binding.etPasssword.text.toString().isNotEmpty()
        // A check whose layout is hidden counts as passed, so only the visible verification mode
        // is required.
        val isGraphicVerificationInput = binding.etVerification.text.toString().isNotEmpty() ||
                binding.llImageVerification.visibility == View.GONE
        val isVerify = (mGeetestUtils?.sessionId?.isNotEmpty() == true) ||
                binding.llGeettestVerification.visibility == View.GONE

        // Checks run in order and only the first failure is shown; with an account filled in but
        // no password, the toast is the password prompt and the method returns.
        listOf(
            "请输入手机号或邮箱" to isAccountInput,
            "请输入密码" to isPasswordInput,
            "请输入验证码" to isGraphicVerificationInput,
            "请完成验证" to isVerify
        ).firstOrNull { (_, condition) ->
            !condition
        }?.first?.let { message ->
            MyToastUtils.showCenter(message)
            return
        }

        val account = binding.etName.text.toString()
        val password = binding.etPasssword.text.toString()
        val verifyCode = binding.etVerification.text.toString()

        // The hidden layout decides the token: when the slider area is gone the image-code session
        // is sent, otherwise the slider session.
        val sessionId: String? =
            if (binding.llGeettestVerification.visibility == View.GONE) {
                mGeetestUtils?.sessionIdFromGraphicCode
            } else {
                mGeetestUtils?.sessionId
            }

        showLoadingDialog()
        DLRequestManager
            .instance
            .login(account, password, verifyCode, sessionId, realName)
            .observe(this) { dlBaseBean ->
                closeLoadingDialog()
                if (LoginStatusCheckUtils.isTokenValid(dlBaseBean?.result)) {
                    LoginStatusCheckUtils.loggedInSaveTokenAndConnectWebSocket(
                        account, password, dlBaseBean?.data)
                }
                else {
                    // Both session ids are cleared and a new image is requested, so each retry
                    // needs a fresh verification.
                    mGeetestUtils?.sessionId = null
                    mGeetestUtils?.sessionIdFromGraphicCode = null
                    binding.tvGeetestLogin.hint = "点击验证"
                    MyToastUtils.showCenter(dlBaseBean?.msg ?: Constants.defaultToastMessage())
                    requestGraphicVerification()

                    // Only these two result codes, and only on the QT channel, open the real-name
                    // dialog, with this activity as its listener.
                    if (dlBaseBean?.result == 101118 || dlBaseBean?.result == 101119) {
                        if (AppConfig.channel == "QT") {
                            LoginRealNameDialogFragment.newInstance(
                                    username = account,
                                    password = password,
                                    isImageVerification = binding.llImageVerification.visibility == View.VISIBLE
                                )
                                .apply {
                                    listener = this@LoginActivity
                                }
                                .show(supportFragmentManager, "LoginRealNameDialogFragment")
                        }
                    }
                }
            }
    }

    private fun requestGraphicVerification() {
        mGeetestUtils?.requestGraphicsCode { base64Image ->
            Glide.with(this).load(base64Image).into(binding.ivVerification)
        }
    }

    private fun requestUpdateInfo() {
        DLRequestManager
            .instance
            .getUpdateApp()
            .observe(this) { dlBaseBean ->
                if (!LoginStatusCheckUtils.isTokenValid(dlBaseBean?.result)) return@observe

                val versionCode = AppUtils.getAppVersionCode()
                // A missing or non-numeric server version becomes 0, which skips the dialog for
                // any positive local version code; with server "105" and local 104 the dialog
                // shows if status is 1.
                val serverVersionCode = dlBaseBean?.data?.list?.version?.toIntOrNull() ?: 0
                if (serverVersionCode > versionCode && dlBaseBean != null) {
                    val updateAppBean = dlBaseBean.data
                    if (updateAppBean?.list?.status == 1) {
                        CheckAppUpdateDialog
                            .newInstance(updateAppBean)
                            .show(supportFragmentManager, "updateApp")
                    }
                }
            }
    }

    override fun onBackPressed() {
        // The first press sets the flag and shows a toast; a second press within 2000 ms reaches
        // super.onBackPressed and leaves.
        doubleBackToExitPressedOnce = if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return
        } else {
            true
        }

        MyToastUtils.showCenter("再次点击退出App")

        // Resetting the flag after the delay means two presses far apart never exit.
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    override fun onDestroy() {
        super.onDestroy()
        mGeetestUtils?.doDestroy()
        // Nulling these turns the pending ?. callbacks into no-ops after the activity is gone.
        closureAfterGotCaptchaConfig = null
        mGeetestUtils = null
    }

    companion object {
        /**
         * 以新任务打开登录页，并清空其他Activity
         */
        fun startActivityAndFinishOtherActivities() {
            val currentActivity = ActivityManager.instance.topActivity()
            val intent = Intent(currentActivity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the task, so the login page is
            // the only one left and back cannot return to a logged-in screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            currentActivity.startActivity(intent)
        }
    }

    override fun loginRealNameDialogFragmentOnContactUs() {
        // Called by the real-name dialog and handled the same way as the contact link on this
        // screen.
        ContactUsUtils.contactUs(this)
    }
}
