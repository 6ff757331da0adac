/*
 * Shows one row layout for four kinds of order records kept together in an untyped list, picking
 * the visible fields, amounts and Chinese status text by each item's runtime type. Each bind first
 * resets the status colour, icon and tap handlers, then a type branch sets which views are visible
 * and maps a numeric status to a label. Row and cancel taps go out through the listener; copy
 * buttons, receipt images and failure-reason dialogs are handled here. API-order rows also read
 * currentSubCategoryInAPI at bind time, so changing it only affects rows bound afterwards.
 */
package com.priralix.antpay.order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.priralix.antpay.R
import com.priralix.antpay.base.BaseActivity
import com.priralix.antpay.databinding.LayoutOrderHomeRvItemBinding
import com.priralix.antpay.pay_double_confirm.TradeHintDialogFragment
import com.priralix.antpay.pay_double_confirm.TradeHintDialogFragmentInterface
import com.priralix.antpay.utils.Constants
import com.priralix.antpay.utils.MyToastUtils
import com.priralix.antpay.widget.ImageDialogFragment
import com.priralix.networking.bean.DLAPIOrderListBean
import com.priralix.networking.bean.DLBitcoinOrderBean
import com.priralix.networking.bean.DLBuyOrderListBean
import com.priralix.networking.bean.DLListedTicketBean

import java.lang.ref.WeakReference

/**
 * context inflates rows and resolves colours, and it is cast to BaseActivity when a crypto row
 * opens a receipt or failure dialog, so it must be a BaseActivity for those taps to work.
 */
class OrderHomeContentRvAdapter(val context: Context): RecyclerView.Adapter<OrderHomeContentRvAdapter.ViewHolder>() {

    /**
     * Holds any of the four bean types. Items of another type get only the reset, the copy
     * handlers and the currency label, keeping whatever texts the recycled row last showed.
     * Changing the list does not redraw rows until the RecyclerView is notified.
     */
    var data: MutableList<Any> = ArrayList()
    /**
     * Nullable, so while it is unset, row and cancel taps do nothing.
     */
    var listener: OrderHomeContentRvAdapterListener? = null
    /**
     * Read only by the DLAPIOrderListBean branch: ADD and DEDUCT hide the ticket number, show
     * currency instead of amount and fix the status label.
     */
    var currentSubCategoryInAPI = OrderAPISubCategoryEnum.ADD

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Binding the views once per inflated row keeps view lookups out of every bind.
         */
        val binding = LayoutOrderHomeRvItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_order_home_rv_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, and only some branches set the status colour and icon or a tap
        // handler. Resetting them here keeps a "拒绝" style or an earlier item's tap off a reused row.
        val normalStatusColor = ContextCompat.getColor(context, R.color.text_common_color)
        holder.binding.tvTicketStatus.setTextColor(normalStatusColor)
        holder.binding.tvTicketStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        holder.binding.root.setOnClickListener(null)
        holder.binding.tvTicketStatus.setOnClickListener(null)

