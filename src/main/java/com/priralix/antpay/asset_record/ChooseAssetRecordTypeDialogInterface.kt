/*
 * Receives the index that the type sheet reports before it dismisses itself.
 */
package com.priralix.antpay.asset_record

interface ChooseAssetRecordTypeDialogInterface {
    fun didSelectedType(index: Int)
}
