/*
 * A Serializable holder for one nullable verification flag, kept as a String rather than a
 * Boolean.
 */
package com.priralix.networking.bean

import java.io.Serializable

class CaptchatValidateBean : Serializable {
    var is_verify: String? = null
}
