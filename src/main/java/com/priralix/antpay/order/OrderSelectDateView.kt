/*
 * Shows a pair of start and end date rows and keeps the chosen year, month and day of each in
 * public fields. Both ends start at today's date. Tapping a row does not open a picker itself; it
 * asks the listener to open one. The host is expected to feed the picked values back through
 * setDate, which stores them and redraws both labels. startDateToRequest and endDateToRequest turn
 * the stored fields into whole-day bounds for a request.
 */
package com.priralix.antpay.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.TimeUtils
import com.priralix.antpay.databinding.LayoutOrderSelectDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderSelectDateView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Assigned in init before the first setDate call, because setDate writes both labels through
     * it.
     */
    private var binding: LayoutOrderSelectDateBinding

    var listener: OrderSelectDateViewInterface? = null

    /**
     * The month fields are zero-based, as in Calendar, and every formatter adds one; the day
     * fields are used as given.
     */
    var startDateYear = 0
    var startDateMonthOfYear = 0
    var startDateDayOfMonth = 0

    var endDateYear = 0
    var endDateMonthOfYear = 0
    var endDateDayOfMonth = 0

    private val dateFormatForDisplay: SimpleDateFormat =
        TimeUtils.getSafeDateFormat("yyyy-MM-dd")

    init {
        // Must run before the setDate calls below, or their label writes would reach an
        // uninitialized binding.
        binding = LayoutOrderSelectDateBinding.inflate(LayoutInflater.from(context), this, true)

        val now = Calendar.getInstance()
        // Both ends get the same date, so the range covers a single day until setDate changes it.
        setDate(true, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE])
        setDate(false, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DATE])

        listOf(binding.llStartDate, binding.llEndDate).forEach {
            // Both rows share this handler, so comparing the clicked view with the start row's
            // root tells the listener which end to edit: true for start, false for end.
            it.root.setOnClickListener { view ->
                listener?.selectDateViewShowDatePicker(view == binding.llStartDate.root)

            }
        }
    }

    /**
     * Stores only one end but rewrites both labels, with no check that start is not after end. For
     * example, monthOfYear 0 and dayOfMonth 5 display as 01 and 05.
     */
    fun setDate(isStart: Boolean, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (isStart) {
            startDateYear = year
            startDateMonthOfYear = monthOfYear
            startDateDayOfMonth = dayOfMonth
        } else {
            endDateYear = year
            endDateMonthOfYear = monthOfYear
            endDateDayOfMonth = dayOfMonth
        }

        var tempText = "${startDateYear}-"
        // Adding one turns the zero-based month into a calendar month, and %02d pads it to two
        // digits.
        val monthFormatted = String.format("%02d", startDateMonthOfYear + 1)
        tempText += "${monthFormatted}-"
        val dayFormatted = String.format("%02d", startDateDayOfMonth)
        tempText += dayFormatted
        binding.llStartDate.tvDate.text = tempText

        tempText = "${endDateYear}-"
        val endMonthFormatted = String.format("%02d", endDateMonthOfYear + 1)
        tempText += "${endMonthFormatted}-"
        val endDayFormatted = String.format("%02d", endDateDayOfMonth)
        tempText += endDayFormatted
        binding.llEndDate.tvDate.text = tempText
    }

    fun startDateToRequest(): String {
        var tempText = "${startDateYear}-"
        val monthFormatted = String.format("%02d", startDateMonthOfYear + 1)
        tempText += "${monthFormatted}-"
        val dayFormatted = String.format("%02d", startDateDayOfMonth)
        tempText += dayFormatted
        // The start is sent as the first second of its day.
        tempText += " 00:00:00"
        return tempText
    }

    fun endDateToRequest(): String {
        var tempText = "${endDateYear}-"
        val monthFormatted = String.format("%02d", endDateMonthOfYear + 1)
        tempText += "${monthFormatted}-"
        val dayFormatted = String.format("%02d", endDateDayOfMonth)
        tempText += dayFormatted
        // The end is sent as the last second of its day, so that whole day falls inside the range.
        tempText += " 23:59:59"
        return tempText
    }
}
