/*
 * Shows each MyTransferTarget in dataList as one row labelled with the target's display name, and
 * reports the tapped row's target to listener. The list is replaced as a whole, so whoever sets
 * dataList must also notify the adapter.
 */
package com.priralix.antpay.my_transfer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChooseBankDialogItemBinding

class ChooseTransferTargetRvAdapter(val context: Context):
    RecyclerView.Adapter<ChooseTransferTargetRvAdapter.ViewHolder>() {

    /**
     * Empty until the owner assigns it; getItemCount reads its size, so an empty list shows no
     * rows.
     */
    var dataList : List<MyTransferTarget> = emptyList()

    /**
     * When null, taps on rows do nothing.
     */
    var listener: ChooseTransferTargetRvAdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_choose_bank_dialog_item, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutChooseBankDialogItemBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val target = dataList[position]
        holder.binding.tv.text = target.targetName()
        // The lambda captures the target bound at this position, and binding the holder again
        // replaces this click listener.
        holder.binding.root.setOnClickListener {
            listener?.chooseTransferTargetRvAdapterSelect(target)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
