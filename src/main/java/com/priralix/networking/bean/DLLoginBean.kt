/*
 * Login result: the session token and the websocket address to connect to.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLoginBean : Serializable {
    var token: String? = null
    var ws_url: String? = null
}
