// Small working replacement for MPAndroidChart, which no registry serves: one bar, at x, y high.
package com.github.mikephil.charting.data

class BarEntry(x: Float, y: Float) : Entry(x, y)
