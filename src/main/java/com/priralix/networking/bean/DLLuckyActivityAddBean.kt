/*
 * Wraps one nullable DLLuckyActivityAddListBean in a field named list that is not a collection.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyActivityAddBean:Serializable {
    var list: DLLuckyActivityAddListBean? = null
}
