/*
 * Shows a centered advert popup built from layout_adv_pop_login, with the image coming from a URL
 * or a drawable resource. One control reports close and another reports launch, and each then
 * dismisses the popup. Each popup that is shown is kept in the static loads list, and every show
 * call first runs clearWindow, so opening one dismisses any earlier one still listed. Outside taps
 * and the back key do not dismiss it; only the click handlers, clearWindow, or an outside dismiss
 * call do. create makes it as wide as the screen minus 40dp, with wrap-content height.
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

public class AdvertiseLoginView extends BasePopupWindow {
    /**
     * Entries are added on every show. clearWindow dismisses them and then empties the list.
     */
    public static final List<AdvertiseLoginView> loads = new ArrayList<>();

    public static AdvertiseLoginView create(Context context) {
        // Width example: on a 1080px screen at density 3, 40dp is 120px, so the popup is 960px
        // wide.
        return new AdvertiseLoginView(context,ScreenUtils.getScreenWidth()- SizeUtils.dp2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public AdvertiseLoginView(Context context, int i, int i1) {
        super(context, i, i1);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_adv_pop_login);
    }

    /**
     * listener may be null; in that case each button only dismisses the popup.
     */
    public void show(String url, @Nullable Listener listener) {
        // Clearing runs before this instance is added. If this same instance was already listed,
        // it is dismissed and shown again rather than listed twice.
        AdvertiseLoginView.clearWindow();
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        showPopupWindow();
        loads.add(this);

        ImageView img_close = findViewById(R.id.img_close);
        // close is reported before dismiss, so the listener runs while the popup is still on
        // screen.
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
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.launch();
                }
                dismiss();
            }
        });
        // The advert image fills img_back, which is also the launch target. pic_video_load shows
        // while it loads and stays if the load fails.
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
        AdvertiseLoginView.clearWindow();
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
        // In this variant the launch handler sits on close1 instead of on the image. The drawable
        // load below sets no placeholder or error image.
        ImageView close1 = findViewById(R.id.close1);
        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.launch();
                }
                dismiss();
            }
        });
        GlideArms.with(getContext()).load(drawable).encodeQuality(30).into(img_back);
    }
    public static void clearWindow(){
        // Popups already closed by their own buttons stay in the list until this point, so dismiss
        // may run on one that is no longer showing.
        for(AdvertiseLoginView ad : loads){
            ad.dismiss();
        }
        // The list is emptied after the loop, because removing items inside the for-each would
        // throw ConcurrentModificationException.
        loads.clear();
    }
    public interface Listener {
        void close();
        void launch();
    }
}
