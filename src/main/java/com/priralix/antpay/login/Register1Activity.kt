/*
 * First registration screen: collects a phone number or email, runs either a slider check or an
 * image captcha as the server's captcha config dictates, then asks the server to send a
 * verification code. The account and session id are then passed to Register2Activity.
 * DLGeetestUtils fetches the config, and the closure stored in initView shows the matching
 * verification block. In image mode, that closure also loads a picture. Sending validates the
 * inputs in a fixed order and picks the session id that matches the visible block. On failure it
 * clears both stored ids and loads a new image, so the user must verify again.
 */
package com.priralix.antpay.login

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityRegister1Binding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class Register1Activity: BaseActivity() {


    private lateinit var binding: ActivityRegister1Binding
    private lateinit var mGeetestUtils: DLGeetestUtils
    private var mIsImageVerification = false
    /**
     * Set in initView and called with the config result; while it is still null, the ?.invoke
     * calls below do nothing.
     */
    private var closureAfterGotCaptchaConfig: ((isImageVerification: Boolean) -> Unit)? = null



    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, Register1Activity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_register1

    override fun initView() {
        binding = ActivityRegister1Binding.bind(mContentView)
        binding.tvVersion.text = "版本号：${AppUtils.getAppVersionName()}"

        mGeetestUtils = DLGeetestUtils(this)
        // Exactly one verification block is shown: true shows the image block and fetches a
        // picture at once, false shows the slider block.
        closureAfterGotCaptchaConfig = {isImageVerification ->
                                        mIsImageVerification = isImageVerification
                                        binding.llGeettestVerification.visibility = if (isImageVerification) View.GONE else View.VISIBLE
                                        binding.llImageVerification.visibility = if (isImageVerification) View.VISIBLE else View.GONE
                                        if (isImageVerification) requestGraphicVerification()
        }
        binding.llGeettestVerification.setOnClickListener {
            mGeetestUtils.startBotion { result ->
                val isVerify = result?.is_verify ?: ""
                // Only the literal "success" changes the hint; a null result or any other value
                // leaves the hint as it was.
                if ("success" == isVerify) {
                    binding.tvGeetestLogin.hint = "验证成功"
                }
            }
        }

        binding.ivVerification.setOnClickListener {
            requestGraphicVerification()
        }
        binding.sendCodeButton.setOnClickListener {
            // Without a loaded config, the tap only fetches it and updates the layout; the user
            // has to tap again to actually send a code.
            if (null == mGeetestUtils.loginVerificationBean) {
                mGeetestUtils.requestVerificationConfig{ closureAfterGotCaptchaConfig?.invoke(it) }
                return@setOnClickListener
            }
            requestSendCode()
        }
        binding.tvGoToLogin.setOnClickListener {
            finish()
        }

        binding.etName.hint =  "输入手机号或邮箱"
        binding.sendCodeButton.text = "获得短信/邮箱验证码"
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume, so coming back from the next screen re-applies whichever
        // verification mode the server now returns.
        mGeetestUtils.requestVerificationConfig{ closureAfterGotCaptchaConfig?.invoke(it) }
    }


    private fun requestGraphicVerification() {
        mGeetestUtils.requestGraphicsCode { base64String ->
            Glide.with(this).load(base64String).into(binding.ivVerification)
        }
    }

    private fun requestSendCode() {
        // A hidden verification block counts as passed
        val isCheckNumberSuccess = binding.etName.text.toString().isNotEmpty()
        var isCheckImageCodeSuccess = binding.etVerification.text.toString().isNotEmpty()
        if (!isCheckImageCodeSuccess) isCheckImageCodeSuccess = binding.llImageVerification.visibility == View.GONE

        var isCheckGeetestSuccess = mGeetestUtils.sessionId?.isNotEmpty() ?: false
        if (!isCheckGeetestSuccess) isCheckGeetestSuccess = binding.llGeettestVerification.visibility == View.GONE


        // These messages line up by index with the check list below, and the first failed check
        // wins. For example, an empty account plus an empty image code shows only the first
        // message.
        val checkMessages = listOf("输入手机号或邮箱",
                "请输入验证码",
                "请完成验证"
        )

        listOf(
                isCheckNumberSuccess,
                isCheckImageCodeSuccess,
                isCheckGeetestSuccess
        ).forEachIndexed { index, passed -> 
            if (!passed) {
                MyToastUtils.showCenter(checkMessages[index])
                return
            }
        }

        val account = binding.etName.text.toString()
        val imageCode = binding.etVerification.text.toString()
        // A hidden slider block means image mode, so the session id from the graphic code is sent
        // instead of the slider one.
        val sessionIdWithImage = if (binding.llGeettestVerification.visibility == View.GONE) {
            mGeetestUtils.sessionIdFromGraphicCode
        } else {
            mGeetestUtils.sessionId
        }
        showLoadingDialog()
        DLRequestManager.instance.getCode(account,imageCode, sessionIdWithImage)
                .observe(this, androidx.lifecycle.Observer {
                    closeLoadingDialog()
                    // The response's result field decides success; a null response falls through
                    // to the failure branch through the safe call.
                    if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                        MyToastUtils.showCenter("发送成功")
                        Register2Activity.startActivity(this, account, sessionIdWithImage, mIsImageVerification)
                    } else {
                        // Both ids are cleared and the hint reset, so any retry needs a fresh
                        // verification and a new image.
                        mGeetestUtils.sessionId = null
                        mGeetestUtils.sessionIdFromGraphicCode = null
                        binding.tvGeetestLogin.hint = "点击验证"
                        MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                        requestGraphicVerification()
                    }

                })
    }

    override fun onDestroy() {
        // The helper is released before the base class tears the activity down.
        mGeetestUtils.doDestroy()
        super.onDestroy()
    }


}
