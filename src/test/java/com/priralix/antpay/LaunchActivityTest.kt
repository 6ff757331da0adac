/*
 * Checks what the launch screen does before it hands over: without a token it loads the config and
 * ends on login, it moves to the next base URL when the first one is down, it shows a failure
 * toast when every URL is down, and with a stored token it ends on main. Each test builds a fresh
 * backend, and AppDriver.finish in tearDown ends the run so that no state carries over.
 */
package com.priralix.antpay

import com.priralix.antpay.login.LoginActivity
import com.priralix.antpay.main.MainActivity
import com.priralix.antpay.utils.AppPreferences
import com.priralix.antpay.utils.Constants
import com.priralix.backend.BackendHost
import com.priralix.networking.DLRequestManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun withoutTokenLaunchReachesLoginThroughTheConfigRequest() {
        val backend = AppDriver.backend()
        // The currency title set here reaches Constants.currencySymbol only through the config
        // request made at launch.
        backend.currencyTitle = "ANT"
        AppDriver.launch()

        AppDriver.next(LoginActivity::class.java)
        assertEquals("ANT", Constants.currencySymbol())
    }

    @Test
    fun aRefusingFirstDomainFallsOverToTheNext() {
        AppDriver.backend()
        // Adds index 0 to BackendHost.down; the test then expects DLRequestManager.bestURL to be
        // the second entry of the comma-separated antpay.baseURLs.
        BackendHost.down += 0
        AppDriver.launch()

        AppDriver.next(LoginActivity::class.java)
        assertEquals(System.getProperty("antpay.baseURLs")!!.split(",")[1], DLRequestManager.bestURL)
    }

    @Test
    fun allDomainsRefusingStopsWithAToast() {
        AppDriver.backend()
        // With indexes 0 and 1 both down, no URL answers, so launch never moves on and ends only
        // with the toast.
        BackendHost.down += listOf(0, 1)
        AppDriver.launch()

        AppDriver.waitFor("toast") { AppDriver.lastToast() == "请求失败，换个网络试试" }
    }

    @Test
    fun aStoredTokenLeadsToMain() {
        val backend = AppDriver.backend()
        val token = backend.issueToken(backend.addUser("alice"))
        AppPreferences.saveString(Constants.accessTokenKey, token)
        AppDriver.launch()

        val main = AppDriver.next(MainActivity::class.java)
        // The stored token must be loaded into DLRequestManager by the time main is reached.
        assertEquals(token, DLRequestManager.token)
        // Passes when MainActivity reports its view as created, or when the main screen is still
        // running.
        assertTrue(MainActivity.isViewCreated() || !main.isFinishing)
    }
}
