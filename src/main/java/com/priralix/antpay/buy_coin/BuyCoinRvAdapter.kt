/*
 * Shows a list of transfer entries, each row with a payment-method icon and name, a masked account
 * and a buy button. The owner sets dataList and, if it wants taps, listener. onCreateViewHolder
 * inflates a row and its binding, and onBindViewHolder fills the row from the entry at that
 * position.
 */
package com.priralix.antpay.buy_coin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutBuyCoinItemBinding
import com.priralix.networking.bean.DLTransferListBean

class BuyCoinRvAdapter(val context: Context) : RecyclerView.Adapter<BuyCoinRvAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not refresh the rows by itself; getItemCount and binding read
     * whatever list is current.
     */
    var dataList: List<DLTransferListBean.ListBean> = listOf() // 数据源，由外部设置。

    // 事件监听对象。点击购买时通知对方。如果外部不关心该回调，可以不设置。
    var listener: BuyCoinRvAdapterInterface? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutBuyCoinItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutResource = R.layout.layout_buy_coin_item
        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater.inflate(layoutResource, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = dataList[position]

        // Types 1 to 5 each pick an icon and a name; any other value sets neither, so the row
        // keeps whatever it showed before.
        when (bean.type) {
            1 -> {
                holder.binding.iv.setImageResource(R.drawable.alipay_icon_in_sell)
                holder.binding.tvName.text = "支付宝"
            }
            2 -> {
                holder.binding.iv.setImageResource(R.drawable.wechat_icon_in_sell)
                holder.binding.tvName.text = "微信"
            }
            3 -> {
                holder.binding.iv.setImageResource(R.drawable.unionpay_icon_in_sell)
                holder.binding.tvName.text = "银行卡"
            }
            4 -> {
                holder.binding.iv.setImageResource(R.drawable.trading_lobby_item_qqpay)
                holder.binding.tvName.text = "QQ钱包"
            }
            5 -> {
                holder.binding.iv.setImageResource(R.drawable.trading_lobby_item_cryptormb)
                holder.binding.tvName.text = "数字人民币"
            }
        }

        // 脱敏
        val card = bean.card
        // Only cards longer than 8 characters show their first and last 4 characters, e.g.
        // "1234567890" becomes "1234******7890"; a null or shorter card shows only the asterisks.
        if (card != null && card.length > 8) {
            val prefix = card.substring(0, 4)
            val suffix = card.substring(card.length - 4, card.length)

            holder.binding.tvAccount.text = prefix + "******" + suffix
        } else {
            holder.binding.tvAccount.text = "******"
        }

        // 点击购买
        holder.binding.payButton.setOnClickListener {
            // The handler is replaced on every bind, so a tap sends the bean bound last to this
            // row; with no listener set, the tap does nothing.
            listener?.buyCoinRvAdapterTappedBuy(bean)
        }
    }

    override fun getItemCount(): Int = dataList.size
}
