/*
 * A configured lucky-wheel prize: its text and its image path.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelPrizeConfigItemBean : Serializable {
    var content: String? = null
    var img_path: String? = null
}
