/*
 * Contract for the message-notice screen: the view receives a NotifyEntity list with a refresh
 * flag, and the model adds nothing to IModel.
 */
package com.obnotor.jq.teacher.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnotor.jq.teacher.mvp.entity.NotifyEntity;

import java.util.List;

public interface MsgNotifyContract {

  interface View extends IView {
    void fetchData( List<NotifyEntity> list, boolean isRefresh);
  }

  interface Model extends IModel {

  }
}
