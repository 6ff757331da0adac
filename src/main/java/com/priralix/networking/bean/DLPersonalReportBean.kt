/*
 * Carries a personal statistics report: the outer bean only wraps a nested ListBean whose totals
 * are all nullable Strings.
 */
package com.priralix.networking.bean

import java.io.Serializable

//个人中心（邀请码下载页）
class DLPersonalReportBean : Serializable {

    //个人统计报表
    var list: ListBean? = null


    /**
     * Every amount stays a String, so any sum or comparison needs a null check and parsing first.
     */
    class ListBean : Serializable {

        var buy_amount: String? = null//买币金额
        var sell_amount: String? = null//卖币金额，
        var recharge_amount: String? = null//充值金额
        var recharge_rebate: String? = null//充值返利
        var withdraw_amount: String? = null//提现金额
        var dispute_amount: String? = null//申诉金额
        var transfer_out: String? = null//转出金额
        var transfer_in: String? = null//转入金额
        var bitcoin: String? = null //充值比特币
        var bitcoin_withdraw: String? = null//	提现比特币
    }


}
