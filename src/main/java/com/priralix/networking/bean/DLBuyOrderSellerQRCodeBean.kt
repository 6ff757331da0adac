/*
 * Wraps a nullable holder with only the seller's bank name and name, both nullable strings.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBuyOrderSellerQRCodeBean:Serializable {
    var list: ListBean? = null
    class ListBean:Serializable {
        var sell_bank_name: String? = null
        var sell_name: String? = null
    }
}
