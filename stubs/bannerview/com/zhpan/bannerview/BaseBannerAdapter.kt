// Small working replacement for BannerViewPager, which no registry serves: the pages' adapter. A
// subclass names the page layout (getLayoutId) and fills each page (bindData); the items come from
// BannerViewPager.refreshData. Pages always fill the pager.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private val items = ArrayList<T>()

    internal fun setData(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns exactly the number of items, so paging stops at the first and last page; the
     * library's adapter, with looping on by default, reports a far larger count so that the pages
     * wrap around.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, items[position], position, items.size)
    }

    /** Fills [holder]'s page with [data], the item at [position] of [pageSize]. */
    protected abstract fun bindData(holder: BaseViewHolder<T>, data: T?, position: Int, pageSize: Int)

    protected abstract fun getLayoutId(viewType: Int): Int
}
