/*
 * Sends three transfers from one form, to a user, an agent and a merchant, then checks the
 * balances and the ledger. The screen is started directly after login. Each successful send clears
 * the amount, address and password and resets the target label, and the later waits rely on that
 * reset as the sign that the send succeeded.
 */
package com.priralix.antpay.my_transfer

import android.widget.TextView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.my.MyTab
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyTransferActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun transfersToAUserAnAgentAndAMerchantEachClearTheForm() {
        val backend = AppDriver.backend()
        val user = backend.addUser("bob", payPassword = "123456")
        val alice = backend.addUser("alice")
        val carl = backend.addUser("carl")
        backend.credit(user, "100")
        AppDriver.login(backend, user)
        val screen = AppDriver.start(MyTransferActivity::class.java) // MyFragment hides its entry
        // An empty form is refused with a toast before anything is sent.
        AppDriver.click(screen.findViewById(R.id.confirmButton))
        assertEquals("请输入货币数量", AppDriver.lastToast())

        MyTab.transfer(screen, "12.5", alice.walletAddress, "123456", "用户")
        AppDriver.waitFor("sent") { AppDriver.lastToast() == "转账成功" }
        assertEquals(listOf("", "", "", "请选择钱包类型"), listOf(R.id.etAmount, R.id.etWalletAddress, R.id.etPayPassword, R.id.tvType)
            .map { screen.findViewById<TextView>(it).text.toString() })
        MyTab.transfer(screen, "7", carl.walletAddress, "123456", "代理")
        AppDriver.waitFor("sent again") { screen.findViewById<TextView>(R.id.tvType).text == "请选择钱包类型" }
        val shop = backend.my.addMerchant("小店")
        MyTab.transfer(screen, "3", shop, "123456", "商户")
        AppDriver.waitFor("sent to a merchant") { screen.findViewById<TextView>(R.id.tvType).text == "请选择钱包类型" }

        // Bob ends with 100 − 12.5 − 7 − 3 = 77.50, and each receiver holds exactly what was sent
        // to it.
        assertEquals(listOf("77.50", "12.50", "7.00"), listOf(user, alice, carl).map { backend.money(it.money) })
        assertEquals("3.00", backend.money(backend.my.merchants.getValue(shop)))
        // The six entries appear in order. The first follows the credit, each transfer to a user
        // or an agent adds one entry for bob and one for the receiver, and the merchant transfer
        // adds only bob's.
        assertEquals(listOf("bob 1", "bob 17", "alice 18", "bob 21", "carl 22", "bob 17"), backend.ledger.map { "${it.user.username} ${it.type}" })
    }
}
