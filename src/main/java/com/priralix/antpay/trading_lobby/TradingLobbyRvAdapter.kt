/*
 * Shows sell listings in a RecyclerView, keeping the full list received from callers in dataList
 * and the rows actually shown in filteredDataList. Every mutator and filter change goes through
 * doFilterAndRefreshData, which rebuilds filteredDataList from the amount range and then redraws
 * all rows. The two sort methods reorder only filteredDataList. A global config flag picks one of
 * two row layouts, and each row's buy button passes its item to the listener.
 */
package com.priralix.antpay.trading_lobby

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.priralix.AppConfig
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutTradingLobbyItemBinding
import com.priralix.antpay.databinding.LayoutTradingLobbyItemWnpayBinding
import com.priralix.networking.bean.DLSellListBean

class TradingLobbyRvAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives buy clicks; while it is null, clicks do nothing.
     */
    var listener: TradingLobbyRvAdapterInterface? = null
    /**
     * Source list in caller order; the indexes taken by modifyData and deleteData address this
     * list, not displayed positions.
     */
    private var dataList = mutableListOf<DLSellListBean.ListBean>()
    /**
     * Rows backing getItemCount and onBindViewHolder; this is the same object as dataList when no
     * filter is active, so sorting it then also reorders dataList.
     */
    private var filteredDataList = mutableListOf<DLSellListBean.ListBean>()
    /**
     * Avatar drawables keyed 1 to 10, loaded once from the context at construction.
     */
    val localMap = HashMap<Int, Drawable?>()

    init {
        localMap.put(1, context.getDrawable(R.drawable.avatar1))
        localMap.put(2, context.getDrawable(R.drawable.avatar2))
        localMap.put(3, context.getDrawable(R.drawable.avatar3))
        localMap.put(4, context.getDrawable(R.drawable.avatar4))
        localMap.put(5, context.getDrawable(R.drawable.avatar5))
        localMap.put(6, context.getDrawable(R.drawable.avatar6))
        localMap.put(7, context.getDrawable(R.drawable.avatar7))
        localMap.put(8, context.getDrawable(R.drawable.avatar8))
        localMap.put(9, context.getDrawable(R.drawable.avatar9))
        localMap.put(10, context.getDrawable(R.drawable.avatar10))
    }

    /**
     * Amount bounds compared against each item's currency parsed as a number; changing them has no
     * effect until doFilterAndRefreshData runs.
     */
    var minFilterAmount = 0.0
    var maxFilterAmount = 0.0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LayoutTradingLobbyItemBinding = LayoutTradingLobbyItemBinding.bind(itemView)
    }

    class ViewHolderWnPay(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LayoutTradingLobbyItemWnpayBinding = LayoutTradingLobbyItemWnpayBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the layout chosen by this flag; only the discount
        // variant shows tvDiscount.
        if (AppConfig.hasDiscountSetting) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_trading_lobby_item_wnpay, parent, false)
            return ViewHolderWnPay(view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.layout_trading_lobby_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    fun isDataNotEmpty(): Boolean {
        return filteredDataList.isNotEmpty()
    }

    /**
     * Returns the unfiltered list itself, so callers see later changes to it.
     */
    fun getData(): List<DLSellListBean.ListBean> {
        return dataList
    }

    fun setNewDatas(listData: List<DLSellListBean.ListBean>) {
        // Copies the input, so later changes by the caller do not touch the adapter's list.
        this.dataList = listData.toMutableList()
        doFilterAndRefreshData()
    }

    fun addNewData(newData: DLSellListBean.ListBean) {
        this.dataList.add(newData)
        doFilterAndRefreshData()
    }

    fun modifyData(currency: String?, index: Int) {
        dataList.get(index).currency = currency
        doFilterAndRefreshData()
    }

    fun deleteData(index: Int) {
        dataList.removeAt(index)
        doFilterAndRefreshData()
    }

    fun doFilterAndRefreshData() {
        // A max of 0 means no upper limit
        var effectiveMaxFilterAmount = maxFilterAmount
        if (effectiveMaxFilterAmount == 0.0) {
            effectiveMaxFilterAmount = Double.MAX_VALUE
        }
        // With both bounds zero, dataList is shared directly instead of copied.
        if (minFilterAmount == 0.0 && maxFilterAmount == 0.0) {
            filteredDataList = dataList
        } else if (minFilterAmount <= effectiveMaxFilterAmount) {
            filteredDataList = dataList.filter {
                // Missing or non-numeric amounts count as 0.0, so they pass only when the range
                // includes zero.
                val currencyDouble = it.currency?.toDoubleOrNull() ?: 0.0
                currencyDouble in minFilterAmount..effectiveMaxFilterAmount
            }.toMutableList()
        }
        notifyDataSetChanged()
    }

    fun sortWithCount(isCountArrowDown: Boolean) {
        // Sorts the displayed rows only; the next filter rebuild restores dataList order unless
        // the two lists are shared.
        filteredDataList.sortWith { a, b ->
            val currencyDoubleA = a.currency?.toDoubleOrNull() ?: 0.0
            val currencyDoubleB = b.currency?.toDoubleOrNull() ?: 0.0
            if (isCountArrowDown) {
                // Arrow down means largest amount first.
                currencyDoubleB.compareTo(currencyDoubleA)
            } else {
                currencyDoubleA.compareTo(currencyDoubleB)
            }
        }
        notifyDataSetChanged()
    }

    fun sortWithSellMethod(isWayArrowDown: Boolean) {
        filteredDataList.sortWith{ a, b ->
            val typeA = a.type ?: 0
            val typeB = b.type ?: 0
            if (isWayArrowDown) {
                typeB.compareTo(typeA)
            } else {
                typeA.compareTo(typeB)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredDataList.get(position)
        // Avatar picked from the item id
        val avatarKey = ((item.id ?: 0) % 9) + 1
        if (holder is ViewHolder) {
            val viewHolder = holder
            Glide.with(context).load(localMap.get(avatarKey)).circleCrop().into(viewHolder.binding.ivIcon)
            viewHolder.binding.tvAmount.text = item.currency
            // pay_type is matched by substring, so a value such as "1,3" shows both the Alipay and
            // UnionPay icons.
            viewHolder.binding.ivAlipay.visibility = if (item.pay_type?.contains("1") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivWechat.visibility = if (item.pay_type?.contains("2") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivUnionPay.visibility = if (item.pay_type?.contains("3") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivQQPay.visibility = if (item.pay_type?.contains("4") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivCryptoRMB.visibility = if (item.pay_type?.contains("5") == true) View.VISIBLE else View.GONE
            viewHolder.binding.tvAvailableToSell.visibility = if (AppConfig.channel == "QT") View.GONE else View.VISIBLE
            // type 1 selects the first label and the accent colour; any other value, including
            // null, selects the second.
            viewHolder.binding.tvAvailableToSell.text = if (item.type == 1) "可拆售" else "不可拆售"
            viewHolder.binding.tvAvailableToSell.setTextColor(
                if (item.type == 1) {
                    context.resources.getColor(R.color.common_accent_text_color)
                } else {
                    context.resources.getColor(R.color.trading_activity_unsplitable_text_color)
                }
            )
            viewHolder.binding.buyButton.setOnClickListener {
                // The item captured at bind time is passed on, so a recycled row reports the item
                // it was last bound to.
                listener?.tradingLobbyRvAdapterBuy(item)
            }
        } else if (holder is ViewHolderWnPay) {
            val viewHolder = holder
            Glide.with(context).load(localMap.get(avatarKey)).circleCrop().into(viewHolder.binding.ivIcon)
            viewHolder.binding.tvAmount.text = item.currency
            viewHolder.binding.ivAlipay.visibility = if (item.pay_type?.contains("1") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivWechat.visibility = if (item.pay_type?.contains("2") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivUnionPay.visibility = if (item.pay_type?.contains("3") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivQQPay.visibility = if (item.pay_type?.contains("4") == true) View.VISIBLE else View.GONE
            viewHolder.binding.ivCryptoRMB.visibility = if (item.pay_type?.contains("5") == true) View.VISIBLE else View.GONE
            // Both layouts hide this label on the QT channel.
            viewHolder.binding.tvAvailableToSell.visibility = if (AppConfig.channel == "QT") {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewHolder.binding.tvAvailableToSell.text = if (item.type == 1) "可拆售" else "不可拆售"
            viewHolder.binding.tvAvailableToSell.setTextColor(
                if (item.type == 1) {
                    context.resources.getColor(R.color.common_accent_text_color)
                } else {
                    context.resources.getColor(R.color.trading_activity_unsplitable_text_color)
                }
            )
            viewHolder.binding.buyButton.setOnClickListener {
                listener?.tradingLobbyRvAdapterBuy(item)
            }

            // The discount badge appears only when discount_rate parses to a positive number; null
            // or unparseable rates hide it.
            if ((item.discount_rate?.toDoubleOrNull() ?: 0.0) > 0.0) {
                viewHolder.binding.tvDiscount.text = "优惠(" + item.discount_rate + "%)"
                viewHolder.binding.tvDiscount.visibility = View.VISIBLE
            } else {
                viewHolder.binding.tvDiscount.visibility = View.GONE
            }

        }
    }
}
