/*
 * Holds one lucky-wheel sell rule, matching the recharge rule except that its threshold is
 * min_sell_amount.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelSellConfigItemBean : Serializable {

    var min_sell_amount: String? = null //最小交易金额
    var number: String? = null //抽奖次数
    var day_number: String? = null //每日抽奖次数
    var probability: String? = null //中奖概率（百分比）
}
