/*
 * Lists asset record types by name and reports the position of a tapped row to listener.
 * ChooseAssetRecordTypeDialog sets itself as that listener before it loads typeList.
 */
package com.priralix.antpay.asset_record

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutAssetRecordBottomDialogItemBinding

class ChooseAssetRecordRvAdapter(val context: Context) :
    RecyclerView.Adapter<ChooseAssetRecordRvAdapter.ViewHolder>() {

    var typeList = listOf<AssetRecordTypeBean>()
    /**
     * Nullable, so a tap made before a listener is set does nothing.
     */
    var listener: ChooseAssetRecordRvAdapterInterface? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val childView =
            inflater.inflate(R.layout.layout_asset_record_bottom_dialog_item, parent, false)
        return ViewHolder(childView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = typeList[position]
        holder.binding.tvType.text = bean.name
        // The position captured here is the one at bind time, and the dialog's listener reads it
        // as an index into the same typeList.
        holder.binding.root.setOnClickListener {
            listener?.chooseAssetRecordRvAdapterTapped(position)
        }
    }

    override fun getItemCount(): Int {
        return typeList.count()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LayoutAssetRecordBottomDialogItemBinding =
            LayoutAssetRecordBottomDialogItemBinding.bind(itemView)
    }
}
