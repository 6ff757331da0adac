/*
 * Logs a user in, opens the about-us row from the fourth tab and checks that the page shows the
 * text set on the backend's home data. openFromMyTab is shared: it switches tabs, waits until the
 * fragment tagged "f3" has a view and then taps a row inside it.
 */
package com.priralix.antpay.about_us

import android.view.View
import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the 我的 tab and taps the row with the id. */
fun openFromMyTab(main: MainActivity, row: Int) {
    AppDriver.click(main.findViewById(R.id.myTab))
    // The tab's fragment builds its view asynchronously, so the row can only be looked up once
    // this view exists.
    AppDriver.waitFor("my page") { main.supportFragmentManager.findFragmentByTag("f3")?.view != null }
    AppDriver.click(main.supportFragmentManager.findFragmentByTag("f3")!!.requireView().findViewById<View>(row))
}

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun aboutUsShowsTheOperatorsText() {
        val backend = AppDriver.backend()
        backend.home.about = "安心支付，点对点交易"
        openFromMyTab(AppDriver.login(backend, backend.addUser("bob")), R.id.llAboutUs)
        val about = AppDriver.next(AboutUsActivity::class.java)
        // The content arrives from a request after the activity opens, which is why it is awaited
        // instead of read at once.
        AppDriver.waitFor("text") { about.findViewById<TextView>(R.id.tvContent).text == "安心支付，点对点交易" }
    }
}
