/*
 * Lets a teacher take or pick a certificate photo, preview it, and submit it for verification. The
 * take-picture button starts the picker. onActivityResult stores the first result's cut path in
 * imgPath and shows it through loadImage. The submit button uploads the file at imgPath, then
 * posts the returned URL together with the logged-in teacher's id. On a successful response it
 * saves the URL locally and offers a dialog whose confirm closes the screen. imgPath is the state
 * shared by these steps, and while it is empty, both preview and submit do nothing beyond a hint.
 */
package com.obnotor.jq.teacher.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsDialog;
import com.obnotor.jingqiao.commonres.imgs.PictureViewWindow;
import com.obnotor.jingqiao.commonsdk.fileutils.TakePictureUtil;
import com.obnotor.jingqiao.commonsdk.fileutils.UploadFileUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jq.teacher.databinding.AtyVerificationBinding;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师信息认证
 */

public class VerificationActivity extends BaseActivity {

    private AtyVerificationBinding binding;

    /**
     * Holds the results of the latest camera or chooser pick; each new pick replaces the previous
     * one.
     */
    private List<LocalMedia> mlocalMedia = new ArrayList<>();
    /**
     * Starts empty; the preview and submit handlers treat an empty path as no picture chosen.
     */
    private String imgPath="";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view comes from the binding, so 0 is returned instead of a layout id.
        binding=AtyVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        binding.takePic.setOnClickListener(view -> {

            // The result of the picker comes back through onActivityResult.
            TakePictureUtil.create().startPic(this,1);
        });
        binding.imgs.setOnClickListener(view -> {

            // There is nothing to preview until a picture has been chosen.
            if(imgPath.isEmpty()){
                return;
            }
            PictureViewWindow.create().showPicture(view.getContext(),imgPath);
        });

        binding.addfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Submitting needs a chosen picture; without one, only a hint is shown.
                if(imgPath.isEmpty()){
                    ToastUtils.showShort("请先添加教师资格证");
                    return;
                }


                // First uploads the image file; the callback reports success and the URL of the
                // stored file, which is then sent in a second request.
                UploadFileUtil.create().uploadTeacherFile(imgPath,DialogUtils.getInstance().getDialog(view.getContext()),new UploadFileUtil.uploadListener(){
                    @Override
                    public void uploadCallBack(boolean isSuccess, String url) {
                        if(isSuccess){
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("certificateImg",url);
                                // The teacher id comes from the login data kept in AppDataManager.
                                jsonObject.put("teacherId", AppDataManager.getInstance().getLogin().getId());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            PostRequest postRequest = HttpManager.post("write/teacherQualificationCertificate/addCertificate").upJson(jsonObject.toString());

                            // The request runs with a progress dialog taken from DialogUtils.
                            postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(VerificationActivity.this),true,true) {
                                @Override
                                public void onError(ApiException e) {
                                    // The base handler runs first, then the error text is shown.
                                    super.onError(e);
                                    ToastUtils.showShort(e.getMessage());
                                }

                                @Override
                                public void onSuccess(String response) {
                                    JsonToBeanUtils<String> jsonToBeanUtils = new JsonToBeanUtils<>();
                                    BaseResponseEntity<String> responseEntity = jsonToBeanUtils.jsonToBean(response, String.class);

                                    // The server message is toasted whether or not the call
                                    // succeeded; if parsing yields null, the handler stops
                                    // silently.
                                    if(responseEntity!=null){
                                        ToastUtils.showShort(responseEntity.getMessage());
                                    }else {
                                        return;
                                    }

                                    if(responseEntity.isSuccess()){
                                        // The certificate URL is stored locally only after the
                                        // server accepts it.
                                        AppDataManager.getInstance().putVerificationTeacherImageUrl(url);

                                        TipsDialog.create(VerificationActivity.this).showDiaglog(responseEntity.getMessage(), new TipsDialog.CallBackListener() {
                                            @Override
                                            public void positive() {
                                                finish();
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });

                                    }

                                }
                            });

                        }else {
                            // The upload failed, so the certificate request is never sent.
                            ToastUtils.showShort("上传失败");
                        }
                    }
                });

            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so the current picture stays as it is.
        if(resultCode==Activity.RESULT_OK){
            // Each camera or chooser result replaces the stored pick list with the new selection.
            if (requestCode == PictureConfig.REQUEST_CAMERA||requestCode==PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                mlocalMedia.clear();
                mlocalMedia.addAll(PictureSelector.obtainMultipleResult(data));
            }

            if(mlocalMedia.isEmpty()){
                return;
            }

            // Only the first picked item is used, and its cut path is taken rather than its
            // original path.
            imgPath=mlocalMedia.get(0).getCutPath();

            loadImage(imgPath);
        }

    }


    private void loadImage(String path){
        // Shows the picture centre-cropped at the screen width minus 60 dp by 200 dp. For example,
        // on a 1080 px wide screen at density 3, that is 1080 − 180 = 900 px by 600 px.
        GlideArms.with(binding.imgs)
                .load(path)
                .centerCrop()
                .override(ScreenUtils.getScreenWidth()-SizeUtils.dp2px(60), SizeUtils.dp2px(200))
                .into(binding.imgs);

    }


    /**
     * No dependency injection is set up for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
