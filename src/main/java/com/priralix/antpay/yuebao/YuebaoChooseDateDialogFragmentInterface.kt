/*
 * Receives the range picked in the date bottom sheet just before the sheet closes.
 */
package com.priralix.antpay.yuebao

interface YuebaoChooseDateDialogFragmentInterface {
    fun didSelectedDate(date: YuebaoDateEnum)
}
