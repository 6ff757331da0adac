/*
 * Binds payment entries into a RecyclerView and adds a trailing add row while there are fewer than
 * five entries. getItemCount and getItemViewType share the same size-below-five rule, so the extra
 * position maps to the add view type, and onCreateViewHolder builds an AddViewHolder for it. For
 * normal rows, the bind step picks the icon, the labels and which containers show from the item's
 * type and status. It also installs click listeners that report to the optional listener.
 */
package com.priralix.antpay.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutTransferHomeItemBinding
import com.priralix.antpay.databinding.TransferHomeAddItemBinding
import com.priralix.networking.bean.DLTransferListBean

class PaymentRvAdapter(val context : Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; taps are dropped while it is null.
     */
    var listener : PaymentRvAdapterInterface? = null
    /**
     * Set from outside; assigning it does not refresh the view, so the caller must call
     * notifyDataSetChanged itself.
     */
    var dataList = listOf<DLTransferListBean.ListBean>()

    class AddViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = TransferHomeAddItemBinding.bind(itemView)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = LayoutTransferHomeItemBinding.bind(itemView)
    }

    private val VIEWTYPE_NORMAL = 1
    private val VIEWTYPE_ADD = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEWTYPE_NORMAL is treated as the add row.
        if (VIEWTYPE_NORMAL == viewType) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_transfer_home_item, parent, false)
            return ViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.transfer_home_add_item, parent, false)
            return AddViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 entries, positions 0 to 2 are normal and position 3 is the add row. With
        // 5 or more entries, no position is the add row. An empty list yields only position 0, as
        // the add row.
        if (dataList.size < 5) {
           if (position == dataList.size) {
               return VIEWTYPE_ADD
           } else {
               return VIEWTYPE_NORMAL
           }
        } else {
           return VIEWTYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The index is in range because only positions below dataList.size get the normal
            // type.
            val item = dataList[position]

            // Statuses 2 and 3 show a label; every other status clears the text and hides it, so a
            // recycled holder never keeps a previous row's label.
            when(item.status) {
                // 禁用
                2 -> {
                    holder.binding.tvStatus.text = "禁用"
                    holder.binding.tvStatus.visibility = View.VISIBLE
                }
                // 系统禁用
                3 -> {
                    holder.binding.tvStatus.text = "系统禁用"
                    holder.binding.tvStatus.visibility = View.VISIBLE
                }
                // 其它状态
                else -> {
                    holder.binding.tvStatus.text = ""
                    holder.binding.tvStatus.visibility = View.INVISIBLE                }
            }

            // Defaults are reset on every bind; an unmatched type keeps icon 0, empty titles and
            // both containers GONE.
            var icon : Int = 0
            var nameTitle : String = ""
            var name : String? = ""
            var accountTitle : String = ""
            var account : String? = ""
            var showAccount : Boolean = false
            var showQRCode : Boolean = false

            // Each type decides which item field fills the name and account slots; for type 3 the
            // card goes in the name slot and bank_name in the account slot.
            when(item.type) {
                // 支付宝
                1 -> {
                    icon = R.drawable.transfer_home_alipay
                    nameTitle = "支付宝名："
                    name = item.name
                    accountTitle = "支付宝账号："
                    account = item.card
                    showAccount = true
                    showQRCode = true
                }
                // 微信
                2 -> {
                    icon = R.drawable.transfer_home_wechat
                    nameTitle = "微信名："
                    name = item.name
                    showAccount = false
                    showQRCode = true
                }
                // 银行卡
                3 -> {
                    icon = R.drawable.transfer_home_bank_card
                    nameTitle = "银行卡号："
                    name = item.card
                    accountTitle = "银行名："
                    account = item.bank_name
                    showAccount = true
                    showQRCode = false
                }
                // QQ钱包
                4 -> {
                    icon = R.drawable.trading_lobby_item_qqpay
                    nameTitle = "真实姓名："
                    name = item.nick_name
                    showAccount = false
                    showQRCode = true
                }
                // Type 5 reads name and card like type 1, but with its own icon and titles, and it
                // hides the QR container.
                5 -> {
                    icon = R.drawable.trading_lobby_item_cryptormb
                    nameTitle = "真实姓名："
                    name = item.name
                    accountTitle = "账户编号："
                    account = item.card
                    showAccount = true
                    showQRCode = false
                }
            }
            // 图标
            holder.binding.ivLogo.setImageResource(icon)
            // 姓名标题
            holder.binding.tvNameTitle.text = nameTitle
            // 姓名
            holder.binding.tvName.text = name
            // 账号
            holder.binding.llAccountContainer.visibility =
                if (showAccount) View.VISIBLE else View.GONE
            // 账号标题
            holder.binding.tvAccountTitle.text = accountTitle
            // 账号
            holder.binding.tvAccount.text = account
            // 二维码
            holder.binding.llQRCodeContainer.visibility =
            if (showQRCode) View.VISIBLE else View.GONE
            // Both the text and the icon trigger the QR callback. The listeners are replaced on
            // each bind, so a recycled holder reports the item it now shows.
            arrayListOf(holder.binding.tvShowQRCode, holder.binding.ivShowQRCode).forEach {
                it.setOnClickListener {
                    listener?.paymentRvAdapterShowQRCodeTapped(item)
                }
            }

        } else if (holder is AddViewHolder) {
            // The add row carries no item, so only its tap callback needs wiring.
            holder.binding.llAddContainer.setOnClickListener {
                listener?.paymentRvAdapterAddItemTapped()
            }
        }
    }

    override fun getItemCount(): Int {
        // Must match getItemViewType: the extra slot exists only below five entries, e.g. 4
        // entries give a count of 5 while 5 entries give 5.
        if (dataList.size < 5) {
            return dataList.size + 1
        } else {
            return dataList.size
        }
    }
}
