/*
 * Receives the position of a newly tapped, previously unselected tile.
 */
package com.priralix.antpay.add_payment

interface AddPaymentRvAdapterInterface {
    fun addPaymentRvAdapterDidSelect(index: Int)
}
