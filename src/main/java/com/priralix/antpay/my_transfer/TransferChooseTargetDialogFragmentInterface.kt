/*
 * Callback through which the target dialog hands the chosen target to its host.
 */
package com.priralix.antpay.my_transfer

interface TransferChooseTargetDialogFragmentInterface {
    fun didSelectedTarget(target: MyTransferTarget)
}
