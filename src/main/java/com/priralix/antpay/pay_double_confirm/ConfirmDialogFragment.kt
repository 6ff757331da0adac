/*
 * Shows a full-screen confirmation dialog with no title, a cancel button and a confirm button, and
 * no text that the caller can set. Cancel dismisses the dialog itself. Confirm only calls listener
 * and leaves dismissing to it. The caller creates the dialog with newInstance, sets listener and
 * then shows it. onDestroy clears both listener and binding.
 */
package com.priralix.antpay.pay_double_confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutConfirmDialogBinding

/**
 * 弹框
 */
class ConfirmDialogFragment : DialogFragment() {
	
	companion object {
		
		fun newInstance() = ConfirmDialogFragment()
	}
	
	private var binding: LayoutConfirmDialogBinding? = null//xml绑定
	/**
	 * Set by the caller after newInstance; while it is null, tapping confirm does nothing.
	 */
	var listener: ConfirmDialogFragmentInterface? = null//回调监听
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.pub_center_empty_dialog)
	}
	
	override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		binding = LayoutConfirmDialogBinding.inflate(inflater, container, false)
		return binding?.root
	}
	
	override fun onStart() {
		super.onStart()
		dialog?.window?.run {
			setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)//设置占满全屏
		}
		// onStart can run more than once, and each time it replaces the earlier click listener
		// rather than adding another.
		binding?.tvCancel?.run { setOnClickListener { dismiss() } }//取消
		binding?.tvConfirm?.run {
			setOnClickListener {//确定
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
