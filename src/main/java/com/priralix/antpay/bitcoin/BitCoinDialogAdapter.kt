/*
 * Adapter that shows each pair's second value as a row label and puts a check icon on
 * selectedPosition. Tapping a row moves the selection, rebinds every row and reports the whole
 * pair to listener.
 */
package com.priralix.antpay.bitcoin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChoiceCustomerServiceItemBinding

class BitCoinDialogAdapter(val context: Context, private val checkedPosition: Int) :
    RecyclerView.Adapter<BitCoinDialogAdapter.ViewHolder>() {

    var listener: BitCoinDialogAdapterInterface? = null
    var dataList: List<Pair<String,String>> = emptyList()
    /**
     * Starts at the row the dialog passed in. A value outside 0 until dataList.size leaves every
     * row without an icon.
     */
    private var selectedPosition = checkedPosition

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutChoiceCustomerServiceItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_bitcoin_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val label = dataList[position].second
        holder.binding.tvName.text = label
        holder.itemView.setOnClickListener {
            selectedPosition = holder.adapterPosition
            // Rebinding all rows is what removes the icon from the previously selected row.
            notifyDataSetChanged()
            listener?.chooseItemSelect(dataList[position])

        }
        // Recycled views may still carry the icon, so the else branch clears it explicitly. For
        // example, if selectedPosition is 2, only row 2 shows icon_selected.
        if (selectedPosition == position) {
            holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_selected, 0)
        } else {
            holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

}
