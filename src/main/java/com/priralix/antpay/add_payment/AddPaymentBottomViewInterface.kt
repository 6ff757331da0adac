/*
 * Form callback; bankName holds an image path, bank code or empty string, by type.
 */
package com.priralix.antpay.add_payment

interface AddPaymentBottomViewInterface {
    fun addPaymentBottomViewAdd(type: Int, name: String, card: String, bankName: String)
}
