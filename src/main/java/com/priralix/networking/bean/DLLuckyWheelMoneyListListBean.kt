/*
 * One line of text in the lucky-wheel money list.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyWheelMoneyListListBean : Serializable {
    var text: String? = null
}
