/*
 * Fills a vertical list with bank names from dataList, one row per bank. It binds each row to a
 * bank and forwards taps to listener with that bank.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChooseBankDialogItemBinding
import com.priralix.networking.bean.DLBankListBean

class ChooseBankRvAdapter(val context: Context)
    : RecyclerView.Adapter<ChooseBankRvAdapter.ViewHolder>() {

    var listener: ChooseBankRvAdapterInterface? = null
    /**
     * Assigning a new list does not redraw the rows; the caller must call notifyDataSetChanged
     * afterward, as the dialog does.
     */
    var dataList: List<DLBankListBean.ListBean> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_choose_bank_dialog_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: DLBankListBean.ListBean = dataList[position]
        holder.binding.tv.text = bean.bankName

        // Each bind replaces the recycled row's click handler, so a tap reports the bank currently
        // shown. listener is read at tap time, so it may be set after binding.
        holder.binding.root.setOnClickListener {
            this.listener?.chooseBankRvAdapterSelect(bean)
        }
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once when the holder is created and reused on every rebind of this row.
         */
        val binding = LayoutChooseBankDialogItemBinding.bind(itemView)
    }
}
