/*
 * Adds a fixed set of headers to every outgoing request, then passes the request on down the
 * chain.
 */
package com.priralix.networking

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response

class DLHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // deviceId and token are read from DLRequestManager on each call, so a token set after
        // setup applies to the next request. Until they are set, both are empty strings.
        val request = chain.request().newBuilder()
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("version", AppUtils.getAppVersionCode().toString())
            .addHeader("terminal", "1")
            .addHeader("server", "games")
            .addHeader("os", DeviceUtils.getSDKVersionName())
            .addHeader("devicenumber", DLRequestManager.deviceId)
            .addHeader("language", "zh")
            .addHeader("net", NetworkUtils.getNetworkType().toString())
            .addHeader("access-token", DLRequestManager.token)
            .build()
        return chain.proceed(request)
    }
}
