/*
 * Shows one row of equal-width sub-category tabs for the order category held in selectedCategory.
 * Setting selectedCategory loads that category's enum names as titles and reports the current tab
 * to the listener. A tap on another tab does the same. currentIndex is shared by the setter, the
 * binding code and the click handler. It is both a position in titles and an index into the
 * category's enum entries, which works because titles are built from those entries in order.
 */
package com.priralix.antpay.order

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutSubCategoryItemBinding

class OrderSubCategoryRvAdapter(val context: Context) :
    RecyclerView.Adapter<OrderSubCategoryRvAdapter.ViewHolder>() {

    /**
     * The highlighted tab; handleSelect uses it to pick the enum entry, so it must stay below that
     * enum's entry count.
     */
    var currentIndex = 0

    var listener: OrderSubCategoryRvAdapterInterface? = null

    /**
     * Setting this reloads titles, redraws, then reports the current index to listener, so every
     * assignment fires a callback. Only BITCOIN keeps the previous currentIndex (the one
     * bitCoinCallback sets) while it is one of its own; other values reset it to 0.
     */
    var selectedCategory: OrderCategoryEnum? = null
        set(value) {
            field = value
            if (value != OrderCategoryEnum.BITCOIN || currentIndex !in OrderBitcoinCategoryEnum.entries.indices) {
                currentIndex = 0
            }
            when (value) {
                OrderCategoryEnum.BUY, OrderCategoryEnum.SELL ->
                    titles = OrderBuySellSubCategoryEnum.entries.map { it.subCategoryName() }

                OrderCategoryEnum.LISTED ->
                    titles = OrderListedSubCategoryEnum.entries.map { it.subCategoryName() }

                OrderCategoryEnum.API ->
                    titles = OrderAPISubCategoryEnum.entries.map { it.subCategoryName() }

                OrderCategoryEnum.BITCOIN ->
                    titles = OrderBitcoinCategoryEnum.entries.map { it.subCategoryName() }

                else -> {}
            }
            notifyDataSetChanged()
            handleSelect(currentIndex)
        }

    /**
     * Built from the entries in declaration order, so position n names entries[n].
     */
    private var titles = listOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_sub_category_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val normalTextColor = ContextCompat.getColor(context, R.color.order_category_title_normal_text_color)
        val selectTextColor = ContextCompat.getColor(context, R.color.order_category_title_select_text_color)

        val metric = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metric)

        // Splits the full screen width evenly, e.g. 1080 px over 4 titles gives 270 px each;
        // integer division drops any remainder.
        val itemWidth = metric.widthPixels / titles.size
        holder.itemView.layoutParams.width = itemWidth

        holder.binding.tvSubCategory.setTextColor(if (position == currentIndex) selectTextColor else normalTextColor)
        holder.binding.tvSubCategory.text = titles[position]
        holder.itemView.setOnClickListener {
            // Re-tapping the highlighted tab sends no second callback.
            if (holder.adapterPosition == currentIndex) {
                return@setOnClickListener
            }
            // Reads the holder's position at tap time rather than the position captured when it
            // was bound.
            currentIndex = holder.adapterPosition
            handleSelect(holder.adapterPosition)
            // Rebinds every item so the old tab returns to the normal color and the new one takes
            // the selected color.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Maps index to the entry of the enum matching selectedCategory and calls that category's
     * method; an index outside that enum's entries throws.
     */
    private fun handleSelect(index: Int) {
        when (selectedCategory) {
            OrderCategoryEnum.BUY ->
                listener?.subCategoryViewTappedInBuy(OrderBuySellSubCategoryEnum.entries[index])

            OrderCategoryEnum.SELL ->
                listener?.subCategoryViewTappedInSell(OrderBuySellSubCategoryEnum.entries[index])

            OrderCategoryEnum.LISTED ->
                listener?.subCategoryViewTappedInListed(OrderListedSubCategoryEnum.entries[index])

            OrderCategoryEnum.API ->
                listener?.subCategoryViewTappedInAPI(OrderAPISubCategoryEnum.entries[index])

            OrderCategoryEnum.BITCOIN ->
                listener?.subCategoryViewTappedInBitcoin(OrderBitcoinCategoryEnum.entries[index])

            else -> {}
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = LayoutSubCategoryItemBinding.bind(itemView)
    }
}
