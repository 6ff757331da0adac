/*
 * Maps each range to a display name and to start and end strings built from the device's current
 * date in yyyy-MM-dd form plus a fixed time suffix. Each call reads the clock again, so calls made
 * on either side of midnight can disagree.
 */
package com.priralix.antpay.yuebao

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

enum class YuebaoDateEnum {
    TODAY, YESTERDAY, SEVENDAYS;

    fun dateName(): String {
        return when(this) {
            TODAY -> "今日"
            YESTERDAY -> "昨日"
            SEVENDAYS -> "七天"
        }
    }

    fun startDate(): String {

        val date = Date()

        // Calendar shifts by whole days, so subtracting across a month or year boundary rolls back
        // to the correct earlier date.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return when(this) {
            TODAY -> TimeUtils.date2String(date, "yyyy-MM-dd") + "+00:00:00"
            YESTERDAY -> {
                calendar.add(Calendar.DATE, -1)
                TimeUtils.date2String(calendar.time, "yyyy-MM-dd") + "+00:00:00"
            }
            SEVENDAYS -> {
                // Starts seven days before today at 00:00:00 and pairs with endDate, which ends
                // today at 23:59:59.
                calendar.add(Calendar.DATE, -7)
                TimeUtils.date2String(calendar.time, "yyyy-MM-dd") + "+00:00:00"
            }
        }
    }

    fun endDate(): String {
        val date = Date()

        val calendar = Calendar.getInstance()
        calendar.time = date
        return when(this) {
            TODAY -> TimeUtils.date2String(date, "yyyy-MM-dd") + "+23:59:59"
            YESTERDAY -> {
                calendar.add(Calendar.DATE, -1)
                TimeUtils.date2String(calendar.time, "yyyy-MM-dd") + "+23:59:59"
            }
            SEVENDAYS -> {
                // There is no shift here: the seven-day range ends on today's date.
                TimeUtils.date2String(calendar.time, "yyyy-MM-dd") + "+23:59:59"
            }
        }
    }
}
