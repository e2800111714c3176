/*
 * Shows a centered popup where the user picks one grade from a three-column grid built by initData
 * and drawn by GradeAdapter. The selection lives in each GradeSection's select flag. Tapping an
 * item clears every flag, sets the tapped one, redraws the grid, and, when a listener is given,
 * reports the item and closes. The commit button reports the item that is currently flagged, or
 * shows a tip dialog when none is. Back presses and outside taps do not close the popup.
 */
package com.obnotor.jingqiao.app.mvp.ui.view.grade;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnotor.jingqiao.app.R;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GradeDialog extends BasePopupWindow {
    private GradeDialog(Context context, int i, int i1) {
        super(context, i, i1);
    }

    public static GradeDialog create(Context context) {
        // Width example: with 80dp equal to 240px at density 3, a 1080px screen gives an
        // 840px-wide popup.
        return new GradeDialog(context, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_grade_init);
    }

    public void showView(GradeListener listener) {
        setPopupGravity(Gravity.CENTER);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        // A new adapter and data set are built on every showView call, so a selection from an
        // earlier call is not kept.
        showPopupWindow();
        RecyclerView mrv = findViewById(R.id.mrv);
        GridLayoutManager mlayoutManager = new GridLayoutManager(getContext(), 3);
        mrv.setLayoutManager(mlayoutManager);
        GradeAdapter madapter = new GradeAdapter(initData());
        mrv.setAdapter(madapter);
        madapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header taps are ignored, so the selection can only land on a grade item.
                if (madapter.getData().get(position).isHeader()) {
                    return;
                }
                // Every flag is cleared before the tapped one is set, which keeps at most one item
                // selected.
                for (GradeSection section : madapter.getData()) {
                    section.setSelect(false);
                }
                madapter.getData().get(position).setSelect(true);
                madapter.notifyDataSetChanged();
                // With a null listener, a tap only moves the highlight and the popup stays open.
                // The commit button also neither reports nor closes without a listener.
                if (listener != null) {
                    GradeSection section = getSelect(madapter.getData());
                    listener.callBack(section);
                    dismiss();
                }
            }
        });
        AppCompatButton btn_commit = (AppCompatButton) findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the data from initData, one item starts selected and taps only move the
                // flag, so the null branch is reached only with differently built data.
                GradeSection section = getSelect(madapter.getData());
                if (section == null) {
                    TipsSingleDialog.create(v.getContext()).showDiaglog("请选择年级", new TipsSingleDialog.CallBackListener() {
                        @Override
                        public void positive() {

                        }
                    });
                } else {
                    if (listener != null) {
                        listener.callBack(section);
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Returns the first flagged section in list order, or null when none is flagged.
     */
    private GradeSection getSelect(List<GradeSection> list) {
        for (GradeSection section : list) {
            if (section.isSelect()) {
                return section;
            }
        }
        return null;
    }

    /**
     * Headers hold a String and items hold a GradeItemEntity, which matches the casts in
     * GradeAdapter. The grade numbers run 1 to 12 across three groups of 6, 3 and 3 items.
     */
    private List<GradeSection> initData() {
        List<GradeSection> list = new ArrayList<>();
        list.add(new GradeSection(true, "小学"));
        // This is the only item created as selected, so it starts highlighted and commit works
        // without any tap.
        list.add(new GradeSection(false, new GradeItemEntity("一年级", 1), true));
        list.add(new GradeSection(false, new GradeItemEntity("二年级", 2)));
        list.add(new GradeSection(false, new GradeItemEntity("三年级", 3)));
        list.add(new GradeSection(false, new GradeItemEntity("四年级", 4)));
        list.add(new GradeSection(false, new GradeItemEntity("五年级", 5)));
        list.add(new GradeSection(false, new GradeItemEntity("六年级", 6)));
        list.add(new GradeSection(true, "初中"));
        list.add(new GradeSection(false, new GradeItemEntity("七年级", 7)));
        list.add(new GradeSection(false, new GradeItemEntity("八年级", 8)));
        list.add(new GradeSection(false, new GradeItemEntity("九年级", 9)));
        list.add(new GradeSection(true, "高中"));
        list.add(new GradeSection(false, new GradeItemEntity("高一", 10)));
        list.add(new GradeSection(false, new GradeItemEntity("高二", 11)));
        list.add(new GradeSection(false, new GradeItemEntity("高三", 12)));
        return list;
    }

    public interface GradeListener {
        void callBack(GradeSection section);
    }
}
