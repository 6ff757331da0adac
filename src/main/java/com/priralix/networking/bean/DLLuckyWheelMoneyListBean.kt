/*
 * Holds a nullable MutableList, so callers can add or remove entries in place.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelMoneyListBean:Serializable {
    var list: MutableList<DLLuckyWheelMoneyListListBean>? = null
}
