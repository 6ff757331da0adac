// Part of the backend stand-in (see Backend.kt): serves one Backend on every address of the JVM
// property antpay.baseURLs (the app's domains, all on this machine). A domain set down refuses
// its connections, so the app's fall-over to the next domain can be seen.
package com.priralix.backend

import java.net.InetAddress
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

object BackendHost {

    /** Indexes of the domains that refuse connections. */
    val down = mutableSetOf<Int>()

    @Volatile
    var backend = Backend()
        private set

    private val servers: List<MockWebServer> by lazy {
        val urls = System.getProperty("antpay.baseURLs")?.split(",")
            ?: error("antpay.baseURLs is not set (surefire sets it)")
        urls.mapIndexed { index, url ->
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse = backend.dispatch(request)

                    override fun peek(): MockResponse =
                        if (index in down) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                        else super.peek()
                }
                start(InetAddress.getByName(url.toHttpUrl().host), url.toHttpUrl().port)
            }
        }
    }

    /** Starts the servers if needed and puts a new, empty backend behind them. */
    fun fresh(): Backend {
        servers.size
        down.clear()
        backend = Backend()
        return backend
    }
}
