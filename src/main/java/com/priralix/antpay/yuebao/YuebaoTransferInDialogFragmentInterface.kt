/*
 * Single-method callback that a transfer-in dialog uses to report completion to its host.
 */
package com.priralix.antpay.yuebao

interface YuebaoTransferInDialogFragmentInterface {
    fun yuebaoTransferInDialogFragmentTransferDone()
}
