/*
 * Popup that shows a QR code encoding a class id and a teacher id, and lets the user share it as
 * an image. showView puts both ids into a JSON object, renders it into a 160 dp square QR bitmap
 * loaded with Glide, and wires the close icon to dismiss. Tapping the share icon renders the same
 * payload again, saves that bitmap through CoreFileUtil, and passes the saved path to
 * Share2FilesUtil with the given activity.
 */
package com.obnotor.jq.teacher.mvp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.commonsdk.fileutils.CoreFileUtil;
import com.obnotor.jingqiao.commonsdk.fileutils.Share2FilesUtil;
import com.obnotor.jingqiao.commonsdk.qrcodes.QrCodeUtil;
import com.obnotor.jq.teacher.R;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class ShareApplyView extends BasePopupWindow {

    public ShareApplyView(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_share_apply);
    }

    public static ShareApplyView create(Context context) {
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
        return new ShareApplyView(context, width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void showView(final Activity activity, String classid, String teacherId) {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
        ImageView closeId = findViewById(R.id.img_close);
        closeId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With classid "12" and teacherId "7" the payload is {"classid":"12","teacherId":"7"}; a
        // null value leaves that key out.
        JSONObject qrcodeStrJs = new JSONObject();
        try {
            qrcodeStrJs.put("classid", classid);
            qrcodeStrJs.put("teacherId", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ImageView imgQrcode = findViewById(R.id.img_qrcode);
        // override fixes Glide's target size to the bitmap's 160 dp, for example 480 px at 3x
        // density.
        GlideArms.with(imgQrcode).load(QrCodeUtil.createQRCodeBitmap(qrcodeStrJs.toString(), SizeUtils.dp2px(160))).override(SizeUtils.dp2px(160)).into(imgQrcode);
        ImageView imgWx = findViewById(R.id.img_wx);
        imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the bitmap here from the captured payload rather than reading it from
                // the ImageView, and also passes the payload text to saveImgToSystem.
                String imagePath = CoreFileUtil.saveImgToSystem(getContext(), qrcodeStrJs.toString(), QrCodeUtil.createQRCodeBitmap(qrcodeStrJs.toString(), SizeUtils.dp2px(160)));
                Share2FilesUtil.create().shareImage(activity , activity, imagePath);
            }
        });
    }

}
