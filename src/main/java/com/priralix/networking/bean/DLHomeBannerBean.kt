/*
 * Home-screen banners, each with an image, a title, a link and the link's url_type.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLHomeBannerBean : Serializable {
    var list: List<DataBean>? = null

    class DataBean : Serializable {
        var pic: String? = null
        var url: String? = null
        var title: String? = null
        //2 应用内页面
        var url_type: Int? = null
    }
}
