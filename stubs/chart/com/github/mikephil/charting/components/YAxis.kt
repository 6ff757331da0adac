// Small working replacement for MPAndroidChart, which no registry serves: a y axis (BarChart has a
// left and a right one). Its labels and grid lines are spread evenly over the value range.
package com.github.mikephil.charting.components

class YAxis : AxisBase() {

    /** Lowest value of the axis; NaN (the default) takes it from the data, and never above 0. */
    var axisMinimum: Float = Float.NaN
}
