/*
 * Draws a button background: a top-to-bottom gradient fill with rounded top corners and a bottom
 * edge that bulges downward as a shallow arc. Each draw sizes a circle from the view's width and
 * height so that its lowest point touches the bottom centre. It then clips the canvas to a
 * rectangle rounded only at the top and fills that circle. setColors replaces the colours and the
 * corner radius, then asks for a redraw.
 */
package com.priralix.antpay.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.SizeUtils
import com.priralix.antpay.R

/**
 * 描述说明：button背景，弧形背景样式
 */
class ArcView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f

    // 绘制背景的画笔
    private var mPaint: Paint = Paint()

    // 裁剪路径
    private var clipPath: Path = Path()

    // 渐变色
    private var mStartColor: Int = resources.getColor(R.color.button_common_normal_bg_color)


    private var mEndColor: Int = resources.getColor(R.color.button_gradient_end_color)


    private var mTopCornerRadius: Float = SizeUtils.dp2px(6f).toFloat()

    init {
        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 计算半径
        radius = (4f * height * height + 25f * width * width) / (40f * height)
        // With centerX at mid-width and centerY = height - radius, the circle's bottom touches
        // (width/2, height). For example, width 200 and height 100 give radius 260 and centerY
        // -160, so at the side edges the circle ends at y 80, leaving the bottom corners unfilled
        // and a 20px dip toward the centre.
        centerX = width / 2f
        // 计算Y坐标
        centerY = height - radius

        // These are eight x/y pairs in top-left, top-right, bottom-right, bottom-left order, so
        // only the two top corners are rounded.
        val radii = listOf(
            mTopCornerRadius,
            mTopCornerRadius,
            mTopCornerRadius,
            mTopCornerRadius,
            0f,
            0f,
            0f,
            0f
        )

        mPaint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(), mStartColor, mEndColor, Shader.TileMode.CLAMP
        )
        clipPath.reset()
        //添加圆角矩形到Path
        clipPath.addRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ), radii.toFloatArray(), Path.Direction.CCW
        )
        // 裁剪上边角的圆角
        canvas.clipPath(clipPath)
        // 画弧形部分
        canvas.drawCircle(centerX, centerY, radius, mPaint)
    }


    /**
     * 设置渐变色和圆角
     * @param startColor Int ：开始颜色
     * @param endColor Int：结束颜色
     * @param topCornerRadius Float：上边圆角
     */
    fun setColors(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        topCornerRadius: Float
    ) {
        mStartColor = startColor
        mEndColor = endColor
        mTopCornerRadius = topCornerRadius
        invalidate()
    }
}
