/*
 * Shows a full-screen dialog that asks for a payment password. When confirm is tapped, the text in
 * etPayCode is checked only for its length. Exactly 6 characters are passed to listener. Anything
 * else shows a centered toast and keeps the dialog open. Cancel dismisses the dialog, and confirm
 * never dismisses it on its own.
 */
package com.priralix.antpay.pay_double_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutPayDoubleConfirmDialogBinding
import com.priralix.antpay.utils.MyToastUtils

/**
 * 弹框
 */
class PayDoubleConfirmDialogFragment : DialogFragment() {
	
	companion object {
		
		fun newInstance() = PayDoubleConfirmDialogFragment()
	}
	
	private var binding: LayoutPayDoubleConfirmDialogBinding? = null//xml绑定
	var listener: PayDoubleConfirmDialogFragmentInterface? = null//回调监听
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
	}
	
	override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		binding = LayoutPayDoubleConfirmDialogBinding.inflate(inflater, container, false)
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
				// A missing binding or an empty field gives "". Only the length is checked, not
				// whether the characters are digits, so "12345" shows the toast and "123456"
				// reaches the listener.
				val payCode = binding?.etPayCode?.text?.toString() ?: ""
				if (payCode.length == 6) {
					listener?.payDoubleConfirmDialogFragmentConfirmTapped(payCode)//回调
				} else {
					MyToastUtils.showCenter("请输入6位支付密码")
				}
			}
		}
	}
	
	override fun onDestroy() {
		listener = null//移除监听
		binding = null//置空变量
		
		super.onDestroy()
	}
}
