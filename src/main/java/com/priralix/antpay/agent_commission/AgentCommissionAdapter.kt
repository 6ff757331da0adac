/*
 * Turns a list of agent commission records into RecyclerView rows, one row per entry in dataList.
 * onCreateViewHolder inflates the item layout, and ViewHolder wraps it in a view binding once.
 * onBindViewHolder then fills that binding's text views from the record at the given position,
 * mapping numeric codes to fixed labels.
 */
package com.priralix.antpay.agent_commission

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutAgentCommissionItemBinding
import com.priralix.antpay.utils.Constants
import com.priralix.networking.bean.DLAgentCommissionBean

class AgentCommissionAdapter(val context: Context) :
    RecyclerView.Adapter<AgentCommissionAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until records are put here; both the row count and
     * each bind read it directly.
     */
    var dataList: MutableList<DLAgentCommissionBean.ListListBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_agent_commission_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position stays within range because getItemCount returns this list's size.
        val bean = dataList[position]
        //设置数据
        //订单编号

        holder.binding.tvOrderNumber.text = bean.order_sn
        //返佣账号
        holder.binding.tvCommissionAccount.text = bean.username
        //交易金额
        holder.binding.tvTransactionAmount.text = bean.amount + Constants.currencySymbol()
        //交易类型
        holder.binding.tvTransactionType.text =
            when (bean.type) {
                // Only type 1 gets the buy label; every other value, including unknown codes,
                // shows the sell label.
                1 -> "买单"
                else -> "卖单"
            }

        //返佣比例
        holder.binding.tvCommissionRatio.text = bean.rebate

        //返佣金额

        holder.binding.tvCommissionAmount.text = bean.rebate_amount + Constants.currencySymbol()

        //返佣类型
        when (bean.rebate_type) {
            // Codes 1 and 2 map to daily and weekly settlement; any other value is shown as
            // monthly.
            1 -> {
                holder.binding.tvCommissionType.text = "日结"
            }
            2 -> {
                holder.binding.tvCommissionType.text = "周结"
            }
            else -> {
                holder.binding.tvCommissionType.text = "月结"
            }
        }
        //返佣日期
        holder.binding.tvCommissionTime.text = bean.updated_at

        //返佣状态
        holder.binding.tvCommissionStatus.text =
            when(bean.status){
                // Only status 1 counts as paid; every other value shows as unpaid.
                1-> "已返佣"
                else-> "未返佣"
            }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding once per holder means each later bind reuses the same view lookups.
         */
        val binding = LayoutAgentCommissionItemBinding.bind(itemView)
    }
}
