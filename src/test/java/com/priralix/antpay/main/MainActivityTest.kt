/*
 * Drives the main screen under Robolectric with a fake backend. It logs a user in and checks the
 * five bottom-tab labels. It then walks the transfer tab's verification gate, the pager's
 * switching between pages and the two back presses that exit. Each wait checks both the pager's
 * current item and the class of the fragment tagged for that page, because the page only counts as
 * shown once its fragment exists.
 */
package com.priralix.antpay.main

import androidx.viewpager2.widget.ViewPager2
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.home.HomeFragment
import com.priralix.antpay.home.MainBottomTabItem
import com.priralix.antpay.my.MyFragment
import com.priralix.antpay.order.OrderFragment
import com.priralix.antpay.payment.PaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun fourTabsTheTransferTabOnlyForAVerifiedNameAndBackTwiceToExit() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        val main = AppDriver.login(backend, user)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(listOf("首页", "订单", "扫一扫", "收付款", "我的"), AppDriver.texts(main.findViewById(R.id.bottomTabsContainer)))
        // The scan label has no page of its own, so the pager holds four pages: 0 home, 1 orders,
        // 2 payment and 3 my.
        fun page(index: Int) = main.supportFragmentManager.findFragmentByTag("f$index")
        AppDriver.waitFor("home page") { page(0) is HomeFragment }

        val transferTab = main.findViewById<MainBottomTabItem>(R.id.transferTab)
        AppDriver.click(transferTab)
        AppDriver.waitFor("unverified toast") { AppDriver.lastToast() == "请先进行实名认证" }
        // The tab reads isName on every tap, so changing the backend user between taps is enough.
        // With 3 it gives the pending toast and the pager stays on 0; with 2 it switches to page
        // 2.
        user.isName = 3
        AppDriver.click(transferTab)
        AppDriver.waitFor("pending toast") { AppDriver.lastToast() == "实名审核中" }
        assertEquals(0, pager.currentItem)
        user.isName = 2
        AppDriver.click(transferTab)
        AppDriver.waitFor("payment page") { pager.currentItem == 2 && page(2) is PaymentFragment }
        assertTrue(transferTab.isTabSelected)

        AppDriver.click(main.findViewById(R.id.orderTab))
        AppDriver.waitFor("order page") { pager.currentItem == 1 && page(1) is OrderFragment }
        AppDriver.click(main.findViewById(R.id.myTab))
        AppDriver.waitFor("my page") { pager.currentItem == 3 && page(3) is MyFragment }
        // Selection follows the page, so once the my tab is chosen the transfer tab no longer
        // reports itself selected.
        assertFalse(transferTab.isTabSelected)

        // The first back press only shows a toast and keeps the activity alive; the second one
        // finishes it.
        main.onBackPressed()
        assertEquals("再次点击退出App", AppDriver.lastToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
