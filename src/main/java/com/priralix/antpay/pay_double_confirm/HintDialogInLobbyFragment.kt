/*
 * Shows a full-screen notice dialog whose title, HTML content and confirm label come from the
 * arguments Bundle built in newInstance. onCreateView reads that Bundle and fills the views. In
 * single-button mode it also hides cancel and its divider. onStart sizes the window and attaches
 * the click handlers. Cancel dismisses the dialog, while confirm only notifies listener, which the
 * caller must set and onDestroy clears.
 */
package com.priralix.antpay.pay_double_confirm

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.FragmentHintDialogInLobbyBinding

/**
 * 弹框
 */
class HintDialogInLobbyFragment : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"
        private const val ARG_CONFIRM_TEXT = "confirmText"
        private const val IS_SINGLE_BTN = "isSingleBtn"

        fun newInstance(
            title: String,
            content: String?,
            confirmText: String,
            isSingleBtn: Boolean = false
        ) = HintDialogInLobbyFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                // Null or empty content is stored as "", so onCreateView never loads null; for
                // example, newInstance("Tip", null, "OK") shows an empty page with both buttons.
                putString(ARG_CONTENT, if (TextUtils.isEmpty(content)) "" else content)
                putString(ARG_CONFIRM_TEXT, confirmText)
                putBoolean(IS_SINGLE_BTN, isSingleBtn)
            }
        }
    }
    private var binding: FragmentHintDialogInLobbyBinding? = null//xml绑定
    var listener: HintDialogInLobbyFragmentInterface? = null//回调监听

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHintDialogInLobbyBinding.inflate(inflater, container, false)
        //获取传递过来的参数
        val title = arguments?.getString(ARG_TITLE)
        val content = arguments?.getString(ARG_CONTENT)
        val confirmText = arguments?.getString(ARG_CONFIRM_TEXT)
        arguments?.run {
            // getBoolean returns false when the key is absent, so both buttons stay visible unless
            // isSingleBtn was true.
            if (getBoolean(IS_SINGLE_BTN)) {
                binding?.tvCancel?.visibility = View.GONE
                binding?.vLine?.visibility = View.GONE
            }
        }

        binding?.tvTitle?.text = title//设置标题
        // Fully transparent background, so the dialog layout's own background shows behind the
        // HTML.
        binding?.tvContent?.setBackgroundColor(0x00000000)
        // content is loaded as an HTML page in UTF-8 with a null base URL, unlike
        // TradeHintDialogFragment, which sets its content as plain text.
        binding?.tvContent?.loadDataWithBaseURL(null, content?:"", "text/html", "UTF-8", null);//设置内容
        binding?.tvConfirm?.text = confirmText//设置确认按钮文字
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)//设置占满全屏
        }
        binding?.tvCancel?.run { setOnClickListener { dismiss() } }//取消
        binding?.tvConfirm?.run {
            setOnClickListener {//确定
                // The dialog stays open after confirm; the listener decides whether to dismiss it.
                listener?.confirmTapped()
            }
        }
    }

    override fun onDestroy() {
        listener = null//移除监听
        binding = null//置空变量

        super.onDestroy()
    }
}
