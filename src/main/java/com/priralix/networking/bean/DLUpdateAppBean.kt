/*
 * Latest app version info: version, status, content text, a force_upgrade value and the download
 * URL.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLUpdateAppBean : Serializable {
    var list: ListBean? = null

    class ListBean : Serializable {
        var version: String? = null
        var status: Int? = null
        var content: String? = null
        var force_upgrade: Int? = null
        var upgrade_url: String? = null
    }
}
