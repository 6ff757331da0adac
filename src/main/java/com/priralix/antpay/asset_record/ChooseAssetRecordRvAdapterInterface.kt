/*
 * Callback from ChooseAssetRecordRvAdapter giving the tapped row's index in typeList.
 */
package com.priralix.antpay.asset_record

interface ChooseAssetRecordRvAdapterInterface {
    fun chooseAssetRecordRvAdapterTapped(index: Int)
}
