/*
 * A callback through which ChoiceCustomerServiceAdapter passes on the link of the tapped row.
 */
package com.priralix.antpay.home

interface CustomerServiceAdapterInterface {
    fun chooseItemSelect(link: String)
}
