/*
 * Event that refreshes the group list after a class is created. Its setter returns this for
 * one-line construction.
 */
package com.obnotor.jq.teacher.mvp.entity;

/**
 * ================================================
 *  创建班级 刷新分组
 * <p>
 * <p>
 * ================================================
 */
public class BusForClsGroup {
  /**
   * Defaults to false when the setter is never called.
   */
  private boolean isReFresh;

  public boolean isReFresh() {
    return isReFresh;
  }

  public BusForClsGroup setReFresh(boolean reFresh) {
    isReFresh = reFresh;
    return this;
  }
}
