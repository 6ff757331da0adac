/*
 * Payload of a websocket message about a sell listing being added, changed in quantity or removed.
 */
package com.priralix.antpay.websocket

import java.io.Serializable

class WSNewSellTicketBean : Serializable {
    var id: Int? = null
    //1 新增 2 更新数量 3 删除
    var info_status: Int? = null
    var avatar: String? = null
    var pay_type: String? = null
    var type: Int? = null
    var currency: String? = null
}
