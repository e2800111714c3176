/*
 * Event that asks the class screen to refresh. Its setter returns this, so it can be built in one
 * expression.
 */
package com.obnotor.jq.teacher.mvp.entity;

/**
 * ================================================
 *  班级界面刷新
 * <p>
 * <p>
 * ================================================
 */
public class BusForClsFgm {
  /**
   * Defaults to false until setRefresh is called.
   */
  private boolean isRefresh;

  public boolean isRefresh() {
    return isRefresh;
  }

  public BusForClsFgm setRefresh(boolean refresh) {
    isRefresh = refresh;
    return this;
  }
}
