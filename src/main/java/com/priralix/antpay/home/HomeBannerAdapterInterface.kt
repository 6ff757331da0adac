/*
 * A callback through which HomeBannerAdapter reports the bean of the tapped banner page; the bean
 * may be null.
 */
package com.priralix.antpay.home

import com.priralix.networking.bean.DLHomeBannerBean

interface HomeBannerAdapterInterface {
    fun homeBannerAdapter(itemBean: DLHomeBannerBean.DataBean?)
}
