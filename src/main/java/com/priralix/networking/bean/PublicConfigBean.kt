/*
 * Carries public settings in ListBean, including a picture string for each trade screen and a
 * BotionBean of server lists.
 */
package com.priralix.networking.bean

import java.io.Serializable

class PublicConfigBean : Serializable {

    //公共配置
    var list: ListBean? = null


    class ListBean : Serializable {

        var is_human_face: Int? = null//是否需要人脸认证  0 --- 不需要   1---需要
        var title: String? = null//标题名称  string
        var sell_pic: String? = null//卖币界面
        var buy_pic: String? = null//买币
        var recharge_pic: String? = null//	充值
        var botion: BotionBean? = null
        var withdraw_pic: String? = null//提现
    }


    /**
     * apiServers and staticServers are nullable lists of strings, and either one may also be
     * empty.
     */
    class BotionBean : Serializable {
        var apiServers: List<String>? = null
        var staticServers: List<String>? = null
    }
}
