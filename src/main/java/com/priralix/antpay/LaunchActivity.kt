/*
 * Entry screen that reads an optional QR code from a deep link. Unless the main screen already
 * exists, it then probes the configured hosts in order for the public config. The first host whose
 * reply passes the token check stays as the request base and its config is stored. The saved
 * access token then decides between the main and login screens.
 */
package com.priralix.antpay

import android.content.Context
import android.content.Intent

import com.priralix.AppConfig
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.ActivityLaunchBinding
import com.priralix.antpay.login.LoginActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.LoginStatusCheckUtils
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.networking.DLRequestManager

class LaunchActivity : BaseActivity() {

    private lateinit var binding: ActivityLaunchBinding

    companion object {

        /**
         * 从 antagpay://qrcode/<code> 链接中解析出的码，没有则为null
         */
        var codeFromDeepLink: String? = null

        /**
         * 结束其它所有页面且打开启动页
         */
        fun startActivityDueToBeingKilled(context: Context) {
            val intent = Intent(context, LaunchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_launch

    override fun initView() {
        binding = ActivityLaunchBinding.bind(mContentView)

        val uri = intent?.data
        val scheme = uri?.scheme
        val host = uri?.host
        val pathSegments = uri?.pathSegments

        codeFromDeepLink = if (scheme=="antagpay" && host== "qrcode" && pathSegments != null && pathSegments.size == 1) {
            pathSegments[0]
        } else {
            null
        }

        if (MainActivity.isViewCreated()) {
            //已存在主页，关闭启动页
            finish()
        } else {
            // The callback runs only after some host succeeds.
            requestPublicConfig(0) {
                val token = AppPreferences.getString(Constants.accessTokenKey)
                // An empty saved token counts as none and leads to login.
                if (token != null && token.isNotEmpty()) {
                    DLRequestManager.token = token
                    MainActivity.startActivityAndFinishOtherActivities()
                } else {
                    LoginActivity.startActivityAndFinishOtherActivities()
                }
            }
        }

        LoginStatusCheckUtils.connectJPushAliasIfNeeded()
    }

    private fun requestPublicConfig(domainIndex: Int, completion: () -> Unit) {
        // Every host failed: with three hosts, index 3 ends here, so the toast shows and
        // completion is never called.
        if (domainIndex >= AppConfig.baseURLs.size) {
            MyToastUtils.showCenter("请求失败，换个网络试试")
            return
        }

        // 设置成域名
        val domain = AppConfig.baseURLs[domainIndex]

        // 拼出带http:// 或者 https:// 的url
        if (domain.startsWith("http")) {
            // 如果已经自带协议头，则直接用
            DLRequestManager.bestURL = domain
        } else {
            // 如果没有协议头，则加上https和随机子域名前缀
            var randomString = ""
            for (i in 0 until 7) {
                val letters = "0123456789qwertyuiopasdfghjklzxcvbnm"
                randomString += letters[letters.indices.random()]
            }
            DLRequestManager.bestURL = "https://${randomString}.${domain}"
        }

        // Each attempt observes a new result tied to this activity's lifecycle, and a rejected
        // result moves on to the next index rather than retrying the same host.
        DLRequestManager.instance.getPublicConfig().observe(this) {
            if (LoginStatusCheckUtils.isTokenValid(it?.result)) {
                Constants.publicConfigBean = it?.data
                completion()
            } else {
                requestPublicConfig(domainIndex + 1, completion)
            }
        }
    }
}
