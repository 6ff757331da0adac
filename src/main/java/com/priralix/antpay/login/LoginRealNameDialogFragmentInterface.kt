/*
 * Callback the dialog fires when the user taps contact us.
 */
package com.priralix.antpay.login

interface LoginRealNameDialogFragmentInterface {
    fun loginRealNameDialogFragmentOnContactUs()
}
