/*
 * Shows a centered advert popup built from layout_adv_pop, loading its image from a URL or a
 * drawable resource. In both cases, tapping the image reports launch and tapping img_close reports
 * close, and either tap then dismisses the popup. Every shown instance is kept in the static loads
 * list, and each show call runs clearWindow first, so a new advert dismisses any earlier one still
 * listed. Outside taps and the back key are disabled. create sizes it to the screen width minus
 * 40dp, with wrap-content height.
 */
package com.obnotor.jingqiao.app.mvp.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.obnotor.jingqiao.app.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AdvertiseView extends BasePopupWindow {
    /**
     * show and showWithDrawable add to this list. clearWindow dismisses the entries and empties
     * the list.
     */
    public static final List<AdvertiseView> loads = new ArrayList<>();

    public static AdvertiseView create(Context context) {
        // Width is the screen width minus 40dp converted to pixels, for example 1080 - 120 = 960
        // on a density-3 screen.
        return new AdvertiseView(context,ScreenUtils.getScreenWidth()- SizeUtils.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AdvertiseView(Context context, int i, int i1) {
        super(context, i, i1);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_adv_pop);
    }

    public void show(String url, @Nullable Listener listener) {
        // Clearing happens before this popup is added, so showing the same instance twice leaves
        // it in the list only once.
        AdvertiseView.clearWindow();
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        showPopupWindow();
        loads.add(this);

        ImageView img_close = findViewById(R.id.img_close);
        // With a null listener, both handlers only dismiss the popup.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }
        });
        ImageView img_back = findViewById(R.id.img_back);
        // The image itself is the launch target, so a tap anywhere on it reports launch before
        // dismissing.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.launch();
                }
                dismiss();
            }
        });
        // The image is loaded from url. The placeholder is also used if loading fails.
        GlideArms.with(img_back).load(url)
                .placeholder(R.drawable.pic_video_load)
                .error(R.drawable.pic_video_load)
                .encodeQuality(30)
                .into(img_back);
    }
    /**
     * 广告窗口展示 （之前未启用的会先取消掉）
     */
    public void showWithDrawable(int drawable, @Nullable Listener listener) {
        AdvertiseView.clearWindow();
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        showPopupWindow();
        loads.add(this);

        ImageView img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.close();
                }
                dismiss();
            }
        });
        ImageView img_back = findViewById(R.id.img_back);
        // Unlike the login variant, the drawable form also puts the launch handler on the image
        // itself.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.launch();
                }
                dismiss();
            }
        });
        // The drawable load uses the same placeholder and error image as the URL form.
        GlideArms.with(img_back).load(drawable)
                .placeholder(R.drawable.pic_video_load)
                .error(R.drawable.pic_video_load)
                .encodeQuality(30)
                .into(img_back);
    }
    public static void clearWindow(){
        // Entries dismissed by their own buttons remain listed until here, so dismiss can be
        // called on a popup that is no longer showing.
        for(AdvertiseView ad : loads){
            ad.dismiss();
        }
        // The list is cleared after the loop, because removing items during the for-each would
        // throw ConcurrentModificationException.
        loads.clear();
    }
    public interface Listener {
        void close();
        void launch();
    }
}
