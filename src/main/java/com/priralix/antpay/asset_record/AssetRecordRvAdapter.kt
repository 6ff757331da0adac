/*
 * Shows a list of asset records. Each row inflates the item layout and fills four text views
 * (type, amount, status and creation time) from the matching entry in dataList. The row count
 * follows dataList, so callers replace or append to it and then notify the adapter.
 */
package com.priralix.antpay.asset_record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutAssetRecordItemBinding
import com.priralix.networking.bean.DLAssetRecordBean

class AssetRecordRvAdapter(val context: Context) :
    RecyclerView.Adapter<AssetRecordRvAdapter.ViewHolder>() {

    /**
     * Read on every bind without a copy, so changing it without a notify call leaves the rows out
     * of step with the data.
     */
    var dataList: MutableList<DLAssetRecordBean.ListListBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val childView = inflater.inflate(R.layout.layout_asset_record_item, parent, false)
        return ViewHolder(childView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataList[position]
        holder.binding.tvCategoryType.text = bean.type
        holder.binding.tvAmount.text = bean.currency_money
        holder.binding.tvStatusType.text = bean.status
        holder.binding.tvDate.text = bean.created_at
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LayoutAssetRecordItemBinding = LayoutAssetRecordItemBinding.bind(itemView)
    }
}
