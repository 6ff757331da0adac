/*
 * Describes the captcha that login requires: its id, its kind and a session id.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLoginVerificationBean : Serializable {
    //验证码id
    var id: String? = null
    //1 图形验证码  其他 滑动验证
    var type: Int? = null
    var session_id: String? = null
}
