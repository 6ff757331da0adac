/*
 * Callback through which the payment dialog reports the order number and entered password.
 */
package com.priralix.antpay.deep_link_dialog

interface DeepLinkDialogFragmentInterface {
    fun deepLinkDialogFragmentConfirmTapped(orderSN: String, payPass: String)
}
