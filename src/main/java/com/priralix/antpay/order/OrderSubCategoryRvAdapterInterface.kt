/*
 * Receives the sub-category chosen in OrderSubCategoryRvAdapter, with one method per order
 * category; Buy and Sell share one enum type.
 */
package com.priralix.antpay.order

interface OrderSubCategoryRvAdapterInterface {
    fun subCategoryViewTappedInBuy(subCategory: OrderBuySellSubCategoryEnum)
    fun subCategoryViewTappedInSell(subCategory: OrderBuySellSubCategoryEnum)
    fun subCategoryViewTappedInListed(subCategory: OrderListedSubCategoryEnum)
    fun subCategoryViewTappedInAPI(subCategory: OrderAPISubCategoryEnum)
    fun subCategoryViewTappedInBitcoin(subCategory: OrderBitcoinCategoryEnum)
}
