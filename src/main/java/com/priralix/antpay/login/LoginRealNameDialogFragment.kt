/*
 * Shows a centered dialog that asks for a real name plus either a typed image code or a slide
 * check, then logs in with the username and password passed as arguments. newInstance packs those
 * three values into the argument bundle and onCreate reads them back. onViewCreated shows one of
 * the two check panels and starts the matching request. doLogin validates the input, picks the
 * session id that matches the visible panel, and observes the login result; on failure it clears
 * both session ids and reloads the image code. The binding is shared by every handler and is
 * cleared in onDestroy.
 */
package com.priralix.antpay.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.LayoutLoginRealNameDialogBinding
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class LoginRealNameDialogFragment : DialogFragment() {

    private var username: String = ""
    private var password: String = ""
    private var mGeetestUtils: DLGeetestUtils? = null
    private var binding: LayoutLoginRealNameDialogBinding? = null
    /**
     * Decides which check panel is shown; doLogin later reads panel visibility rather than this
     * flag.
     */
    private var isImageVerification: Boolean = false

    var listener: LoginRealNameDialogFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
        // Missing arguments fall back to empty strings and false, so a fragment built without
        // newInstance opens in slide-check mode.
        username = arguments?.getString("username") ?: ""
        password = arguments?.getString("password") ?: ""
        isImageVerification = arguments?.getBoolean("isImageVerification") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutLoginRealNameDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setDimAmount(0.5f)
        setCancelable(true)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // Full screen width in pixels, with height following the content.
        dialog?.window?.setLayout(displayMetrics.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onDestroy() {
        // Nulling the binding lets late callbacks, such as the one in requestGraphicVerification,
        // see null and stop.
        listener = null
        this.binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mGeetestUtils = DLGeetestUtils(requireActivity() as BaseActivity)
        binding?.btnCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 根据情况显示相应的验证View
        binding?.llGeettestVerification?.visibility =
            if (this.isImageVerification) View.GONE else View.VISIBLE
        binding?.llImageVerification?.visibility =
            if (this.isImageVerification) View.VISIBLE else View.GONE
        if (this.isImageVerification) {  // 图片验证模式，使用图片验证码作为登录的验证方式
            requestGraphicVerification()
        } else {  // 非图片验证模式，使用极验滑动验证
            // Loads the slide-check configuration up front; the empty callback ignores the result.
            mGeetestUtils?.requestVerificationConfig { }
        }
        // 点图片验证码刷新
        binding?.ivVerification?.setOnClickListener {
            requestGraphicVerification()
        }
        // 极验滑动验证
        binding?.llGeettestVerification?.setOnClickListener {
            // On success only the hint text changes; doLogin checks sessionId, not this hint.
            mGeetestUtils?.startBotion { verificationBean ->
                if ("success" == (verificationBean?.is_verify ?: "")) {
                    binding?.tvGeetestLogin?.hint = "验证成功"
                }
            }
        }

        // 点击登录开始登录
        binding?.btnConfirm?.setOnClickListener {
            doLogin()
        }

        binding?.llContactUs?.setOnClickListener {
            // Dismisses before notifying, so the listener runs after the close is requested.
            dismissAllowingStateLoss()
            listener?.loginRealNameDialogFragmentOnContactUs()
        }
    }

    private fun doLogin() {
        val realName = binding?.etRealName?.text?.toString()?.trim() ?: ""
        if (realName.isEmpty()) {
            MyToastUtils.showCenter("请输入真实姓名")
            return
        }

        // An empty code blocks login only while the image panel is visible.
        if (binding!!.etVerification.text.toString().isEmpty()) {
            if (binding!!.llImageVerification.visibility != View.GONE) {
                MyToastUtils.showCenter("请输入验证码")
                return
            }
        }
        // A missing sessionId blocks login only while the slide panel is visible.
        if (mGeetestUtils?.sessionId.isNullOrEmpty()) {
            if (binding!!.llGeettestVerification.visibility != View.GONE) {
                MyToastUtils.showCenter("请完成验证")
                return
            }
        }

        val verifyCode = binding!!.etVerification.text.toString()
        // In image mode the slide panel is GONE, so the id from the image-code request is sent
        // with the typed code; in slide mode sessionId is sent and verifyCode is whatever the
        // hidden field holds.
        val sessionId =
            if (binding!!.llGeettestVerification.visibility == View.GONE) mGeetestUtils?.sessionIdFromGraphicCode
            else mGeetestUtils?.sessionId
        (requireActivity() as BaseActivity).showLoadingDialog()
        DLRequestManager.instance.login(
            username,
            password,
            verifyCode,
            sessionId,
            realName
        ).observe(this) {
            (requireActivity() as BaseActivity).closeLoadingDialog()
            // On a valid token the credentials and token are stored and the socket connected; the
            // dialog itself is not dismissed here.
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                LoginStatusCheckUtils.loggedInSaveTokenAndConnectWebSocket(
                    username,
                    password,
                    it?.data
                )
            } else {
                // Clearing both ids forces the slide check to be redone before the next attempt.
                mGeetestUtils?.sessionId = null
                mGeetestUtils?.sessionIdFromGraphicCode = null
                binding!!.tvGeetestLogin.hint = "点击验证"
                MyToastUtils.showCenter(it?.msg ?: Constants.defaultToastMessage())
                // A fresh image code is requested in both modes, even when the image panel is
                // hidden.
                requestGraphicVerification()
            }
        }
    }

    private fun requestGraphicVerification() {
        mGeetestUtils?.requestGraphicsCode { imgUrl ->
            val currentBinding = binding
            // The answer may arrive after the view is destroyed or the fragment detached; this
            // check keeps Glide from loading into a stale view.
            if (currentBinding == null || !isAdded) return@requestGraphicsCode
            Glide.with(this)
                .load(imgUrl)
                .into(currentBinding.ivVerification)
        }
    }

    companion object {
        /**
         * Use this factory so onCreate finds the keys it reads.
         */
        fun newInstance(
            username: String,
            password: String,
            isImageVerification: Boolean
        ): LoginRealNameDialogFragment {
            val fragment = LoginRealNameDialogFragment()
            val args = Bundle()
            args.putString("username", username)
            args.putString("password", password)
            args.putBoolean("isImageVerification", isImageVerification)
            fragment.arguments = args
            return fragment
        }
    }
}
