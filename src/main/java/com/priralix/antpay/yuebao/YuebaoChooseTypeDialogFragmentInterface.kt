/*
 * Receives the record type picked in the type bottom sheet just before the sheet closes.
 */
package com.priralix.antpay.yuebao

interface YuebaoChooseTypeDialogFragmentInterface {
    fun didSelectedType(type: YuebaoTypeEnum)
}
