/*
 * Contract for the classes screen. The view gets callbacks for a fetched class list or an error
 * message, and results of exiting, deleting, creating or renaming a class, inviting a user and
 * translateCls. The model exposes fetchData.
 */
package com.obnotor.jq.teacher.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnotor.jq.teacher.mvp.entity.ClsListEntity;

import java.util.List;

public interface ClassesContract {

  interface View extends IView {

    void fetchDataSuccess(List<ClsListEntity> list);

    void fetchDataErr(String message);

    void exitClass(String content);

    void deletClassCallBack(String content);

    void createClassCallBack(String content);

    void alterClassName(String content);

    void invitationUser(String user_id, boolean b);

    void translateClsCallBack(String tLoginId);
  }

  interface Model extends IModel {

    void fetchData();
  }
}
