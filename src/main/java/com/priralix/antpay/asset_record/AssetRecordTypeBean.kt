package com.priralix.antpay.asset_record

/**
 * 资金记录类型，type 为空表示全部
 */
class AssetRecordTypeBean(val name: String, val type: Int?)
