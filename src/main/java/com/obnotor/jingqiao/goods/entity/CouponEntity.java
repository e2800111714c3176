/*
 * Declares a coupon type with no fields or methods of its own.
 */
package com.obnotor.jingqiao.goods.entity;

public class CouponEntity {
}
