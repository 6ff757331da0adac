/*
 * Renders site message beans as RecyclerView rows showing time, title and content. The caller
 * replaces the public list and then calls notifyDataSetChanged. Item count and binding both read
 * that list, so it must be swapped before notifying.
 */
package com.priralix.antpay.site_message

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutSiteMessageItemBinding
import com.priralix.networking.bean.DLSiteMessageBean

class SiteMessageAdapter(val context: Context) :
    RecyclerView.Adapter<SiteMessageAdapter.ViewHolder>() {

    var dataList: List<DLSiteMessageBean.ListBean> = emptyList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding is created once per holder and reused each time the row is rebound.
        val binding: LayoutSiteMessageItemBinding = LayoutSiteMessageItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets RecyclerView attach the row itself while the parent's layout params
        // still apply.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_site_message_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: DLSiteMessageBean.ListBean = dataList[position]
        holder.binding.tvTime.text = bean.updated_at
        holder.binding.tvTitle.text = bean.title
        holder.binding.tvContent.text = bean.content
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
