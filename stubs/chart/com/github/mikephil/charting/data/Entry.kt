// Small working replacement for MPAndroidChart, which no registry serves: one data point.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)
