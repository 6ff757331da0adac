/*
 * Callback through which the row adapter reports the tapped target.
 */
package com.priralix.antpay.my_transfer

interface ChooseTransferTargetRvAdapterInterface {
    fun chooseTransferTargetRvAdapterSelect(target: MyTransferTarget)
}
