/*
 * Callback that HintDialogInLobbyFragment invokes when its confirm button is tapped.
 */
package com.priralix.antpay.pay_double_confirm

interface HintDialogInLobbyFragmentInterface {
    fun confirmTapped()
}
