/*
 * Response data of a file upload, with two strings that serve different uses.
 */
package com.priralix.networking.bean

import java.io.Serializable

class FileUploadBean : Serializable {
    //展示地址
    var url: String? = null
    //提交给服务器的路径
    var path: String? = null
}
