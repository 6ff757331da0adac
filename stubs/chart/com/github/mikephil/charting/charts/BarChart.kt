// Small working replacement for MPAndroidChart's BarChart, which no registry serves. It draws the
// bars of its BarData with a Paint in onDraw: one bar per entry at its x (0.85 wide), y axis labels
// and grid lines from the axes' settings, x labels through the x axis' ValueFormatter, the legend
// when enabled. Tapping a bar highlights it and shows the marker above it; tapping it again hides
// the marker. There is no zooming: setPinchZoom and isScaleEnabled are only kept.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    var isScaleEnabled: Boolean = true

    var isPinchZoomEnabled: Boolean = false
        private set

    /** Shown above the tapped bar. */
    var marker: MarkerView? = null

    /** The bars to draw; setting it clears the highlight (call invalidate to redraw). */
    var data: BarData? = null
        set(value) {
            field = value
            highlighted = null
        }

    private var highlighted: BarEntry? = null

    private val density = resources.displayMetrics.density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = BAR_COLOR }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 10 * density
    }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = density
        style = Paint.Style.STROKE
    }

    // Where the bars go and which values the edges stand for; set by computeLayout.
    private val content = RectF()
    private var xMin = 0f
    private var xMax = 1f
    private var yMin = 0f
    private var yMax = 1f
    private var yStep = 1f

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barData = data ?: return
        val entries = barData.dataSet.entries
        if (entries.isEmpty()) return
        computeLayout(entries)

        val textHeight = textPaint.fontSpacing
        val gap = 4 * density

        // y grid lines and labels
        val yLabels = generateSequence(yMin) { it + yStep }.takeWhile { it <= yMax + yStep / 2 }.toList()
        // Grid lines come from only the first enabled y axis that has them, so the left and right
        // grids never both show; MPAndroidChart draws the grid of each enabled y axis.
        val gridAxis = listOf(axisLeft, axisRight).firstOrNull { it.isEnabled && it.isDrawGridLinesEnabled }
        if (gridAxis != null) {
            linePaint.pathEffect = gridAxis.gridDash?.let { dash(it) }
            for (v in yLabels) canvas.drawLine(content.left, toPxY(v), content.right, toPxY(v), linePaint)
            linePaint.pathEffect = null
        }
        for (v in yLabels) {
            val y = toPxY(v) + textHeight / 3
            if (axisLeft.isEnabled) {
                textPaint.textAlign = Paint.Align.RIGHT
                canvas.drawText(label(axisLeft, v), content.left - gap, y, textPaint)
            }
            if (axisRight.isEnabled) {
                textPaint.textAlign = Paint.Align.LEFT
                canvas.drawText(label(axisRight, v), content.right + gap, y, textPaint)
            }
        }

        // x grid lines and labels, thinned out so that they do not overlap
        if (xAxis.isEnabled) {
            val xs = (ceil(xMin).toInt()..floor(xMax).toInt()).toList()
            val widest = xs.maxOfOrNull { textPaint.measureText(label(xAxis, it.toFloat())) } ?: 0f
            val every = max(1, ceil((widest + gap) / pxPerX()).toInt())
            textPaint.textAlign = Paint.Align.CENTER
            for (x in xs) {
                if (xAxis.isDrawGridLinesEnabled) {
                    linePaint.pathEffect = xAxis.gridDash?.let { dash(it) }
                    canvas.drawLine(toPxX(x.toFloat()), content.top, toPxX(x.toFloat()), content.bottom, linePaint)
                    linePaint.pathEffect = null
                }
                if ((x - xs.first()) % every == 0) {
                    // X labels always go below the bars; MPAndroidChart's XAxis puts them along
                    // the top edge by default.
                    canvas.drawText(label(xAxis, x.toFloat()), toPxX(x.toFloat()), content.bottom + gap + textHeight * 0.8f, textPaint)
                }
            }
        }
        // This one line, at zero or at the bottom when the range starts above zero, stands in for
        // the axis lines; MPAndroidChart draws each enabled axis's own line along its edge.
        canvas.drawLine(content.left, toPxY(max(yMin, 0f)), content.right, toPxY(max(yMin, 0f)), linePaint)

        // bars, and their values
        val base = toPxY(max(yMin, min(0f, yMax)))
        textPaint.textAlign = Paint.Align.CENTER
        for (e in entries) {
            val top = toPxY(e.y.coerceIn(yMin, yMax))
            canvas.drawRect(toPxX(e.x - BAR_WIDTH / 2), min(top, base), toPxX(e.x + BAR_WIDTH / 2), max(top, base), barPaint)
            if (barData.isDrawValuesEnabled) {
                canvas.drawText(formatValue(e.y), toPxX(e.x), min(top, base) - gap, textPaint)
            }
        }

        if (legend.isEnabled) {
            val y = height - gap - textHeight
            canvas.drawRect(gap, y, gap + textHeight * 0.7f, y + textHeight * 0.7f, barPaint)
            textPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(barData.dataSet.label, gap * 2 + textHeight * 0.7f, y + textHeight * 0.7f, textPaint)
        }

        drawMarker(canvas)
    }

    private fun drawMarker(canvas: Canvas) {
        val e = highlighted ?: return
        val m = marker ?: return
        m.refreshContent(e, Highlight(e.x, e.y))
        val px = toPxX(e.x)
        val py = toPxY(e.y.coerceIn(yMin, yMax))
        // The marker is centred above the bar and kept inside the view; MPAndroidChart places the
        // marker's top-left corner at the point, shifted by the marker's offset, which is zero by
        // default.
        val left = (px - m.width / 2f).coerceIn(0f, max(0f, width - m.width.toFloat()))
        val top = (py - m.height).coerceIn(0f, max(0f, height - m.height.toFloat()))
        canvas.save()
        canvas.translate(left, top)
        m.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val entries = data?.dataSet?.entries
        if (entries.isNullOrEmpty()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                computeLayout(entries)
                val x = xMin + (event.x - content.left) / pxPerX()
                val hit = entries.firstOrNull { abs(it.x - x) <= BAR_WIDTH / 2 }
                highlighted = if (hit == null || hit === highlighted) null else hit
                invalidate()
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** Sets the value ranges from the entries and the drawing area from the view's size. */
    private fun computeLayout(entries: List<BarEntry>) {
        xMin = entries.minOf { it.x } - 0.5f
        xMax = entries.maxOf { it.x } + 0.5f
        val dataMin = entries.minOf { it.y }
        val dataMax = entries.maxOf { it.y }
        // When no minimum is set, zero is always inside the range, and the right axis's minimum is
        // never read; MPAndroidChart instead pads the data's range by 10 percent above and below.
        yMin = if (axisLeft.axisMinimum.isNaN()) min(0f, dataMin) else axisLeft.axisMinimum
        val top = if (dataMax > yMin) dataMax else yMin + 1f
        yStep = niceStep((top - yMin) / 5f)
        yMax = yMin + ceil((top - yMin) / yStep) * yStep

        val gap = 4 * density
        val textHeight = textPaint.fontSpacing
        val yLabelWidth = listOf(axisLeft, axisRight).maxOf { axis ->
            max(textPaint.measureText(label(axis, yMin)), textPaint.measureText(label(axis, yMax)))
        } + gap * 2
        content.set(
            gap + if (axisLeft.isEnabled) yLabelWidth else 0f,
            gap + textHeight,
            width - gap - if (axisRight.isEnabled) yLabelWidth else 0f,
            height - gap - (if (xAxis.isEnabled) textHeight + gap else 0f) - (if (legend.isEnabled) textHeight + gap else 0f),
        )
    }

    private fun pxPerX(): Float = content.width() / (xMax - xMin)

    private fun toPxX(x: Float): Float = content.left + (x - xMin) * pxPerX()

    private fun toPxY(y: Float): Float = content.bottom - (y - yMin) / (yMax - yMin) * content.height()

    private fun label(axis: AxisBase, value: Float): String =
        axis.valueFormatter?.getFormattedValue(value, axis) ?: formatValue(value)

    private fun dash(d: FloatArray) = DashPathEffect(floatArrayOf(d[0] * density, d[1] * density), d[2] * density)

    /** 1, 2 or 5 times a power of ten, at least [raw]. */
    private fun niceStep(raw: Float): Float {
        if (raw <= 0f) return 1f
        val magnitude = 10.0.pow(floor(log10(raw.toDouble()))).toFloat()
        val n = raw / magnitude
        return magnitude * when {
            n <= 1f -> 1f
            n <= 2f -> 2f
            n <= 5f -> 5f
            else -> 10f
        }
    }

    /** Up to two decimals, without trailing zeros. */
    private fun formatValue(v: Float): String =
        BigDecimal(v.toDouble()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    private companion object {
        const val BAR_WIDTH = 0.85f
        // Every bar gets this colour; MPAndroidChart colours the bars from their data set's
        // colours.
        val BAR_COLOR = Color.rgb(255, 153, 0)
    }
}
