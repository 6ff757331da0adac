/*
 * Pairs a nullable captcha string with a nullable session string.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLGraphicsCodeBean:Serializable {
    var captcha: String? = null
    var session: String? = null
}
