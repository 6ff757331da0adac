/*
 * Describes the savings-product configuration: ListBean holds rates, time windows and rules, and
 * its recharge_list pairs deposit amounts with yield multipliers through RechargeListBean.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLYueConfigBean : Serializable {

    //理财配置
    var list: ListBean? = null


    /**
     * is_start is a nullable Int, so a missing value is neither 0 nor 1 and needs its own check.
     */
    class ListBean : Serializable {

        //理财配置列表
        var recharge_list: List<RechargeListBean>? = null
        //每日收益率
        var day_rate: String? = null
        //每日最多收益
        var day_max_money: String? = null
        //收益重置时间 UTC
        var reset_rate_time: String? = null
        //收益开始时间
        var income_time: String? = null
        //停止收益时间
        var no_income_time: String? = null
        //存币周期天数
        var store_cycle: String? = null
        //规则说明
        var rule: String? = null
        //理财是否开启  0 --- 关闭   1 --- 开启
        var is_start: Int? = null
    }


    class RechargeListBean : Serializable {
        //充值金额
        var recharge_money: String? = null
        //收益倍率
        var rate: String? = null
    }

}
