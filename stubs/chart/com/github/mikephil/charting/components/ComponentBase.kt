// Small working replacement for MPAndroidChart, which no registry serves: what every chart part
// (axes, legend, description) has, whether BarChart draws it.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled: Boolean = true
}
