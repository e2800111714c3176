/*
 * MVP contract for the chapter screen: the view takes comment entries and an add-comment success
 * flag, and the model adds nothing to IModel.
 */
package com.obnotor.jq.course.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obnotor.jq.course.mvp.entity.ChapterDetailEntity;

import java.util.List;

public interface ChapterAtyContract {
    interface View extends IView {
        void fetchComment(List<ChapterDetailEntity> childrenList);

        void addCommentCallBack(boolean isSuccess);
    }

    interface Model extends IModel{
    }
}
