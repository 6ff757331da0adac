/*
 * Adds three banners, logs in and taps each one on the home pager. The last argument of addBanner
 * picks the action: 2 opens BannerDetailActivity with the title and picture, 1 opens the link with
 * a view intent, and a link that is not http or https starts nothing. Pages are reached through
 * ViewPager2's internal RecyclerView, since a page's view holder exists only once the pager has
 * laid it out.
 */
package com.priralix.antpay.banner_detail

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.home.home
import com.priralix.antpay.home.picture
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerDetailActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun aBannerTapOpensItsPictureInTheAppOrItsWebLink() {
        val backend = AppDriver.backend()
        backend.home.addBanner(picture(backend), "春节活动", picture(backend), 2)
        backend.home.addBanner(picture(backend), "官网", "https://antpay.example/news", 1)
        backend.home.addBanner(picture(backend), "下载", "ftp://antpay.example/app.zip", 1)
        val main = AppDriver.login(backend, backend.addUser("bob"))
        // The banner view's first child is the ViewPager2, and the pager's first child is the
        // RecyclerView that holds its pages.
        val pager = home(main).findViewById<ViewGroup>(R.id.bannerView).getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        AppDriver.waitFor("banner picture") { pages.findViewById<ImageView>(R.id.ivInBanner)?.drawable != null }
        assertEquals(3, pages.adapter!!.itemCount)

        AppDriver.click(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = AppDriver.next(BannerDetailActivity::class.java)
        // The title is the detail screen's only text.
        assertEquals(listOf("春节活动"), AppDriver.texts(detail))
        // The picture is shown in the ImageView whose id is webView.
        AppDriver.waitFor("detail picture") { detail.findViewById<ImageView>(R.id.webView).drawable != null }

        // Moving the pager brings page 1 into layout; its view holder is null until then.
        pager.currentItem = 1
        AppDriver.waitFor("second banner") { pages.findViewHolderForAdapterPosition(1) != null }
        AppDriver.click(pages.findViewHolderForAdapterPosition(1)!!.itemView)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Popped from the application shadow, since the view intent is started outside the
        // activity.
        val link = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://antpay.example/news", link.dataString)

        // a link that is not http(s) is not opened
        pager.currentItem = 2
        AppDriver.waitFor("third banner") { pages.findViewHolderForAdapterPosition(2) != null }
        AppDriver.click(pages.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals(null, app.nextStartedActivity)
    }
}
