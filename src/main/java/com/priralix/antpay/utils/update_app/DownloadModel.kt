/*
 * Holds one download's URL, headers, tag, target path and progress callback.
 */
package com.priralix.antpay.utils.update_app

class DownloadModel {
    var httpUrl: String? = null
    var headersMap: Map<String, String>? = null
    var tag: Any? = null
    var downloadPath: String? = null
    var fileProgressCallback: AbsFileProgressCallback? = null
}
