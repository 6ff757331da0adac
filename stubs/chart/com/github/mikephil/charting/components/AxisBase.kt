// Small working replacement for MPAndroidChart, which no registry serves: the settings of an axis
// that BarChart reads when it draws its labels and grid lines.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class AxisBase : ComponentBase() {

    /** Turns the value at a label position into its text; null gives the number itself. */
    var valueFormatter: ValueFormatter? = null

    var isDrawGridLinesEnabled: Boolean = true
        private set

    /** Dash of the grid lines as (line, space, phase) in dp, or null for solid lines. */
    var gridDash: FloatArray? = null
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    /**
     * BarChart scales these lengths as dp; MPAndroidChart uses them as pixels.
     */
    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDash = floatArrayOf(lineLength, spaceLength, phase)
    }
}
