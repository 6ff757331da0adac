// Small working replacement for MPAndroidChart, which no registry serves: the bars of one series,
// with the label the legend shows.
package com.github.mikephil.charting.data

class BarDataSet(entries: List<BarEntry>, val label: String) {
    /**
     * Copies the entries, unlike MPAndroidChart, which keeps the caller's list, so later changes
     * to that list are not seen here.
     */
    val entries: List<BarEntry> = ArrayList(entries)
}
