/*
 * Carries the details of one order as a single nullable ListBean, even though the field is named
 * list. It holds buyer and seller names, avatars, banks and cards, pay types, amounts, status and
 * a timer. Buyer fields start with buy_ and seller fields with sell_, and the seller side alone
 * adds sell_proxy.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBuyOrderInfoBean:Serializable {
    var list: ListBean? = null
    class ListBean:Serializable {
        var actual_payment: String? = null
        var buy_avatar: String? = null
        var buy_bank_name: String? = null
        var buy_card: String? = null
        var buy_name: String? = null
        var buy_nick_name: String? = null
        /**
         * Pay types, status and the timer are Int codes, unlike the amounts, which are strings.
         */
        var buy_pay_type: Int? = null
        var content: String? = null
        var created_at: String? = null
        var currency: String? = null
        var discount_rate: String? = null
        var order_sn: String? = null
        var pay_pic: String? = null
        var sell_avatar: String? = null
        var sell_bank_name: String? = null
        var sell_card: String? = null
        var sell_name: String? = null
        var sell_nick_name: String? = null
        var sell_pay_type: Int? = null
        var sell_proxy: Int? = null
        var status: Int? = null
        var timer: Int? = null
        var updated_at: String? = null
    }
}
