/*
 * Home-screen notices, each a title with its content.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLHomeBulletinBean : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var title: String? = null
        var content: String? = null
    }
}
