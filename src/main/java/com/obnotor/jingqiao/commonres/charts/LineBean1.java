package com.obnotor.jingqiao.commonres.charts;

/**
 * One point of a line chart: the value and the date label it is drawn over.
 */
public class LineBean1 {
    private double value;
    private String tradeDate;

    public double getValue() {
        return value;
    }

    public LineBean1 setValue(double value) {
        this.value = value;
        return this;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public LineBean1 setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
        return this;
    }
}
