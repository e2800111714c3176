/*
 * Scans a QR code with the camera and hands the result back by finishing and posting a
 * BusForScanQrCode event on EventBus, tagged with the type the caller passed. initView injects
 * type and supplies the layout. initData binds the scanner, the flashlight toggle and the title
 * bar, and must run before onStart, onStop and onDestroy drive the scanner's camera. The scanner
 * calls back into the Delegate methods for results, brightness changes and camera errors.
 */
package com.obnotor.jingqiao.commonsdk.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.R;
import com.obnotor.jingqiao.commonsdk.entity.BusForScanQrCode;

import org.greenrobot.eventbus.EventBus;

public class ScanQrActivity extends BaseActivity implements QRCodeView.Delegate {

    private ZXingView zxingview;

    /**
     * Public so the ARouter injector can assign it. It is echoed as the event tag so receivers can
     * tell scans apart, and it may be null.
     */
    public String type;

    private ImageView img_fresh;

    private RelativeLayout rl_light;

    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    @Override
    public void onStart() {
        super.onStart();
        // The camera runs only while the activity is visible, and recognition restarts on every
        // onStart, for example after returning from the background.
        zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.showScanRect();
        //开始识别并显示扫描框
        zxingview.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        super.onStop();
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        zxingview.onDestroy(); // 销毁二维码扫描控件
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.d(result);

        // An empty result restarts recognition and keeps the user on the scanner. A non-empty
        // result finishes the activity and then posts the event to any registered subscribers.
        if (!TextUtils.isEmpty(result)) {
            finish();
            EventBus.getDefault().post(new BusForScanQrCode().setValue(result).setTag(type));
        } else {
            zxingview.startSpot(); //重新开始
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The hint is appended once while dark and cut off while bright. A tip "T" becomes "T"
        // plus the hint, then returns to "T" by taking the substring before the hint's index. The
        // contains checks stop repeated dark callbacks from appending the hint twice.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort("相机打开失败");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回后重新开始识别并显示扫描框
        zxingview.startSpotAndShowRect();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.aty_scan_qrcode;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        zxingview = findViewById(R.id.zxingview);
        img_fresh = findViewById(R.id.id_img_fresh);
        rl_light = findViewById(R.id.id_rl_light);

        zxingview.setDelegate(this);

        img_fresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag alternates between "0" and "1" and stands for the flashlight state. "0"
                // switches the light off and shows the green icon; anything else switches it on
                // and shows the gray icon. The layout must give the image an initial tag, because
                // getTag is compared directly.
                if (img_fresh.getTag().equals("0")) {
                    img_fresh.setTag("1");
                    img_fresh.setBackground(getResources().getDrawable(R.drawable.pic_light_green));
                    zxingview.closeFlashlight(); //关闭闪光灯
                } else {
                    img_fresh.setTag("0");
                    img_fresh.setBackground(getResources().getDrawable(R.drawable.pic_light_gray));
                    zxingview.openFlashlight(); //打开闪光灯
                }
            }
        });

        TitleBar titleBar = findViewById(R.id.id_titlebar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title bar's back button leaves without posting any event.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
