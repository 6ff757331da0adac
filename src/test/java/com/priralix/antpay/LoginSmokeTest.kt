package com.priralix.antpay

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginSmokeTest {
    @Test
    fun loginWithImageCodeOpensMain() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob")
        AppDriver.login(backend, user)
        assertEquals(1, backend.tokens.size)
    }
}
