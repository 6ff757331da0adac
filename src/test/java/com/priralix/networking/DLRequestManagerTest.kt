/*
 * Tests DLRequestManager.getPublicConfig under Robolectric: DLRequestManager.bestURL is set to one
 * entry of the comma-separated antpay.baseURLs property, and valueOf blocks until the returned
 * LiveData emits once, giving the success envelope or, from a refused domain, null.
 */
package com.priralix.networking

import androidx.lifecycle.LiveData
import com.priralix.antpay.AppDriver
import com.priralix.networking.bean.DLBaseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DLRequestManagerTest {

    @After
    fun tearDown() = AppDriver.finish()

    /**
     * The done flag ends the wait because a failed request emits null, which value alone could not
     * tell apart from no reply yet.
     */
    private fun <T> valueOf(liveData: LiveData<T>): T? {
        var value: T? = null
        var done = false
        liveData.observeForever { value = it; done = true }
        AppDriver.waitFor("reply") { done }
        return value
    }

    @Test
    fun requestsFollowBestUrlAndParseTheEnvelope() {
        val backend = AppDriver.backend()
        backend.currencyTitle = "TEST"
        DLRequestManager.bestURL = System.getProperty("antpay.baseURLs")!!.split(",")[1]

        val reply: DLBaseBean<*>? = valueOf(DLRequestManager.instance.getPublicConfig())

        assertEquals(200000, reply?.result)
        assertEquals("TEST", (reply?.data as com.priralix.networking.bean.PublicConfigBean).list?.title)
    }

    @Test
    fun aFailedRequestGivesNull() {
        AppDriver.backend()
        // Index 0 in BackendHost.down makes that server drop every connection at start, so the
        // request sent to entry 0 fails.
        com.priralix.backend.BackendHost.down += 0
        DLRequestManager.bestURL = System.getProperty("antpay.baseURLs")!!.split(",")[0]

        assertNull(valueOf(DLRequestManager.instance.getPublicConfig()))
    }
}
