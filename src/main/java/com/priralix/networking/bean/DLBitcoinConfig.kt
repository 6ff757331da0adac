/*
 * Wraps one nullable Info block of rate and limit strings.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBitcoinConfig:Serializable {
    var info: Info? = null
    class Info:Serializable {
        var min_deposit_withdrawal: String? = null
        var rate: String? = null
        var topup_rate: String? = null
        var withdraw_rate: String? = null
        /**
         * status starts at 0 rather than null, so an Info that is never assigned a status reads as
         * 0.
         */
        var status: Int? = 0
    }
}
