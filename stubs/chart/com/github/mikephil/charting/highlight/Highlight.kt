// Small working replacement for MPAndroidChart, which no registry serves: the bar the user tapped,
// by its entry's x and y.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float)
