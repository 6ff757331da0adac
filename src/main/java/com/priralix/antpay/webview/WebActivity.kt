/*
 * Opens the URL from the "url" extra in a WebView created in code and added to webRoot. A back
 * button closes the screen.
 */
package com.priralix.antpay.webview

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityWebBinding

/**
 * 网页：在 webRoot 中放一个 WebView 打开传入的链接
 */
class WebActivity : BaseActivity() {
    private lateinit var binding: ActivityWebBinding

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        binding = ActivityWebBinding.bind(mContentView)
        binding.ivBack.setOnClickListener { finish() }

        val webView = WebView(this).apply {
            id = R.id.webView
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
        }
        binding.webRoot.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // If the extra is missing, an empty string is loaded.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    companion object {
        /**
         * The context should be an activity. The platform refuses a start from any other context
         * unless the intent has FLAG_ACTIVITY_NEW_TASK.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
