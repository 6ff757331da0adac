/*
 * Callback through which the per-page sheet reports the index of the tapped row.
 */
package com.priralix.antpay.yuebao

interface YuebaoNumberPerPageDialogFragmentInterface {
    fun didSelected(index: Int)
}
