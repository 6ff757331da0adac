/*
 * The user's payment accounts. Besides type and status, each carries name, card, nick_name and
 * bank_name.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLTransferListBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        //1 支付宝 2 微信 3 银行卡 4 QQ钱包 5 数字人民币
        var type: Int? = null
        //1 正常 2 禁用 3 系统禁用
        var status: Int? = null
        var name: String? = null
        var card: String? = null
        //银行卡为银行名，其他为收款码地址
        var bank_name: String? = null
        var nick_name: String? = null
    }
}
