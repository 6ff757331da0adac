/*
 * Response data of a buy request, carrying a single info string.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBuyBean : Serializable {
    //买单编号
    var info: String? = null
}
