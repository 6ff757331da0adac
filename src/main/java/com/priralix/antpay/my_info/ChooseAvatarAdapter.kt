/*
 * Shows avatar drawables as a grid, loads each one as a circle with Glide, and shows a selection
 * mark only on the item whose position equals selectIndex. A tap stores the position in
 * selectIndex and passes it to listener. The adapter never refreshes itself, so the mark moves
 * only when the owner calls notifyDataSetChanged. dataList and listener must be set before items
 * are bound or tapped.
 */
package com.priralix.antpay.my_info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutChooseAvatarItemBinding

class ChooseAvatarAdapter(val context: Context): RecyclerView.Adapter<ChooseAvatarAdapter.ViewHolder>() {
    /** data */
    var dataList: List<Int> = emptyList()

    /** listener */
    var listener: ChooseAvatarAdapterInterface? = null

    /** select index */
    var selectIndex: Int = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** binding-layout_choose_avatar_item */
        val binding = LayoutChooseAvatarItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAvatarAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_choose_avatar_item, parent, false))
    }

    override fun onBindViewHolder(holder: ChooseAvatarAdapter.ViewHolder, position: Int) {
        // dataList holds drawable resource ids, so drawableId is a resource id, not an avatar number.
        val drawableId = dataList[position]
        // The resource id is turned into a Drawable on every bind, and Glide crops it to a circle
        // in ivAvatar.
        Glide.with(context).load(context.getDrawable(drawableId)).circleCrop().into(holder.binding.ivAvatar)

        holder.binding.ivSelect.apply {
            setImageResource(R.drawable.avatar_selected)
            // INVISIBLE rather than GONE keeps the mark's space, so every cell stays the same
            // size.
            visibility = if (position == selectIndex) View.VISIBLE else View.INVISIBLE
        }

        // 单击事件
        holder.itemView.setOnClickListener {
            // Storing the position here means the next rebind shows the mark on the tapped item.
            selectIndex = position
            // The listener must be set before any tap, because the !! throws when it is null.
            listener!!.chooseItemSelect(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
