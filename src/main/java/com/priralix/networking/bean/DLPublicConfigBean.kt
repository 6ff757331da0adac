/*
 * Wraps public settings in a nested DataBean, and both of its values are nullable Strings.
 */
package com.priralix.networking.bean

import java.io.Serializable

//公共配置
class DLPublicConfigBean : Serializable {

    var data: DataBean? = null


    class DataBean : Serializable {

        var min_amount: String? = null //验证提币金额大小
        var static_url: String? = null //用户协议文档
    }
}
