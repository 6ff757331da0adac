/*
 * RecyclerView adapter that turns each record in dataList into a row showing a type label, a
 * signed and coloured amount, and the creation time. dataList is a plain property, so callers who
 * replace it must notify the adapter themselves.
 */
package com.priralix.antpay.yuebao

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.ItemYuEBaoRecordRvBinding
import com.priralix.networking.bean.DLYueRecordListBean

class YuEBaoRecordRvAdapter (
    val context: Context
): RecyclerView.Adapter<YuEBaoRecordRvAdapter.ViewHolder>() {

    var dataList: List<DLYueRecordListBean.ListDataBean> = listOf()
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemYuEBaoRecordRvBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_yu_e_bao_record_rv, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = dataList[position]

        // Defaults match type 1, so any type outside 1 to 4 still shows as a system transfer out
        // with a red minus sign.
        var typeLabel = "系统转出"
        var prefix = "-"
        var color = "#E02020"
        // Types 2 and 4 are credits shown with a plus sign in green, and types 1 and 3 are debits
        // shown with a minus sign in red. For example, type 2 with money 5 renders as "+5" in
        // green.
        when (bean.type) {
            1 -> {
                typeLabel = "系统转出"
                prefix = "-"
                color = "#E02020"
            }
            2 -> {
                typeLabel = "收益"
                prefix = "+"
                color = "#1E8739"
            }
            3 -> {
                typeLabel = "转出"
                prefix = "-"
                color = "#E02020"
            }
            4 -> {
                typeLabel = "转入"
                prefix = "+"
                color = "#1E8739"
            }

        }

        holder.binding.tvType.text = typeLabel
        holder.binding.tvAmount.text = "${prefix}${bean.money}"
        holder.binding.tvAmount.setTextColor(Color.parseColor(color))
        holder.binding.tvTime.text = bean.created_at

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
