/*
 * Callback through which the adapter reports the pair the user tapped.
 */
package com.priralix.antpay.bitcoin

interface BitCoinDialogAdapterInterface {
    fun chooseItemSelect(link: Pair<String, String>)
}
