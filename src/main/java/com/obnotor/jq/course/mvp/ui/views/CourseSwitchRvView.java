/*
 * Shows a bottom-anchored popup where the user picks a subject, then an edition, then a grade from
 * three four-column grids, each grid holding the children of the item selected one level up.
 * showView opens the popup before it looks up the views, then builds the adapters and loads the
 * tree through the recursive initData. initData, clearNextTabData and the click listeners share
 * the adapters and cGradeSelectEntity, which is reset whenever a higher level changes. Commit
 * passes the grade's children and a built title to the listener.
 */
package com.obnotor.jq.course.mvp.ui.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CourseSwitchRvView extends BasePopupWindow {
    private CourseRvSwitchAdapter adapter1;
    private CourseRvSwitchAdapter adapter2;
    private CourseRvSwitchAdapter adapter3;

    /**
     * The grade item that commit will use; null means no grade is chosen, and commit then shows a
     * tip dialog instead of calling back.
     */
    private CourseEntitys cGradeSelectEntity;

    private CourseSwitchRvView(Context context, int w, int h) {
        super(context, w, h);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_switch_course_rv);
    }

    public static CourseSwitchRvView create(Context context, int w, int h) {
        return new CourseSwitchRvView(context, w, h);
    }

    /**
     * Each call creates fresh adapters and listeners, so no state from an earlier showing carries
     * over. With a null listener, commit only reports a missing grade.
     */
    public void showView(View v, List<CourseEntitys> data, final CourseSwitchListener listener) {
        setBackgroundColor(0);
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow(v);
        AppCompatButton btnCommit = findViewById(R.id.btn_commit);
        RecyclerView mrv1 = findViewById(R.id.mrv1);
        RecyclerView mrv2 = findViewById(R.id.mrv2);
        RecyclerView mrv3 = findViewById(R.id.mrv3);
        adapter1 = new CourseRvSwitchAdapter(new ArrayList<>());
        adapter2 = new CourseRvSwitchAdapter(new ArrayList<>());
        adapter3 = new CourseRvSwitchAdapter(new ArrayList<>());

        mrv1.setAdapter(adapter1);
        mrv1.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mrv2.setAdapter(adapter2);
        mrv2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mrv3.setAdapter(adapter3);
        mrv3.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Starts the cascade at the top level, so the first subject with children, its first
        // edition with children and its first grade come up pre-selected.
        initData(data, "subjecttable");

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CourseEntitys item : adapter1.getData()) {
                    item.setSelect(false);
                }
                adapter1.getData().get(position).setSelect(true);
                adapter1.notifyDataSetChanged();
                cGradeSelectEntity = null;
                // A subject pick reloads the lower grids from its children. An empty or null child
                // list reaches clearNextTabData("edition"), which empties the edition and grade
                // grids.
                initData(adapter1.getData().get(position).getChildrenList(), "edition");
            }
        });

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CourseEntitys item : adapter2.getData()) {
                    item.setSelect(false);
                }
                adapter2.getData().get(position).setSelect(true);
                adapter2.notifyDataSetChanged();
                cGradeSelectEntity = null;
                initData(adapter2.getData().get(position).getChildrenList(), "teachingMaterial");
            }
        });

        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (CourseEntitys item : adapter3.getData()) {
                    item.setSelect(false);
                }
                adapter3.getData().get(position).setSelect(true);
                adapter3.notifyDataSetChanged();

                // Only the grade grid sets the commit target directly; the two upper grids reset
                // it and let initData pick a new one.
                cGradeSelectEntity = adapter3.getData().get(position);
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (cGradeSelectEntity == null) {
                        TipsSingleDialog.create(getContext()).showDiaglog("请选择年级", null);
                    } else {
                        if (listener == null) {
                            return;
                        }
                        // A grade with no children has nothing to hand back, so the popup stays
                        // open and a tip dialog is shown.
                        if (cGradeSelectEntity.getChildrenList() == null ||
                                cGradeSelectEntity.getChildrenList().isEmpty()) {
                            TipsSingleDialog.create(getContext()).showDiaglog("暂无该年级知识数据", null);
                            return;
                        }
                        // Example: subject "Math", version "V2" and grade "Grade 3" give "Math |
                        // V2 | Grade 3". If a grid has no selected item, getSelectItem returns
                        // null, and the exception this causes is caught below with the popup left
                        // open.
                        String titleName = getSelectItem(adapter1.getData()).getEname() + " | " +
                                getSelectItem(adapter2.getData()).getVersionName() + " | " +
                                getSelectItem(adapter3.getData()).getEname();
                        listener.callbackChapterData(cGradeSelectEntity.getChildrenList(),
                                getSelectItem(adapter1.getData()).getId(), titleName);
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the first item flagged selected, or null when none is.
     */
    private CourseEntitys getSelectItem(List<CourseEntitys> data) {
        for (CourseEntitys item : data) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Fills the grid that matches each item's typename and walks down the tree. The list is
     * unselected first. The first item with children is selected and its children are loaded
     * recursively. At grade level, the first grade becomes the commit target. Items with a null
     * typename are skipped, and a null or empty list clears the grid named by typeName and all
     * grids below it.
     */
    private void initData(List<CourseEntitys> list, String typeName) {
        if (list != null && !list.isEmpty()) {
            unSelect(list);
            for (int i = 0; i < list.size(); i++) {
                CourseEntitys entity = list.get(i);
                if (entity.getTypename() == null) {
                    continue;
                }
                if (entity.getTypename().equals("subjecttable")) {
                    adapter1.setNewInstance(list);
                }
                if (entity.getTypename().equals("edition")) {
                    adapter2.setNewInstance(list);
                }
                if (entity.getTypename().equals("teachingMaterial")) {
                    cGradeSelectEntity = entity;
                    entity.setSelect(true);
                    adapter3.setNewInstance(list);
                    break;
                }
                // Example: for subjects [A with no children, B with editions], A runs
                // clearNextTabData. B then sets the subject list again, is selected, and its
                // editions load.
                if (!entity.getChildrenList().isEmpty()) {
                    entity.setSelect(true);
                    initData(entity.getChildrenList(), entity.getTypename());
                    break;
                } else {
                    entity.setSelect(false);
                    clearNextTabData(entity.getTypename());
                }
            }
        } else {
            clearNextTabData(typeName);
        }
    }

    private void unSelect(List<CourseEntitys> list) {
        for (CourseEntitys courseEntitys : list) {
            courseEntitys.setSelect(false);
        }
    }

    /**
     * Clears the grid for typeName and, by recursion, every grid below it: subjecttable clears all
     * three, edition the last two, teachingMaterial only the grade grid. Every call also drops the
     * chosen grade.
     */
    private void clearNextTabData(String typeName) {
        if (typeName.equals("subjecttable")) {
            adapter1.setNewInstance(new ArrayList<>());
            clearNextTabData("edition");
        }
        if (typeName.equals("edition")) {
            adapter2.setNewInstance(new ArrayList<>());
            clearNextTabData("teachingMaterial");
        }
        if (typeName.equals("teachingMaterial")) {
            adapter3.setNewInstance(new ArrayList<>());
        }
        cGradeSelectEntity = null;
    }

    /**
     * Receives the chosen grade's children, the selected subject's id and the "subject | version |
     * grade" title.
     */
    public interface CourseSwitchListener {
        void callbackChapterData(List<CourseEntitys> data, String selectId, String titleName);
    }
}
