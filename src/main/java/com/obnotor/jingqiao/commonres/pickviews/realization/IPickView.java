package com.obnotor.jingqiao.commonres.pickviews.realization;

/**
 * 实现时间选择器的接口
 */

public interface IPickView {
}
