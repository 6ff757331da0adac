// Small working replacement for MPAndroidChart, which no registry serves: the view a chart shows
// over the bar the user tapped. It is a RelativeLayout holding the given layout; subclasses fill it
// in refreshContent, whose base version measures and lays it out so the chart can draw it.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    private BarChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public BarChart getChartView() {
        return chartView;
    }

    /**
     * The chart is held by a strong reference, and only as a BarChart, unlike MPAndroidChart,
     * which keeps any Chart through a weak reference.
     */
    public void setChartView(BarChart chart) {
        chartView = chart;
    }

    /** Called with the tapped entry before the marker is drawn. */
    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
