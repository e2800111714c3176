/*
 * Contract for the user screen, whose view and model add nothing to IView and IModel.
 */
package com.obnotor.jq.teacher.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UserContract {

  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
