/*
 * Drives the login lifecycle. Login saves the credentials and token, switches to the main screen,
 * connects the WebSocket and sets the push alias. Logout reverses this and returns to the login
 * screen. isTokenValid sits between server responses and callers: it logs out on an expired token
 * or opens the maintenance screen, then tells callers whether to go on.
 */
package com.priralix.antpay.utils

import cn.jpush.android.api.JPushInterface
import com.priralix.AppConfig
import com.priralix.antpay.ActivityManager
import com.priralix.antpay.MyApp
import com.priralix.antpay.login.LoginActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.maintain.MaintainActivity
import com.priralix.antpay.websocket.DLWebSocketClient
import com.priralix.networking.DLRequestManager
import com.priralix.networking.bean.DLLoginBean

object LoginStatusCheckUtils {

    // 查看后台返回的数据中 token 相关的状态码，判断已经退出登录，
    // 或者需要重新登录等情况，执行后续操作，或者返回 false，让外部继续执行
    fun isTokenValid(statusCode : Int ?):Boolean{
        // Returns true only for successCode; null, 100001 and 30000 all return false after their
        // side effects.
        val isSuccess = statusCode == Constants.successCode

        if(statusCode != null && statusCode == 100001){
            // token 过期

            if(DLRequestManager.token.length > 0){
                // 避免登录弹出提示多次
                MyToastUtils.showCenter("登录失效，请重新登录")

                // Logout empties DLRequestManager.token, which keeps later expired responses from
                // repeating this branch.
                loggedOutClearTokenAndDisconnectWebSocket(false)
            }
        }else if(statusCode != null && statusCode == 30000){
            MaintainActivity.startActivityIfNeeded(ActivityManager.instance.topActivity())
        }

        return  isSuccess
    }

    // 退出登录，清除本地存储的登录状态，断开WebSocket链接
    fun loggedOutClearTokenAndDisconnectWebSocket(isInitiative : Boolean){
        DLRequestManager.token = ""

        AppPreferences.saveString(Constants.accessTokenKey, "")
        AppPreferences.saveString(Constants.webSocketUrlKey, "")

        LoginActivity.startActivityAndFinishOtherActivities()

        DLWebSocketClient.instance.close()

        // 删除极光推送用户别名
        JPushInterface.deleteAlias(MyApp.instance, (0..100).random())
    }

    // 登录成功保存token并连接WebSocket
    fun loggedInSaveTokenAndConnectWebSocket(username:String, password:String, loginBean: DLLoginBean?) {
        AppPreferences.saveString(Constants.loginUserNameKey, username)

        // The username is saved every time, but the password only when remember-password is on;
        // otherwise any saved password is blanked.
        val isRemember = AppPreferences.getBoolean(Constants.rememberPasswordKey)
        if (isRemember) {
            AppPreferences.saveString(Constants.loginPasswordKey, password)
        } else {
            AppPreferences.saveString(Constants.loginPasswordKey, "")
        }

        val token = loginBean?.token ?: ""
        AppPreferences.saveString(Constants.accessTokenKey, token)
        val wsUrl = loginBean?.ws_url ?: ""
        AppPreferences.saveString(Constants.webSocketUrlKey, wsUrl)
        AppPreferences.saveLoginBean(loginBean)

        // The in-memory token is set before the screen switch and the socket connect.
        DLRequestManager.token = loginBean?.token ?: ""

        MainActivity.startActivityAndFinishOtherActivities()


        // 连接web-socket
        DLWebSocketClient.instance.connect()

        connectJPushAliasIfNeeded()
    }

    // 设置极光推送用户别名, 别名 = 渠道_用户名
    fun connectJPushAliasIfNeeded() {
        val username = AppPreferences.getString(Constants.loginUserNameKey) ?: ""
        if (username.isNotEmpty()) {
            // 随机序号
            var channel = AppConfig.channel
            if (channel.isNotEmpty()) {
                channel += "_"
            }

            // With an empty channel the alias is just the username, for example bob rather than
            // abc_bob; nothing is set if no username was saved.
            JPushInterface.setAlias(MyApp.instance, (0..100).random(), channel + username)
        }
    }

}
