/*
 * Checks that the help screen, opened from the My tab, shows the picture of the chosen topic:
 * buying first, then selling after tapping tvSell. The two stored pictures differ only in shape,
 * so the test tells them apart by the drawable's intrinsic width and height once loading has
 * finished.
 */
package com.priralix.antpay.help

import android.widget.ImageView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.about_us.openFromMyTab
import com.priralix.antpay.home.picture
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun helpShowsThePictureOfTheChosenTopic() {
        val backend = AppDriver.backend()
        // a wide picture for buying, a tall one for selling
        backend.config.helpPictures["buy_pic"] = picture(backend, 40, 10)
        backend.config.helpPictures["sell_pic"] = picture(backend, 10, 40)
        openFromMyTab(AppDriver.login(backend, backend.addUser("bob")), R.id.llHelpCenter)
        val help = AppDriver.next(HelpActivity::class.java)
        val content = help.findViewById<ImageView>(R.id.ivContent)
        // Buying is shown without any tap; the null check covers the time before the image has
        // loaded.
        AppDriver.waitFor("buy picture") { content.drawable.let { it != null && it.intrinsicWidth > it.intrinsicHeight } }
        AppDriver.click(help.findViewById(R.id.tvSell))
        AppDriver.waitFor("sell picture") { content.drawable.let { it != null && it.intrinsicWidth < it.intrinsicHeight } }
    }
}
