/*
 * Holds one lucky-wheel recharge rule as nullable Strings, so callers must parse amounts, counts
 * and percentages.
 */
package com.priralix.networking.bean

import java.io.Serializable

//幸运大转盘充值规则
class DLLuckyWheelRechargeConfigItemBean : Serializable {

    var min_recharge_amount: String? = null //最小交易金额
    var number: String? = null //抽奖次数
    var day_number: String? = null //每日抽奖次数
    var probability: String? = null //中奖概率（百分比）
}
