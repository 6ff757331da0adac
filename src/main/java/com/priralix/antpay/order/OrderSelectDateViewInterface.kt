/*
 * Lets a host open a date picker for one end of the range.
 */
package com.priralix.antpay.order

interface OrderSelectDateViewInterface {
    fun selectDateViewShowDatePicker(isStart: Boolean)
}
