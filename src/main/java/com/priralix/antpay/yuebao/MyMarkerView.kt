/*
 * Shows a popup for a highlighted bar chart entry. The date label comes from passing the entry's x
 * value through the chart's x-axis value formatter, and the value line shows the entry's y as
 * plain text.
 */
package com.priralix.antpay.yuebao

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.priralix.antpay.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContentValue: TextView //当前value
    private val tvContentDate: TextView// 当前日期

    init {
        tvContentDate = findViewById(R.id.tvDate)
        tvContentValue = findViewById(R.id.tvValue)
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // Returns early, keeping the previous text, when there is no entry or no attached chart;
        // an attached chart that is not a BarChart makes the cast throw.
        if (e == null || chartView == null) return
        val x = e.x
        val dateLabel: String? =
            (chartView as BarChart).xAxis.valueFormatter?.getFormattedValue(x, null)
        tvContentDate.setText(dateLabel)
        tvContentValue.setText(e.y.toString())
        super.refreshContent(e, highlight) //这个必须要
    }

}
