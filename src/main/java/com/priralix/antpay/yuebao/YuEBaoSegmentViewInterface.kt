/*
 * Callback for segment taps: index 0 is record detail, and 1 is interest rule.
 */
package com.priralix.antpay.yuebao

interface YuEBaoSegmentViewInterface {
    fun yuEBaoSegmentViewTapped(index: Int)
}
