/*
 * Adapts the banner library's BannerAdapter to show one text per page, inflating
 * layout_lucky_banner_item for each holder.
 */
package com.priralix.antpay.lucky_wheel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutLuckyBannerItemBinding
import com.youth.banner.adapter.BannerAdapter

class LuckyWheelBannerAdapter(
    val context: Context,
    datas: List<String>
) : BannerAdapter<String, LuckyWheelBannerAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {

        // Passing parent with attachToRoot false gives the item layout params from the parent
        // without adding it to the parent yet.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_lucky_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        // The text is read from the adapter's own list by position, and the data argument is
        // ignored.
        holder?.binding?.tv?.text = mDatas[position]
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once for each holder and reused on every bind.
         */
        val binding: LayoutLuckyBannerItemBinding = LayoutLuckyBannerItemBinding.bind(itemView)
    }

}
