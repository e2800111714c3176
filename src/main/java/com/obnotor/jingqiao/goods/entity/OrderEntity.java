/*
 * Read-only order record: id, payment, order info and two times. All are strings exposed by
 * getters with no setters, so the caller must parse the times.
 */
package com.obnotor.jingqiao.goods.entity;

/**
 * An order of read/suitePayinfo/orderPay and read/suitePayinfo/queryHistoryOrder.
 */
public class OrderEntity {

    private String orderId;
    private String payment;
    private String orderInfo;
    private String createTime;
    private String endTime;

    public String getOrderId() {
        return orderId;
    }

    public String getPayment() {
        return payment;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