        var statusStr = ""
        // position is always below data.size, since getItemCount reports that size.
        val item = data[position]
        if (item is DLBuyOrderListBean.ListBean) {
            holder.binding.tvSeeReceipt.setVisibility(View.GONE)
            holder.binding.tvTicketNumberTitle.setVisibility(View.VISIBLE)
            holder.binding.tvTicketNumber.setVisibility(View.VISIBLE)
            holder.binding.ivCopyAddress.setVisibility(View.VISIBLE)
            holder.binding.tvListedTicketNumberTitle.setVisibility(View.VISIBLE)
            holder.binding.tvListedTicketNumber.setVisibility(View.VISIBLE)
            holder.binding.ivListedCopyAddress.setVisibility(View.VISIBLE)
            holder.binding.tvSumUp.setVisibility(View.GONE)
            holder.binding.tvCancelOrder.setVisibility(View.GONE)

            // A null status becomes 0 and so reads 进行中. For example, 3 and 10 both give 进行中, while
            // 11 or 15 match no case and leave the label empty.
            val status = item.status ?: 0
            if (status < 5 || status == 10) {
                statusStr = "进行中"
            } else if (status == 5 || status == 9) {
                statusStr = "已完成"
            } else if (status == 6 || status == 7 || status == 8) {
                statusStr = "已取消"
            } else if (status == 12) {
                statusStr = "人工退回"
            } else if (status == 13) {
                statusStr = "人工打币"
            } else if (status == 14) {
                statusStr = "系统冻结"
            }

            // The copy icons read these two texts back at tap time, so order_sn and order are what
            // get copied.
            holder.binding.tvTicketNumber.setText(item.order_sn)
            holder.binding.tvListedTicketNumber.setText(item.order)
            holder.binding.tvAmount.setText(item.currency )
            holder.binding.tvTicketStatus.setText(statusStr)
            holder.binding.tvTicketCreateTime.setText(item.created_at)
            // Only buy or sell rows forward a whole-row tap; the reset above clears it for other
            // types.
            holder.binding.root.setOnClickListener {
                listener?.contentRvAdapterBuyOrSellItemTapped(item)
            }
        } else if (item is DLListedTicketBean.ListBean) {
            // The handler is set for every listed row, but the button is visible only when status
            // is 1.
            holder.binding.tvCancelOrder.setOnClickListener {
                listener?.contentRvAdapterCancelOrder(item.id)
            }

            holder.binding.tvSeeReceipt.setVisibility(View.GONE)
            holder.binding.tvTicketNumberTitle.setVisibility(View.VISIBLE)
            holder.binding.tvTicketNumber.setVisibility(View.VISIBLE)
            holder.binding.ivCopyAddress.setVisibility(View.VISIBLE)
            holder.binding.tvListedTicketNumberTitle.setVisibility(View.GONE)
            holder.binding.tvListedTicketNumber.setVisibility(View.GONE)
            holder.binding.ivListedCopyAddress.setVisibility(View.GONE)
            holder.binding.tvSumUp.setVisibility(View.VISIBLE)
            holder.binding.tvCancelOrder.setVisibility(if (item.status == 1) View.VISIBLE else View.GONE)

            // Codes 1, 2, 3 and 5 match OrderListedSubCategoryEnum.status(). Null becomes 0, which
            // matches no case, so the label stays empty.
            val status = item.status ?: 0
            if (status == 1) {
                statusStr = "出售中"
            } else if (status == 2) {
                statusStr = "已取消"
            } else if (status == 3) {
                statusStr = "已完成"
            } else if (status == 4) {
                statusStr = "已冻结"
            } else if (status == 5) {
                statusStr = "交易中"
            }

            holder.binding.tvTicketNumber.setText(item.order_sn)
            holder.binding.tvAmount.setText(item.currency )
            holder.binding.tvTicketStatus.setText(statusStr)
            holder.binding.tvTicketCreateTime.setText(item.created_at)
            // The summary line is shown only for listed rows and puts the total, finished and
            // in-trade amounts side by side.
            holder.binding.tvSumUp.setText("总出售：${item.count_currency} 已完成：${item.traded_currency} 交易中：${item.freeze_currency}")
        } else if (item is DLAPIOrderListBean.ListInListBean) {
            // Manual add and deduct records carry no ticket number to show or copy.
            val isAddOrDeductOrder = (currentSubCategoryInAPI == OrderAPISubCategoryEnum.ADD) || (currentSubCategoryInAPI == OrderAPISubCategoryEnum.DEDUCT)

            holder.binding.tvSeeReceipt.setVisibility(View.GONE)
            holder.binding.tvTicketNumberTitle.setVisibility(if (isAddOrDeductOrder) View.GONE else View.VISIBLE)
            holder.binding.tvTicketNumber.setVisibility(if (isAddOrDeductOrder) View.GONE else View.VISIBLE)
            holder.binding.ivCopyAddress.setVisibility(if (isAddOrDeductOrder) View.GONE else View.VISIBLE)
            holder.binding.tvListedTicketNumberTitle.setVisibility(View.GONE)
            holder.binding.tvListedTicketNumber.setVisibility(View.GONE)
            holder.binding.ivListedCopyAddress.setVisibility(View.GONE)
            holder.binding.tvSumUp.setVisibility(View.GONE)
            holder.binding.tvCancelOrder.setVisibility(View.GONE)

            val status = item.status ?: 0
            // For ADD and DEDUCT the label comes from the sub-category alone and item.status is
            // ignored.
            if (currentSubCategoryInAPI == OrderAPISubCategoryEnum.ADD) {
                statusStr = "人工加款"
            } else if (currentSubCategoryInAPI == OrderAPISubCategoryEnum.DEDUCT) {
                statusStr = "人工扣款"
            } else {
                if (status == 1) {
                    statusStr = "待支付"
                } else if (status == 2) {
                    statusStr = "成功"
                } else if (status == 3) {
                    statusStr = "失败"
                }
            }

            holder.binding.tvTicketNumber.setText(item.order_sn)
            // Manual adjustments show currency; other API records show amount.
            holder.binding.tvAmount.setText(if (isAddOrDeductOrder) item.currency  else item.amount)
            holder.binding.tvTicketStatus.setText(statusStr)
            holder.binding.tvTicketCreateTime.setText(item.created_at)
        } else if (item is DLBitcoinOrderBean.ListBean) {
            // Used only for status 4, to mark a rejected withdrawal.
            val rejectedStatusColor = ContextCompat.getColor(context, R.color.common_badge_bg_color)

            holder.binding.tvCancelOrder.setOnClickListener {
                listener?.contentRvAdapterCancelOrder(item.id)
            }

            // Only the first image in pic_data is shown; when the list is null or empty, the
            // receipt link is hidden.
            if (!item.pic_data.isNullOrEmpty()) {
                holder.binding.tvSeeReceipt.setVisibility(View.VISIBLE)
                holder.binding.tvSeeReceipt.setOnClickListener {
                    ImageDialogFragment.newInstance("支付凭证", item.pic_data?.get(0)).show((context as BaseActivity).supportFragmentManager, "payReceipt")
                }
            } else {
                holder.binding.tvSeeReceipt.setVisibility(View.GONE)
            }

            // The status tap is set for every crypto row, whatever its status, and shows
            // item.content under the 失败原因 title.
            holder.binding.tvTicketStatus.setOnClickListener {
                val dialogRef = WeakReference(TradeHintDialogFragment.newInstance("失败原因", item.content, "确定", true))
                // Confirm dismisses the dialog through the same reference it was created with.
                dialogRef.get()?.listener = object : TradeHintDialogFragmentInterface {
                    override fun confirmTapped() {
                        dialogRef.get()?.dismiss()
                    }
                }
                dialogRef.get()?.show((context as BaseActivity).supportFragmentManager, "tradeTip")
            }

            // Statuses 1 and 2 read 处理中 and 4 reads 拒绝. Every other value, including null mapped
            // to 0 and 3, reads 已完成.
            val status = item.status ?: 0
            if (status == 1 || status == 2) {
                holder.binding.tvTicketStatus.setTextColor(normalStatusColor)
                statusStr = "处理中"
            } else if (status == 4) {
                holder.binding.tvTicketStatus.setTextColor(rejectedStatusColor)
                // The warning icon goes on the right of the text, the third of the four drawable
                // slots.
                holder.binding.tvTicketStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_warn_tips, 0)
                statusStr = "拒绝"
            } else {
                holder.binding.tvTicketStatus.setTextColor(normalStatusColor)
                statusStr = "已完成"
            }

