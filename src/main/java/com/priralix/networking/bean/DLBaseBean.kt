/*
 * Response envelope: a result code and a message around a payload of type T.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBaseBean<T> : Serializable {
    var result: Int? = null
    var msg: String? = null
    var data: T? = null
}
