/*
 * Wraps an MPAndroidChart BarChart. The constructor fixes the look once: no description, no right
 * axis, a left axis starting at zero and x labels at the bottom. Each showBarChart call then
 * replaces the data with one series whose bar i stands at x = i.
 */
package com.obnotor.jingqiao.commonres.charts;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar series over a BarChart: bar i stands at x = i under the label xValues[i].
 */
public class BarChartManager {
    private final BarChart barChart;
    private final XAxis xAxis;

    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
        xAxis = barChart.getXAxis();
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels on whole values, which are the list indices the label
        // formatter looks up.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
    }

    public void showBarChart(List<String> xValues, List<Float> yValues, String name, int color) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            entries.add(new BarEntry(i, yValues.get(i)));
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        // One label per category. xValues should be as long as yValues, since bar i reads label i.
        xAxis.setLabelCount(xValues.size());
        BarDataSet barDataSet = new BarDataSet(entries, name);
        barDataSet.setColor(color);
        barDataSet.setValueTextSize(10f);
        BarData barData = new BarData(barDataSet);
        // Bars half a unit wide, set one unit apart, leave a gap of 0.5 between neighbours.
        barData.setBarWidth(0.5f);
        barChart.setData(barData);
        barChart.animateY(1000);
    }
}
