/*
 * Builds the app's single Retrofit service. setup resolves the base URL, loads or creates a
 * persistent device id, and assembles an OkHttp client with cookie, error-reporting, URL, logging
 * and header interceptors. It then stores the service in instance. setup must run before instance
 * is read, because instance is lateinit. After setup, DLHeaderInterceptor keeps reading token and
 * deviceId.
 */
package com.priralix.networking

import android.content.Context
import io.sentry.HttpStatusCodeRange
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DLRequestManager private constructor() {

    companion object {
        lateinit var instance: DLRequestInterface
        var bestURL = "https://server.example"
        var token = ""
        var deviceId = ""
        private val urlInterceptor = DLURLInterceptor()
        private val headerInterceptor = DLHeaderInterceptor()

        private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
            redactHeader("access-token")
        }

        fun setup(host: String, context: Context) {
            bestURL = if (host.startsWith("http")) host else "https://dsffwe.$host"

            val prefs =
                context.getSharedPreferences("SpinKotlin", Context.MODE_PRIVATE)
            var existedDeviceId = prefs.getString("localDeviceId", "")
            if (existedDeviceId == null) existedDeviceId = ""
            deviceId = existedDeviceId
            // A new id is generated only when nothing was stored, so the id stays the same across
            // launches until the app's data is cleared.
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString()
                prefs.edit().apply {
                    putString("localDeviceId", deviceId)
                    apply()
                }
            }

            var okhttpBuilder = OkHttpClient.Builder()
                .cookieJar(SessionCookieJar())

            okhttpBuilder = okhttpBuilder
                .addInterceptor(
                    SentryOkHttpInterceptor(
                        captureFailedRequests = true,
                        failedRequestStatusCodes = listOf(
                            (HttpStatusCodeRange(
                                400,
                                599
                            ))
                        )
                    )
                )
                .addInterceptor(urlInterceptor)

            okhttpBuilder.addInterceptor(loggingInterceptor)

            // Application interceptors run in the order they were added, so the header interceptor
            // runs last, just before the request goes to the network.
            val client = okhttpBuilder
                .addInterceptor(headerInterceptor)
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build()
            val retrofit = Retrofit.Builder()
                .baseUrl(bestURL)
                .client(client)
                .addCallAdapterFactory(DLLiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            instance = retrofit.create(DLRequestInterface::class.java)
        }
    }


}
