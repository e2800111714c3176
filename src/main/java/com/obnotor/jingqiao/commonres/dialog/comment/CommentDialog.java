/*
 * Shows a bottom popup where the user types a comment on a courseware item and sends it to the
 * server. show opens the popup first and only then looks up its views and wires the close and add
 * buttons. Tapping add makes addComment build the request from the login identity in
 * AppDataManager and post it behind a progress dialog. On success the popup closes and the
 * caller's listener runs. On failure the popup stays open with the typed text, and the error
 * message appears as a toast.
 */
package com.obnotor.jingqiao.commonres.dialog.comment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnotor.jingqiao.commonres.R;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 课件评论dialog
 */
public class CommentDialog extends BasePopupWindow {

    private CommentDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    public static CommentDialog create(Context context) {
        // Full screen width; the height follows the inflated layout.
        return new CommentDialog(context, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_comment);
    }

    /**
     * Shows the popup at the bottom. The add button posts the typed text as a comment on the
     * courseware; the listener runs and the popup closes once the server accepts it.
     */
    public void show(final String contentId, final CommentListener listener) {
        // Gravity is set before showPopupWindow so the popup opens at the bottom.
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
        // These views come from the layout that onCreateContentView inflated.
        EditText idEd = findViewById(R.id.id_ed);
        ImageView idImgClose = findViewById(R.id.id_img_close);
        TextView idTvAdd = findViewById(R.id.id_tv_add);
        idImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        idTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when add is tapped, so it includes everything typed since show.
                addComment(contentId, idEd.getText().toString(), listener);
            }
        });
    }

    /**
     * The reviewer is the stored teacher for login type 1 ("etype" 1), otherwise the stored
     * student, or the login itself when none is stored (a parent or a guest) ("etype" 2).
     */
    private void addComment(String contentId, String content, final CommentListener listener) {
        String reviewers;
        String etype;
        if (AppDataManager.getInstance().getLoginType() == 1) {
            reviewers = AppDataManager.getInstance().getTeacher().getId();
            etype = "1";
        } else {
            LoginDataEntity.StudentInfoBean student = AppDataManager.getInstance().getStudent();
            reviewers = student == null ? AppDataManager.getInstance().getLogin().getId() : student.getId();
            etype = "2";
        }
        Map<String, String> params = new HashMap<>();
        params.put("comment", content);
        params.put("contentId", contentId);
        params.put("etype", etype);
        params.put("reviewers", reviewers);
        HttpManager.post("write/coursewareCommentary/add")
                .params(params)
                .execute(new ProgressDialogCallBack<Object>(DialogUtils.getInstance().getDialog(getContext()), true, true) {
                    @Override
                    public void onSuccess(Object response) {
                        // Closes before notifying, so a listener that reloads comments runs with
                        // the popup already gone.
                        dismiss();
                        if (listener != null) {
                            listener.callBack();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super runs first so the base callback's own error handling still happens
                        // before the toast.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Called only from onSuccess, after the server has accepted the comment and the popup has
     * closed.
     */
    public interface CommentListener {
        void callBack();
    }
}
