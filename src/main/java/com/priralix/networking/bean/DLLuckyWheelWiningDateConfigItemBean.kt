/*
 * A start and end date pair from the lucky-wheel configuration.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelWiningDateConfigItemBean : Serializable {
    var start_date: String? = null
    var end_date: String? = null
}
