/*
 * Wraps an MPAndroidChart LineChart that shows one line. The constructor sets the fixed styling.
 * showLineChart turns each LineBean1 into a point at x = its index, labelled with its trade date,
 * and replaces the data. setYAxisData optionally pins the left axis range and label count.
 */
package com.obnotor.jingqiao.commonres.charts;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * One line over a LineChart: point i is drawn at x = i and labelled with its trade date.
 */
public class LineChartManager {
    private final LineChart lineChart;
    private final XAxis xAxis;
    private final YAxis leftAxis;

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        xAxis = lineChart.getXAxis();
        leftAxis = lineChart.getAxisLeft();
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
    }

    public void showLineChart(List<LineBean1> dataList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Values are narrowed from double to float, so very precise values lose digits on the
            // chart.
            entries.add(new Entry(i, (float) dataList.get(i).getValue()));
            dates.add(dataList.get(i).getTradeDate());
        }
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dates));
        // One label per point: three points give labels at x = 0, 1 and 2, reading dates[0],
        // dates[1] and dates[2].
        xAxis.setLabelCount(dates.size());
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setValueTextSize(10f);
        lineChart.setData(new LineData(lineDataSet));
        lineChart.animateX(1000);
    }

    /**
     * Fixes the left axis to min..max with labelCount labels.
     */
    public void setYAxisData(float max, float min, int labelCount) {
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        // false lets the chart place about labelCount labels instead of forcing exactly that many
        // evenly spaced ones.
        leftAxis.setLabelCount(labelCount, false);
        // Redraws now, so the new axis limits show without waiting for new data.
        lineChart.invalidate();
    }
}
