/*
 * Bottom popup for adding a note to a screenshot. show() displays the image at path, opens it full
 * size on tap, and wires the push button. Pressing push uploads the file and then posts the
 * returned URL with the caller's identifiers to the note endpoint. Upload and post run in sequence
 * inside nested callbacks. The popup closes only after the post succeeds, so any failure leaves it
 * open for another try.
 */
package com.obnotor.jingqiao.commonres.notes;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.obnotor.jingqiao.commonres.R;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonsdk.fileutils.UploadFileUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 笔记dialog
 */
public class NotesDialog extends BasePopupWindow {


    public static NotesDialog create(Context context) {
        // Integer division runs before the multiply, so the result is a multiple of four. For
        // example, a 1999 px screen gives 1999 / 5 = 399, then 399 * 4 = 1596.
        int h = ScreenUtils.getScreenHeight() / 5 * 4;
        return new NotesDialog(context, WindowManager.LayoutParams.MATCH_PARENT, h);
    }

    private NotesDialog(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_notes);
    }


    /**
     * The popup is shown before its views are looked up and wired. Each call replaces the earlier
     * click listeners, so the push button always uses the arguments of the latest call.
     */
    public void show(final String path, final String contentId, int etype, String operator, String modularId) {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
        //截图展示
        ImageView imgScreen = findViewById(R.id.id_screen);
        //上传笔记按钮
        AppCompatButton btnPush = findViewById(R.id.id_btn_push);
        //笔记内容
        EditText edContent = findViewById(R.id.ed_content);
        TextView tvClose = findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The same path feeds the Glide thumbnail, the full-size preview on tap and the later
        // upload.
        Glide.with(getContext()).load(path).fitCenter().into(imgScreen);
        imgScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureViewWindow.create().showPicture(getContext(), path);

            }
        });
        btnPush.setOnClickListener(v -> {

            String content = edContent.getText().toString();
            addNode(path, contentId, etype, operator, modularId, content);
        });
    }

    private void addNode(String path, final String contentId, int etype, String operator, String modularId, String content) {
        // The local file is uploaded first, with the dialog from DialogUtils passed along. Only
        // the URL returned on success is sent as screenShotImg, so no note is posted without an
        // uploaded image.
        UploadFileUtil.create().uploadFile(path, DialogUtils.getInstance().getDialog(getContext()), new UploadFileUtil.uploadListener() {
            @Override
            public void uploadCallBack(boolean success, String url) {
                if (success) {
                    JSONObject jsonObject = new JSONObject();
                    // If a put throws, the exception is only printed. The later fields are
                    // skipped, and the partly filled object is still posted.
                    try {
                        jsonObject.put("contentId", contentId);
                        jsonObject.put("screenShotImg", url);
                        jsonObject.put("etype", etype);
                        jsonObject.put("operator", operator);
                        jsonObject.put("modularId", modularId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    HttpManager.post("write/note/add")
                            .upJson(jsonObject.toString())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // The popup is dismissed only here. On the error path below it
                                    // stays open with the typed text, so the user can press push
                                    // again.
                                    dismiss();
                                    ToastUtils.showShort("提交成功");

                                }

                                @Override
                                public void onError(ApiException e) {
                                    ToastUtils.showShort("提交失败,请稍后再试");
                                }
                            });
                } else {
                    ToastUtils.showShort("上传失败,请稍后再试");
                }
            }
        });
    }


}
