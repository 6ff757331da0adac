/*
 * Wraps nullable Int login and register settings inside one info holder.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLoginRegisterConfigBean : Serializable {
    var info: InfoBean? = null

    class InfoBean : Serializable {
        var login: Int? = null
        var register: Int? = null
    }
}
