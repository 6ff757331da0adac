// Small working replacement for MPAndroidChart, which no registry serves: what a BarChart draws.
package com.github.mikephil.charting.data

class BarData(val dataSet: BarDataSet) {

    /** Whether each bar's value is written over it. */
    var isDrawValuesEnabled: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
