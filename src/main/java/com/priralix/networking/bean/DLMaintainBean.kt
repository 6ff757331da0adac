/*
 * Maintenance notice: a message, start and end strings, and the two links kefu_url and kefu_url1.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLMaintainBean : Serializable {
    var info: InfoBean? = null

    class InfoBean : Serializable {
        var kefu_url: String? = null
        var kefu_url1: String? = null
        var msg: String? = null
        var start: String? = null
        var end: String? = null
    }
}
