// Small working replacement for MPAndroidChart, which no registry serves: the legend. When enabled,
// BarChart draws the data set's colour and label under the x axis labels.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
