// Small working replacement for BannerViewPager, which no registry serves: a FrameLayout holding a
// horizontal ViewPager2 that pages the adapter's items (swiped by the user; no autoplay), with an
// indicator drawn over its bottom edge: one slider per page, the current one opaque. Call setAdapter,
// then create(); refreshData replaces the items. The lifecycle given to setLifecycleRegistry
// releases the pages when it is destroyed.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var sliderWidth = (8 * density).toInt()
    private var sliderGap = (4 * density).toInt()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
    }

    fun setIndicatorSliderWidth(width: Int) {
        sliderWidth = width
    }

    fun setIndicatorSliderGap(gap: Int) {
        sliderGap = gap
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>) {
        this.adapter = adapter
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewPager.adapter = null
        })
    }

    /** Puts the adapter's pages in the pager. */
    fun create() {
        viewPager.adapter = adapter
    }

    /** Replaces the pages' items (null: none) and shows the first one. */
    fun refreshData(list: List<T>?) {
        adapter?.setData(list)
        viewPager.setCurrentItem(0, false)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val height = 3 * density
        val total = count * sliderWidth + (count - 1) * sliderGap
        var left = (width - total) / 2f
        val top = this.height - 8 * density - height
        for (i in 0 until count) {
            indicatorPaint.color = if (i == viewPager.currentItem) Color.WHITE else Color.argb(128, 255, 255, 255)
            canvas.drawRoundRect(left, top, left + sliderWidth, top + height, height / 2, height / 2, indicatorPaint)
            left += sliderWidth + sliderGap
        }
    }
}
