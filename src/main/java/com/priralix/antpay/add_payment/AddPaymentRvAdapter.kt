/*
 * Shows a selectable row of payment-method tiles, each taking its icon and title by position from
 * two parallel lists, and highlights the tile at currentIndex. A tap on another tile notifies
 * AddPaymentRvAdapterInterface with its position, then moves currentIndex and rebinds every item
 * so the old and new tiles swap styles.
 */
package com.priralix.antpay.add_payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.databinding.AddPaymentAcceptWayItemBinding

class AddPaymentRvAdapter(val context: Context): RecyclerView.Adapter<AddPaymentRvAdapter.ViewHolder>() {

    var listener: AddPaymentRvAdapterInterface? = null

    /**
     * Parallel to titles; index i in both lists describes the same tile, so reorder them together.
     */
    val drawables = listOf(
        R.drawable.wechat_icon_in_sell,
        R.drawable.alipay_icon_in_sell,
        R.drawable.unionpay_icon_in_sell,
        R.drawable.trading_lobby_item_qqpay,
        R.drawable.trading_lobby_item_cryptormb
    )

    val titles = listOf(
        "微信", "支付宝", "银行", "QQ钱包", "数字人民币"
    )

    val normalTextColor = context.resources.getColor(R.color.add_payment_method_normal_text_color)
    val selectedTextColor = context.resources.getColor(R.color.add_payment_method_selected_text_color)

    /**
     * Starts at 0, so the first tile is highlighted before any tap, and the listener is never told
     * about this default.
     */
    var currentIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.add_payment_accept_way_item, parent, false))
    }

    // Only the "QT" channel offers every payment method; others get the first three.
    override fun getItemCount(): Int {
        return if (AppConfig.channel == "QT") drawables.size else 3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.iv.setImageResource(drawables[position])
        holder.binding.tv.text = titles[position]

        if (position == currentIndex) {
            holder.binding.root.setBackgroundResource(R.drawable.choose_accept_way_bg)
            holder.binding.tv.setTextColor(selectedTextColor)
        } else {
            holder.binding.root.setBackgroundResource(R.drawable.choose_accept_way_bg_unselect)
            holder.binding.tv.setTextColor(normalTextColor)
        }

        holder.binding.root.setOnClickListener {
            // Tapping the already-selected tile does nothing; the listener fires before
            // currentIndex changes, so it sees the old value if it reads it back.
            if (currentIndex != position) {
                listener?.addPaymentRvAdapterDidSelect(position)
                currentIndex = position
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = AddPaymentAcceptWayItemBinding.bind(itemView)
    }
}
