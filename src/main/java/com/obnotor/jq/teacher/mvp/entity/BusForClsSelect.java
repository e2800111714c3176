/*
 * Event saying whether the class screen is in selection mode. The setter returns this for
 * chaining.
 */
package com.obnotor.jq.teacher.mvp.entity;

/**
 * ================================================
 *  是否选择班级界面
 * <p>
 * <p>
 * ================================================
 */
public class BusForClsSelect {

  /**
   * Defaults to false when the setter is not used.
   */
  private boolean isSelect;

  public boolean isSelect() {
    return isSelect;
  }

  public BusForClsSelect setSelect(boolean select) {
    isSelect = select;
    return this;
  }
}
