/*
 * Holds one lucky-wheel withdrawal rule, shaped like the recharge and sell rules but keyed by
 * min_withdrawal_amount.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelWithdrawConfigItemBean : Serializable {

    var min_withdrawal_amount: String? = null //最小交易金额
    var number: String? = null //抽奖次数
    var day_number: String? = null //每日抽奖次数
    var probability: String? = null //中奖概率（百分比）
}
