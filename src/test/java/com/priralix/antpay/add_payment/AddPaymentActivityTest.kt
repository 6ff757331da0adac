/*
 * Drives AddPaymentActivity from the payment tab: picking a type shows its bottom form, the add
 * button checks the fields in a fixed order with one toast per missing field, and a picked gallery
 * picture is uploaded before the method is saved on the backend. submit taps and checks the toast
 * at once, so each validation must toast synchronously. upload answers the gallery pick by
 * registering PNG bytes for a content URI, then waits for the upload toast.
 */
package com.priralix.antpay.add_payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.payment.list
import com.priralix.antpay.payment.openTab
import com.priralix.antpay.payment.png
import com.priralix.antpay.payment.refresh
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddPaymentActivityTest {

    @After
    fun tearDown() = AppDriver.finish()

    @Test
    fun aWechatMethodWithAnUploadedQrCodeIsAddedAndListed() {
        val backend = AppDriver.backend()
        val user = backend.addUser("erin")
        val (_, tab) = openTab(backend, user)
        // The first row of the tab's list holds the add container that opens AddPaymentActivity.
        AppDriver.click(tab.list.getChildAt(0).findViewById(R.id.llAddContainer))
        val add = AppDriver.next(AddPaymentActivity::class.java)
        // Three types in this order; the first one's form is visible on entry.
        assertEquals(listOf("微信", "支付宝", "银行"), AppDriver.texts(add.findViewById<RecyclerView>(R.id.rv)))
        val wechat = add.findViewById<AddPaymentWechatBottomView>(R.id.wechatBottomView).binding
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.wechatBottomView).visibility)

        // Name is checked before the code image, so the image toast appears only once a name is
        // typed.
        submit(wechat.addButton, "请输入真实姓名")
        wechat.etName.setText("王五")
        submit(wechat.addButton, "请上传收款码")
        upload(add, wechat.tvUploadQRCode)
        AppDriver.waitFor("preview") { wechat.ivImageUploaded.drawable != null }
        // Once a preview is shown, the upload container is hidden.
        assertEquals(View.GONE, wechat.llUploadImageContainer.visibility)
        // removed, the upload is not sent
        AppDriver.click(wechat.ivClose)
        assertEquals(View.VISIBLE, wechat.llUploadImageContainer.visibility)
        // Closing the preview also clears the upload, so the same image toast returns.
        submit(wechat.addButton, "请上传收款码")
        upload(add, wechat.tvUploadQRCode)

        AppDriver.click(wechat.addButton)
        AppDriver.waitFor("added") { add.isFinishing }
        assertEquals("添加成功", AppDriver.lastToast())
        val method = user.methods.single()
        // The first grid entry is stored as type 2.
        assertEquals(2, method.type)
        // The uploaded file's key is stored in bankName, and it must be one the backend actually
        // received.
        assertTrue(method.bankName in backend.uploads)
        // The tab does not pick up the new method on its own; it has to be refreshed.
        refresh(tab)
        AppDriver.waitFor("new method listed") { "王五" in AppDriver.texts(tab.list) }
        assertTrue("微信名：" in AppDriver.texts(tab.list))
    }

    @Test
    fun theAlipayAndBankFormsCheckInOrderAndTheBankComesFromTheBankList() {
        val backend = AppDriver.backend()
        val user = backend.addUser("frank")
        openTab(backend, user)
        val add = AppDriver.start(AddPaymentActivity::class.java)
        val grid = add.findViewById<RecyclerView>(R.id.rv)

        AppDriver.click(grid.getChildAt(1))
        // Switching type hides the previous form as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, add.findViewById<View>(R.id.wechatBottomView).visibility)
        val alipay = add.findViewById<AddPaymentAlipayBottomView>(R.id.alipayBottomView).binding
        submit(alipay.addButton, "请输入真实姓名")
        alipay.etName.setText("赵六")
        submit(alipay.addButton, "请输入支付宝账号")
        alipay.etBankCard.setText("zl@alipay.example")
        // Each form checks in the order name, account, then its own last requirement.
        submit(alipay.addButton, "请上传收款码")

        AppDriver.click(grid.getChildAt(2))
        val bank = add.findViewById<AddPaymentBankBottomView>(R.id.bankBottomView).binding
        submit(bank.addButton, "请输入真实姓名")
        bank.etName.setText("赵六")
        submit(bank.addButton, "请输入银行卡卡号")
        bank.etBankCard.setText("6217000000005678")
        submit(bank.addButton, "请选择银行")

        // The bank list is loaded asynchronously; opening the chooser before it arrives would show
        // no rows.
        AppDriver.waitFor("bank list") { add.findViewById<AddPaymentBankBottomView>(R.id.bankBottomView).bankList.isNotEmpty() }
        AppDriver.click(bank.llChooseBankContainer)
        val sheet = add.supportFragmentManager.findFragmentByTag("chooseBank") as ChooseBankDialogFragment
        val banks = sheet.dialog!!.findViewById<RecyclerView>(R.id.rv)
        AppDriver.waitFor("bank rows") { banks.childCount == 4 }
        assertEquals(listOf("中国工商银行", "中国农业银行", "中国银行", "中国建设银行"), AppDriver.texts(banks))
        // The fourth row is picked; the form shows its name while the saved method gets its code,
        // "CCB".
        AppDriver.click(banks.getChildAt(3))
        assertEquals("中国建设银行", bank.tvChoseBank.text.toString())

        AppDriver.click(bank.addButton)
        AppDriver.waitFor("added") { add.isFinishing }
        val method = user.methods.single()
        // The bank form is stored as type 3, with the typed card number.
        assertEquals(listOf(3, "6217000000005678", "CCB"), listOf(method.type, method.card, method.bankName))
    }

    private fun submit(button: TextView, toast: String) {
        AppDriver.click(button)
        assertEquals(toast, AppDriver.lastToast())
    }

    /** Taps the upload, and the gallery hands back a picked picture. */
    private fun upload(add: AddPaymentActivity, button: TextView) {
        AppDriver.click(button)
        // Pops the pick request the upload tap started, so the result below answers that same
        // request.
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = Uri.parse("content://media/internal/images/media/7")
        // Reading the picked URI through the content resolver now yields the PNG bytes.
        shadowOf(add.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png()) }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppDriver.waitFor("upload") { AppDriver.lastToast() == "上传成功" }
    }
}
