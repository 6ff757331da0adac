/*
 * In-app messages, each with a title, content and last update time.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLSiteMessageBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var title: String? = null
        var content: String? = null
        var updated_at: String? = null
    }
}
