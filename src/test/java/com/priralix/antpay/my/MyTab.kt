/*
 * Shared driving steps for the tests of the 我的 tab and the screens it opens. They cover logging in
 * to the tab, entering a screen, picking a start date, loading the next page, sending a transfer,
 * and reading or tapping list rows. Every step acts through AppDriver clicks and waits, so the app
 * runs its own handlers. Rows are read by creating and binding a fresh view holder for each
 * position, which also reaches rows the list has not laid out.
 */
package com.priralix.antpay.my

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.AppDriver
import com.priralix.antpay.R
import com.priralix.antpay.my_transfer.MyTransferActivity
import com.priralix.backend.Backend
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import java.util.Calendar
import org.robolectric.Shadows.shadowOf

/** Steps shared by the tests of the 我的 tab and the screens it opens. */
object MyTab {

    /** Logs the user in and opens the 我的 tab, once it shows the user's wallet address. */
    fun open(backend: Backend, user: Backend.User): View {
        val main = AppDriver.login(backend, user)
        AppDriver.click(main.findViewById(R.id.myTab))
        val view = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().requireView()
        // Waiting for the address means the tab holds the user's data before any caller looks at
        // it.
        AppDriver.waitFor("user info") { view.findViewById<TextView>(R.id.tvMyWalletAddress).text == user.walletAddress }
        return view
    }

    /** Logs in, taps the entry of the 我的 tab and returns the screen it opens. */
    fun <T : Activity> enter(backend: Backend, user: Backend.User, entry: Int, type: Class<T>): T {
        AppDriver.click(open(backend, user).findViewById(entry))
        // The click has to come first, because next returns the activity that the tap started.
        return AppDriver.next(type)
    }

    /** Picks the start date, [daysAgo] days back, in the screen's date picker and confirms it. */
    fun pickStartDate(screen: AppCompatActivity, daysAgo: Int) {
        AppDriver.click(screen.findViewById(R.id.llStartDate))
        val picker = screen.supportFragmentManager.findFragmentByTag("DatePickerDialog") as DatePickerDialog
        // Calendar.add rolls over month and year boundaries. For example, daysAgo 1 on the 1st of
        // March gives the last day of February.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
        // Selecting a day only changes the picker; the OK click is what hands the date to the
        // screen.
        picker.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DATE])
        AppDriver.click(picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok))
    }

    /** Pulls the screen's list up for its next page, as a swipe at its end would. */
    fun loadMore(screen: Activity) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1)) // the last page's footer closes
        // autoLoadMore returns false when the layout will not start loading, and check turns that
        // into a test failure.
        check(screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore())
        // A second idle second lets the load request and its footer finish.
        looper.idleFor(Duration.ofSeconds(1))
    }

    /** Fills the transfer form, picks the target in its sheet (商户, 用户 or 代理) and sends it. */
    fun transfer(screen: MyTransferActivity, amount: String, address: String, payPassword: String, target: String) {
        screen.findViewById<EditText>(R.id.etAmount).setText(amount)
        screen.findViewById<EditText>(R.id.etWalletAddress).setText(address)
        screen.findViewById<EditText>(R.id.etPayPassword).setText(payPassword)
        // The target type is chosen in a sheet tagged chooseTarget, which has to be open before
        // its rows can be read.
        AppDriver.click(screen.findViewById(R.id.llChooseTypeContainer))
        val sheet = screen.supportFragmentManager.findFragmentByTag("chooseTarget") as DialogFragment
        tapRow(sheet.requireDialog().findViewById(R.id.rv), target)
        AppDriver.click(screen.findViewById(R.id.confirmButton))
    }

    /** Taps the row of the list that shows the text, scrolling to it. */
    fun tapRow(list: RecyclerView, text: String) {
        AppDriver.waitFor("rows") { list.childCount > 0 }
        // Rows are matched on any text inside them, and first throws when no row shows the text.
        val position = (0 until list.adapter!!.itemCount).first { text in AppDriver.texts(bound(list, it)) }
        list.scrollToPosition(position)
        // After the scroll, a layout pass has to place the row before its view holder exists to be
        // clicked.
        AppDriver.waitFor("row $text") { list.findViewHolderForAdapterPosition(position) != null }
        AppDriver.click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The list's row at the position as its adapter shows it. */
    private fun bound(list: RecyclerView, position: Int): View {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is created and bound outside the list's own layout, so any position can be
        // read. The unchecked cast lets bindViewHolder accept the plain ViewHolder.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** The texts of the screen's list rows, one string per row. */
    fun rows(screen: Activity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.contentRecyclerView)
        // Each row's texts are joined by spaces, so a row showing a and b reads as "a b".
        return (0 until list.adapter!!.itemCount).map { AppDriver.texts(bound(list, it)).joinToString(" ") }
    }
}
