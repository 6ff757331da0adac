/*
 * Result of a lucky-wheel draw: the slot, the prize kind and its content.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLLuckyActivityAddListBean : Serializable {
    //中奖格子 0-7
    var seat: String? = null
    //2 现金
    var type: String? = null
    var content: String? = null
}
