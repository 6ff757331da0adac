/*
 * Sends every request to the scheme, host and port of DLRequestManager.bestURL, read anew on each
 * request. Path, query, headers and body are kept.
 */
package com.priralix.networking

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求发往 DLRequestManager.bestURL 的 scheme、host、port；bestURL 无法解析时按原地址请求
 */
class DLURLInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val best = DLRequestManager.bestURL.toHttpUrlOrNull() ?: return chain.proceed(request)
        // An https bestURL with no explicit port reports 443 from HttpUrl, so the request goes to
        // port 443.
        val url = request.url.newBuilder()
            .scheme(best.scheme)
            .host(best.host)
            .port(best.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
