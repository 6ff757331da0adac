/*
 * Scales, lifts and fades each ViewPager2 page by its distance from the current slot, so the
 * centred page is full size and opaque while its neighbours shrink to mMinScale at half opacity.
 * transformPage reads the pager's padding and size through requireViewPager, which throws unless
 * the page sits inside a ViewPager2's internal RecyclerView.
 */
package com.priralix.antpay.lucky_wheel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.transformer.BasePageTransformer

class LuckyWheelPageTransformer : BasePageTransformer() {

    private var mMinScale = 0.85f

    override fun transformPage(page: View, position: Float) {
        val viewPager: ViewPager2 = page.requireViewPager()
        // Shifts position by the left padding as a fraction of the content width; padding 100 on
        // each side of a 1080 width gives 100 / 880 ≈ 0.114, so a position of 0.114 maps to offset
        // 0.
        val offset =
            position - viewPager.paddingLeft.toFloat() / (viewPager.measuredWidth.toFloat() - viewPager.paddingLeft - viewPager.paddingRight)
        val height = page.width.toFloat()
        // Half the page width lost at minimum scale: a width of 400 gives 400 × 0.15 / 2 = 30.
        val minScaleOffset = height * (1 - mMinScale) / 2.0f
        if (offset <= -1) {
            page.translationY = minScaleOffset
            page.scaleX = mMinScale
            page.scaleY = mMinScale
        } else if (offset <= 1) {
            // Scale grows linearly toward the centre: offset 0.5 gives 0.85 + 0.15 × 0.5 = 0.925,
            // and offset 0 gives 1.
            val scale = mMinScale + (1 - mMinScale) * kotlin.math.abs(1 - kotlin.math.abs(offset))
            val translationY = -minScaleOffset * offset
            if (offset <= -0.5) {
                page.translationY = translationY + (kotlin.math.abs(kotlin.math.abs(offset) - 0.5f) / 0.5f)
            } else if (offset <= 0) {
                page.translationY = translationY
            } else if (offset >= 0.5) {
                page.translationY = translationY - (kotlin.math.abs(kotlin.math.abs(offset) - 0.5f) / 0.5f)
            } else {
                page.translationY = translationY
            }

            page.scaleX = scale
            page.scaleY = scale
        } else {
            page.scaleX = mMinScale
            page.scaleY = mMinScale
            page.translationY = -minScaleOffset
        }

        // Only an exact offset of 0 is fully opaque, so pages mid-swipe stay at 0.5.
        page.alpha = if (offset == 0f) {
            1f
        } else {
            0.5f
        }
    }

    private fun View.requireViewPager(): ViewPager2 {
        val parent = parent
        val parentParent = parent.parent
        if (parent is RecyclerView && parentParent is ViewPager2) {
            return parentParent
        }
        throw IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.")
    }
}
