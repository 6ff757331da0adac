/*
 * Shifts each ViewPager2 page along the pager's orientation by marginPx times its position.
 */
package com.priralix.antpay.lucky_wheel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class LuckyMarginPageTransformer(val marginPx: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val viewPager = requireViewPager(page)

        // With marginPx 20, a page at position 1 moves 20 px, a page at -0.5 moves -10 px, and the
        // current page at 0 stays put.
        val offset = marginPx * position

        // 横向时水平平移，否则垂直平移
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.translationX = offset
        } else {
            page.translationY = offset
        }
    }

    /**
     * Pages sit inside the pager's RecyclerView, so the grandparent must be the ViewPager2;
     * otherwise this throws.
     */
    private fun requireViewPager(page: View): ViewPager2 {
        val parent = page.parent
        val parentParent = parent.parent

        if (parent is RecyclerView && parentParent is ViewPager2) {
            return parentParent
        }

        throw IllegalStateException(
            "Expected the page view to be managed by a ViewPager2 instance."
        )
    }
}
