/*
 * Shows a five-tab bar of order categories, inflated into this layout, with titles taken from
 * OrderCategoryEnum in declaration order. currentIndex holds the selected tab. initTabText styles
 * every tab from it and installs click handlers that move the selection, restyle the tabs and
 * report the new category to listener. bitCoinClick sets the selection directly, and
 * setUnhandledCount drives the two pending-order badges.
 */
package com.priralix.antpay.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.priralix.antpay.R
import com.priralix.antpay.databinding.LayoutOrderCatogoryBinding

class OrderCategoryView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var listener: OrderCategoryViewInterface? = null

    private val allEnumValues: Array<OrderCategoryEnum> = OrderCategoryEnum.values()
    private var binding: LayoutOrderCatogoryBinding

    private val normalTextColor = ContextCompat.getColor(context, R.color.order_category_title_normal_text_color)
    private val selectTextColor = ContextCompat.getColor(context, R.color.order_category_title_select_text_color)
    private var currentIndex = 0
    /**
     * Order must match allEnumValues, since a tab's index selects both its title and the category
     * passed to the listener.
     */
    private val tabViews: Collection<TextView>
    private val titles: List<String>

    init {
        binding = LayoutOrderCatogoryBinding.inflate(LayoutInflater.from(context), this, true)
        tabViews = binding.run {
            listOf(tvBuyTicket, tvSellTicket, tvListedTicket, tvApiTicket, tvBitcoin)
        }
        titles = allEnumValues.map { it.categoryName() }
        initTabText()
    }

    private fun initTabText() {
        tabViews.forEachIndexed { index, view ->
            view.text = titles[index]
            view.setTextColor(if (index == currentIndex) selectTextColor else normalTextColor)
            // Resource id 0 clears the background of unselected tabs.
            view.setBackgroundResource(if (index == currentIndex) R.drawable.order_category_select_bg_drawable else 0)
            view.setOnClickListener {
                // Tapping the tab that is already selected changes nothing and sends no callback.
                if (index != currentIndex) {
                    currentIndex = index
                    tabViews.forEach { tab ->
                        tab.setTextColor(if (tab == it) selectTextColor else normalTextColor)
                        tab.setBackgroundResource(if (tab == it) R.drawable.order_category_select_bg_drawable else 0)
                    }
                    listener?.categoryViewDidTapped(allEnumValues[index])
                }
            }
        }
    }

    // Selects the USDT tab without notifying the listener
    fun bitCoinClick() {
        // 4 is BITCOIN's index in both OrderCategoryEnum and tabViews.
        currentIndex = 4
        // Restyles every tab from the new currentIndex and reinstalls each click handler.
        initTabText()
    }

    fun setUnhandledCount(buyCount: Int?, sellCount: Int?) {
        // A null count is treated as zero, which hides its badge.
        val buyCount = buyCount ?: 0
        val sellCount = sellCount ?: 0
        val tvBuy = binding.unHandledBuyOrder
        val tvSell = binding.unHandledSellOrder
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        tvBuy.visibility = if (buyCount > 0) View.VISIBLE else View.INVISIBLE
        tvSell.visibility = if (sellCount > 0) View.VISIBLE else View.INVISIBLE
        tvBuy.text = buyCount.toString()
        tvSell.text = sellCount.toString()
    }
}
