/*
 * Lists home bulletin entries, one row each, inflated from layout_notice_content_item and showing
 * the entry's title and content. The whole list is replaced by assigning dataList. Nothing here
 * calls a notify method, so rows already on screen change only when the caller refreshes the view.
 */
package com.priralix.antpay.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutNoticeContentItemBinding
import com.priralix.networking.bean.DLHomeBulletinBean

class NoticeContentAdapter(val context: Context) :
    RecyclerView.Adapter<NoticeContentAdapter.ViewHolder>() {

    /**
     * Read by both getItemCount and onBindViewHolder. It starts empty, so there are no rows until
     * it is assigned.
     */
    var dataList = listOf<DLHomeBulletinBean.ListBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_notice_content_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Title and content are copied straight from the bean; nothing here changes when either is
     * null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = dataList[position]

        holder.binding.tvTitle.text = itemBean.title
        holder.binding.tvContent.text = itemBean.content
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = LayoutNoticeContentItemBinding.bind(view)
    }
}
