// Small working replacement for MPAndroidChart, which no registry serves: the chart's description.
// It has no text here, so BarChart draws nothing for it; only whether it is enabled is kept.
package com.github.mikephil.charting.components

class Description : ComponentBase()
