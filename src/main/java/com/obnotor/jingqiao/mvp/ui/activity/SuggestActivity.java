/*
 * Collects feedback text, an optional mobile number and up to nine photos, then posts them to the
 * "write/myHomePage/proposal" endpoint. The nine-photo layout passes add, delete and tap events to
 * this activity. Adding a photo goes through a camera and storage permission check before the
 * picker opens, and onActivityResult puts picked or previewed photos back into the layout. On
 * submit, every photo is uploaded and the returned URLs gather in the shared urls list; once there
 * is one URL per photo, they are joined and sent along with the text and user id. Server replies
 * and errors appear in a single-button tips dialog.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonsdk.core.Constants;
import com.obnotor.jingqiao.commonsdk.fileutils.UploadFileUtil;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.databinding.AtySuggestBinding;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SuggestActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Request code for the preview screen; its result replaces the layout's whole photo list.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int PRC_PHOTO_PICKER = 1;
    private AtySuggestBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtySuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A positive height means the soft keyboard is open, so the commit button is
                // hidden until the keyboard closes.
                if (height > 0) {
                    binding.btnCommit.setVisibility(View.GONE);
                } else {
                    binding.btnCommit.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.idTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        initPhoto();

        binding.btnCommit.setOnClickListener(v -> {
            String suggest = binding.edSuggest.getText().toString();
            String phone = binding.edPhoneNum.getText().toString();
            // Empty feedback text stops the submit with a toast, and nothing is uploaded.
            if (TextUtils.isEmpty(suggest)) {
                ToastUtils.showShort("请填写您的意见或建议");
                return;
            }


            // The phone number is optional, but if given it must be 11 digits: a 1, then a digit
            // from 3 to 9, then nine more digits. For example, 13812345678 passes and 12812345678
            // fails.
            if (!TextUtils.isEmpty(phone)) {
                String regex = "^1[3-9]\\d{9}$";
                if (!Pattern.matches(regex, phone)) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
            }
            String userId = AppDataManager.getInstance().getLogin().getId();
            // The text and phone are joined with two spaces into one content string. For example,
            // "slow" and "13812345678" give "slow  13812345678"; with no phone, the content ends
            // in two spaces.
            String suggsetCommit = suggest + "  " + phone;
            uploadData(suggsetCommit, userId);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The annotation makes EasyPermissions call this method again after the RC_CHOOSE_PHOTO
     * permissions are granted, so the picker opens without a second tap.
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // If any permission is missing, a request is made and the method returns. The picker only
        // opens on a later call, once the permissions are held.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要获取相机权限才能正常使用拍照", RC_CHOOSE_PHOTO, perms);
            return;
        }

        // Photos taken with the camera are saved in a "pic" folder under Constants.FILE_PATH on
        // external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), Constants.FILE_PATH + "/pic");

        // The picker may choose only the remaining slots. For example, with a maximum of 9 and 3
        // photos already added, it allows 6.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(binding.mPhotosSnpl.getMaxItemCount() - binding.mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The photo is removed from the layout only; it has not been uploaded yet, so there is
        // nothing to undo remotely.
        binding.mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // The preview gets the whole list with every photo selected, so the user can deselect
        // photos. The result overwrites the layout's data in onActivityResult.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(binding.mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo request code leads to a denial toast.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您已拒绝相机权限,将无法正常使用拍照功能");
        }
    }

    /**
     * Sets the delegate so that add, delete, tap and reorder events reach this activity, and caps
     * the layout at nine photos.
     */
    private void initPhoto() {

        // 为 BGASortableNinePhotoLayout 设置代理
        binding.mPhotosSnpl.setDelegate(this);


        // 设置最多能添加的图片数
        binding.mPhotosSnpl.setMaxItemCount(9);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended only when the picker returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            binding.mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            // The preview result replaces the whole photo list, and resultCode is not checked
            // here.
            binding.mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }



    /**
     * Shared by every upload callback of one submit and cleared at the start of each submit.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout helper, int fromPosition, int toPosition, ArrayList<String> models) {

    }


    private void uploadData(String suggest, String proposalPerson) {
        // Clearing first keeps URLs from an earlier submit out of this one's count.
        urls.clear();
        // With no photos, the feedback is posted straight away with an empty photo string.
        if (binding.mPhotosSnpl.getData().isEmpty()) {
            addSuggest(suggest, proposalPerson, "");
        } else {
            for (String data : binding.mPhotosSnpl.getData()) {
                // Each photo path gets its own upload with a progress dialog. Every callback adds
                // its URL whether or not isSuccess is true.
                UploadFileUtil.create().uploadFile(data, DialogUtils.getInstance().getDialog(SuggestActivity.this), new UploadFileUtil.uploadListener() {
                    @Override
                    public void uploadCallBack(boolean isSuccess, String url) {
                        urls.add(url);
                        // Completion is detected by count: with 3 photos, the third callback to
                        // arrive posts the feedback. URLs are kept in the order the callbacks
                        // arrive, not in photo order.
                        if (urls.size() == binding.mPhotosSnpl.getData().size()) {
                            StringBuilder data = new StringBuilder("");
                            for (int i = 0; i < urls.size(); i++) {

                                // Empty URLs are left out of the joined string. A comma separates
                                // the kept URLs, e.g. ["a","b","c"] gives "a,b,c".
                                if (!urls.get(i).isEmpty()) {
                                    if (data.length() > 0) {
                                        data.append(",");
                                    }
                                    data.append(urls.get(i));
                                }
                            }
                            addSuggest(suggest, proposalPerson, data.toString());
                        }
                    }
                });
            }
        }

    }

    /**
     * Builds the JSON body with content, proposalPerson and photo keys. Any exception from put is
     * ignored, and the body is sent anyway.
     */
    private void addSuggest(String suggest, String proposalPerson, String photo) {
        JSONObject object = new JSONObject();
        try {
            object.put("content", suggest);
            object.put("proposalPerson", proposalPerson);
            object.put("photo", photo);
        } catch (Exception e) {
        }
        PostRequest postRequest = (PostRequest) HttpManager.post("write/myHomePage/proposal")
                .upJson(object.toString());
        postRequest.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(SuggestActivity.this), true, true) {
            @Override
            public void onSuccess(String t) {

                // The raw reply is parsed into a response entity. If parsing gives null, nothing
                // is shown to the user.
                BaseResponseEntity responseEntity = new JsonToBeanUtils<>().jsonToBean(t, String.class);
                if (responseEntity == null) return;
                // On success the server's message appears in a dialog whose button does nothing,
                // so the screen stays open with its inputs.
                if (responseEntity.isSuccess()) {
                    TipsSingleDialog.create(SuggestActivity.this).showDiaglog(responseEntity.getMessage(), new TipsSingleDialog.CallBackListener() {
                        @Override
                        public void positive() {

                        }
                    });
                } else {
                    showTips(responseEntity.getMessage());
                }

            }

            @Override
            public void onError(ApiException e) {
                // The superclass handles the progress dialog first, and then the error text is
                // shown in the tips dialog.
                super.onError(e);
                showTips(e.getMessage());
            }
        });
    }

    /**
     * Shows the given text in a single-button dialog whose button only closes it.
     */
    private void showTips(String tips){
        TipsSingleDialog.create(this).showDiaglog(tips, new TipsSingleDialog.CallBackListener() {
            @Override
            public void positive() {

            }
        });
    }

}
