/*
 * Holds the savings summary in a nested ListBean, where day_list is a two-level String map whose
 * keys are not fixed here.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLYueHomeBean : Serializable {

    //理财信息
    var list: ListBean? = null


    class ListBean : Serializable {

        //本期收益
        var day_list: Map<String, Map<String, String>>? = null
        //投资金额
        var amount: String? = null
        //已收本金
        var receive_amount: String? = null
        //待收本金
        var not_receive_amount: String? = null
        //周期
        var cycle_day: String? = null
    }
}
