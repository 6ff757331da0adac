// Small working replacement for BannerViewPager, which no registry serves: holds one page's view.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * findViewById throws when the id is missing; the library's holder returns null instead.
 */
class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The page's view with [id]; the page layout must have it. */
    fun <V : View> findViewById(id: Int): V =
        checkNotNull(itemView.findViewById<V>(id)) { "No view with id $id in the banner page" }
}
