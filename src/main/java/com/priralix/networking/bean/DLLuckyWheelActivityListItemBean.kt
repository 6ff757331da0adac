/*
 * Describes one lucky-wheel activity. Dates, money amounts, counts and status are plain fields,
 * and prizes, recharge, sell, withdrawal and winning dates sit in nested config beans.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelActivityListItemBean:Serializable {
    var content: String? = null
    var created_at: String? = null
    var end_date: String? = null
    var id: Int? = null
    var issue_money: String? = null
    var member_count: Int? = null
    /**
     * Prize and winning-date configs are lists, while recharge, sell and withdrawal each hold a
     * single config object.
     */
    var prize_config: List<DLLuckyWheelPrizeConfigItemBean>? = null
    var recharge_config: DLLuckyWheelRechargeConfigItemBean? = null
    var sell_config: DLLuckyWheelSellConfigItemBean? = null
    var start_date: String? = null
    var status: Int? = null
    var title: String? = null
    var total_money: String? = null
    var updated_at: String? = null
    var winning_date_config: List<DLLuckyWheelWiningDateConfigItemBean>? = null
    var winning_day: Int? = null
    var withdrawal_config: DLLuckyWheelWithdrawConfigItemBean? = null
}
