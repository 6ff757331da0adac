/*
 * Fills home banner pages. For each page, Glide loads the bean's pic into the page's image, and a
 * tap is reported to the listener. The banner library inflates every page from the layout that
 * getLayoutId returns, for every view type.
 */
package com.priralix.antpay.home

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.networking.bean.DLHomeBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter(val context: Context) : BaseBannerAdapter<DLHomeBannerBean.DataBean>() {
    var listener: HomeBannerAdapterInterface? = null

    override fun bindData(
        holder: BaseViewHolder<DLHomeBannerBean.DataBean>,
        data: DLHomeBannerBean.DataBean?,
        position: Int,
        pageSize: Int,
    ) {
        val iv = holder.findViewById<ImageView>(R.id.ivInBanner)

        Glide.with(context).load(data?.pic).into(iv)

        holder.itemView.setOnClickListener {
            // With no listener set, taps do nothing. The bean, which may be null, is passed on
            // unchanged.
            listener?.homeBannerAdapter(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_banner_item
    }
}
