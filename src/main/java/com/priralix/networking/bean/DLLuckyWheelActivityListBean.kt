/*
 * Holds a nullable list of lucky-wheel activity items, where null and empty are distinct states.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelActivityListBean : Serializable {
    var list: List<DLLuckyWheelActivityListItemBean>? = null
}