            holder.binding.tvTicketNumberTitle.setVisibility(View.VISIBLE)
            holder.binding.tvTicketNumber.setVisibility(View.VISIBLE)
            holder.binding.ivCopyAddress.setVisibility(View.VISIBLE)
            holder.binding.tvListedTicketNumberTitle.setVisibility(View.GONE)
            holder.binding.tvListedTicketNumber.setVisibility(View.GONE)
            holder.binding.ivListedCopyAddress.setVisibility(View.GONE)
            holder.binding.tvSumUp.setVisibility(View.VISIBLE)
            holder.binding.tvCancelOrder.setVisibility(if (item.status == 1) View.VISIBLE else View.GONE)

            holder.binding.tvTicketNumber.setText(item.order_sn)
            // Crypto rows show amount, paired with the fixed USDT label below.
            holder.binding.tvAmount.setText(item.amount)
            holder.binding.tvTicketStatus.setText(statusStr)
            holder.binding.tvTicketCreateTime.setText(item.created_at)
            holder.binding.tvSumUp.setVisibility(View.GONE)
            holder.binding.tvCancelOrder.setVisibility(View.GONE)
        }

        // Set for every row, even when the icon is hidden. The text is read when tapped, so it
        // copies what this row was last bound with.
        holder.binding.ivCopyAddress.setOnClickListener {
            ClipboardUtils.copyText(holder.binding.tvTicketNumber.text)
            MyToastUtils.showCenter("复制成功")
        }

        holder.binding.ivListedCopyAddress.setOnClickListener {
            ClipboardUtils.copyText(holder.binding.tvListedTicketNumber.text)
            MyToastUtils.showCenter("复制成功")
        }

        // Crypto rows always show USDT; every other type uses the app-wide currency symbol.
        if (item is DLBitcoinOrderBean.ListBean) {
            holder.binding.tvAntg.setText("USDT")
        } else {
            holder.binding.tvAntg.setText(Constants.currencySymbol())
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
