// Small working replacement for MPAndroidChart, which no registry serves: turns a value into the
// text a chart shows for it. Subclasses override getFormattedValue(Float).
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

open class ValueFormatter {

    open fun getFormattedValue(value: Float): String = value.toString()

    /** The text of an axis label; by default the same as getFormattedValue(value). */
    open fun getFormattedValue(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}
