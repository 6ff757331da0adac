/*
 * Checks that the home screen's bell leads to the site message list and that each row shows one
 * backend message. The test seeds two messages before logging in, follows the bell to the list,
 * waits for both rows to bind, then compares each row's texts with the seeded data.
 */
package com.priralix.antpay.site_message

import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.home.home
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteMessageActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun theBellShowsTheSiteMessages() {
        val backend = AppDriver.backend()
        backend.home.addMessage("维护通知", "今晚十点维护")
        backend.home.addMessage("新功能", "余额宝上线")
        val main = AppDriver.login(backend, backend.addUser("bob"))
        AppDriver.click(home(main).findViewById(R.id.ivHomeTopBell))
        val messages = AppDriver.next(SiteMessageActivity::class.java)
        val rows = messages.findViewById<RecyclerView>(R.id.rv)
        AppDriver.waitFor("rows") { rows.childCount == 2 }
        val time = backend.home.messages[0].updatedAt
        assertEquals(setOf(time, "维护通知", "今晚十点维护"), AppDriver.texts(rows.getChildAt(0)).toSet())
        // The set difference removes the first message's time from the second row's texts. The
        // check can therefore pass only when that row shows no time or the same time as the first
        // message.
        assertEquals(setOf("新功能", "余额宝上线"), AppDriver.texts(rows.getChildAt(1)).toSet() - time)
    }
}
