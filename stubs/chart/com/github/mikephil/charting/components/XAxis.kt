// Small working replacement for MPAndroidChart, which no registry serves: the x axis. Its labels
// sit at whole x values.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    /**
     * Only BOTTOM exists here, and it is the default; MPAndroidChart also has TOP, which is its
     * default.
     */
    enum class XAxisPosition { BOTTOM }

    /** Where the labels are drawn; under the bars is the only place this chart draws them. */
    var position: XAxisPosition = XAxisPosition.BOTTOM
}
