/*
 * Wraps an Int discount flag and a rate string, both nullable, inside one data holder.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLDiscountBean:Serializable {
    var data: DataBean? = null
    class DataBean:Serializable {
        var is_discount: Int? = null
        var discount_rate: String? = null
    }
}
