/*
 * One lucky-wheel record: the username, the prize kind and content, and when it happened.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelRecordItemBean : Serializable {
    var username: String? = null
    //2 现金
    var type: Int? = null
    var content: String? = null
    var created_at: String? = null
}
