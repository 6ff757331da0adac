/*
 * Holds a captcha registration response: an Int success code, the challenge strings, a new-captcha
 * flag and a session id.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLCaptchatRegisterBean : Serializable {
    var success: Int? = null
    var gt: String? = null
    var challenge: String? = null
    var new_captcha: Boolean? = null
    var session_id: String? = null
    //账户异常校验
    var accountError: Int? = null
}
