/*
 * Callback through which OrderCategoryView reports the tab a user selected.
 */
package com.priralix.antpay.order

interface OrderCategoryViewInterface {
    fun categoryViewDidTapped(category: OrderCategoryEnum)
}
