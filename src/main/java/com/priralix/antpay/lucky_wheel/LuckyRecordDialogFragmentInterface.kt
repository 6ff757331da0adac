/*
 * Callback contract with one confirm action, stored as the dialog's listener.
 */
package com.priralix.antpay.lucky_wheel

interface LuckyRecordDialogFragmentInterface {
    fun confirmTapped()
}
