/*
 * Shows a bottom-anchored popup whose two drop-down menus walk a course tree. The first menu's
 * three tabs pick subject, edition and grade, and the second menu's two tabs pick chapter and
 * course; each list holds the children of the item chosen one level up. show opens the popup
 * before init looks up its views. initSelectMenu then builds five lists, attaches them to the
 * menus, wires the clicks and loads the tree from the top. Picking a course fires the listener
 * with the course list, position, a title built from the tab texts and the course name, then
 * dismisses the popup.
 */
package com.obnotor.jq.course.mvp.ui.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnotor.jingqiao.commonres.dropdownviews.DropDownMenuView;
import com.obnotor.jq.course.R;
import com.obnotor.jq.course.mvp.entity.CourseEntitys;
import com.obnotor.jq.course.mvp.ui.adapter.selects.CourseSwitchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Deprecated
public class CourseSwitchView extends BasePopupWindow {

    /**
     * One adapter per tree level, in the order subject, edition, grade, chapter, course; initData
     * and clearNextTabData choose among them by typename.
     */
    private CourseSwitchAdapter subjectAdapter;
    private CourseSwitchAdapter editionAdapter;
    private CourseSwitchAdapter clsAdapter;
    private CourseSwitchAdapter chapterAdapter;
    private CourseSwitchAdapter moduleAdapter;

    private DropDownMenuView mDropDownMenu;
    private DropDownMenuView mDropDownMenu1;

    private List<View> popupViews;

    private CourseSwitchListener mSwitchListener;

    /**
     * Tab labels for the first menu, one per list in popupViews and in the same order.
     */
    private String headers[] = {"科目", "版本", "年级"};
    /**
     * Tab labels for the second menu, matching popupViews1.
     */
    private String headers1[] = {"章节", "课程"};
    private List<View> popupViews1;


    private CourseSwitchView(Context context, int w, int h) {
        super(context, w, h);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_switch_course);
    }

    public static CourseSwitchView create(Context context, int w, int h) {
        return new CourseSwitchView(context, w, h);
    }

    public void show(View v, List<CourseEntitys> data, CourseSwitchListener listener) {
        setBackgroundColor(getContext().getResources().getColor(R.color.public_color_transparent));
        setPopupGravity(Gravity.BOTTOM);
        // The popup must be shown before init, because init and initSelectMenu look up views
        // inside its content.
        showPopupWindow(v);
        init();
        initSelectMenu(data, listener);
    }

    private void init() {
        popupViews = new ArrayList<>();
        popupViews1 = new ArrayList<>();

        mDropDownMenu = (DropDownMenuView) findViewById(R.id.id_dropDownMenu);
        mDropDownMenu1 = (DropDownMenuView) findViewById(R.id.id_dropDownMenu1);
        FrameLayout root = findViewById(R.id.root);
        // Tapping the root layout dismisses the popup.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Tapping a tab in either menu closes the other menu's list, so the two drop-downs do not
        // stay open together.
        mDropDownMenu.setTabViewListener(new DropDownMenuView.DropDownTabMenuViewListener() {
            @Override
            public void onclick(TextView tabView) {
                mDropDownMenu1.closeMenu();
            }
        });
        mDropDownMenu1.setTabViewListener(new DropDownMenuView.DropDownTabMenuViewListener() {
            @Override
            public void onclick(TextView tabView) {
                mDropDownMenu.closeMenu();
            }
        });
    }

    public void initSelectMenu(List<CourseEntitys> data, CourseSwitchListener listener) {

        mSwitchListener = listener;

        // All five adapters start on this one empty list; an adapter gets its own list only when
        // setNewInstance is called on it.
        List<CourseEntitys> cGradeEntitysList = new ArrayList<>();
        RecyclerView view = new RecyclerView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        subjectAdapter = new CourseSwitchAdapter(cGradeEntitysList);
        view.setAdapter(subjectAdapter);
        view.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView view1 = new RecyclerView(getContext());
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editionAdapter = new CourseSwitchAdapter(cGradeEntitysList);
        view1.setAdapter(editionAdapter);
        view1.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView view2 = new RecyclerView(getContext());
        view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        clsAdapter = new CourseSwitchAdapter(cGradeEntitysList);
        view2.setAdapter(clsAdapter);
        view2.setLayoutManager(new LinearLayoutManager(getContext()));

        popupViews.add(view);
        popupViews.add(view1);
        popupViews.add(view2);

        RecyclerView view3 = new RecyclerView(getContext());
        view3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        chapterAdapter = new CourseSwitchAdapter(cGradeEntitysList);
        view3.setAdapter(chapterAdapter);
        view3.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView view4 = new RecyclerView(getContext());
        view4.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        moduleAdapter = new CourseSwitchAdapter(cGradeEntitysList);
        view4.setAdapter(moduleAdapter);
        view4.setLayoutManager(new LinearLayoutManager(getContext()));

        popupViews1.add(view3);
        popupViews1.add(view4);

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_course_child_select, null, false);
        View contentView1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_course_child_select, null, false);
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        mDropDownMenu1.setDropDownMenu(Arrays.asList(headers1), popupViews1, contentView1);

        initClick(listener);
        initData(data, "subjecttable");
    }

    /**
     * Walks the tree top-down, filling the adapter and tab text that match each item's typename.
     * It descends into the first item that has children and stops scanning that level. It keeps no
     * selection flags, so the tab text shows the item where the scan stopped. Items with a null
     * typename are skipped, and a null or empty list clears the level named by typeName and all
     * levels below it.
     */
    private void initData(List<CourseEntitys> list, String typeName) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                CourseEntitys entity = list.get(i);
                if (entity.getTypename() == null) {
                    continue;
                }
                if (entity.getTypename().equals("subjecttable")) {
                    subjectAdapter.setNewInstance(list);
                    mDropDownMenu.setTabText(0, entity.getEname());
                }
                if (entity.getTypename().equals("edition")) {
                    editionAdapter.setNewInstance(list);
                    mDropDownMenu.setTabText(1, entity.getVersionName());
                }
                if (entity.getTypename().equals("teachingMaterial")) {
                    clsAdapter.setNewInstance(list);
                    mDropDownMenu.setTabText(2, entity.getEname());
                }
                if (entity.getTypename().equals("chapter")) {
                    chapterAdapter.setNewInstance(list);
                    mDropDownMenu1.setTabText(0, entity.getEname());
                }
                if (entity.getTypename().equals("courseTable")) {
                    moduleAdapter.setNewInstance(list);
                    mDropDownMenu1.setTabText(1, entity.getEname());
                }
                // Example: for chapters [C1 with no courses, C2 with courses], the chapter tab is
                // first set to C1 and everything from the chapter level down is cleared. C2 then
                // restores the chapter list, takes the tab text and loads its courses.
                if (!entity.getChildrenList().isEmpty()) {
                    initData(entity.getChildrenList(), entity.getTypename());
                    break;
                } else {
                    clearNextTabData(entity.getTypename());
                }
            }
        } else {
            clearNextTabData(typeName);
        }
    }

    /**
     * Clears the list for typeName and, through recursion, every list below it in the order
     * subject, edition, grade, chapter, course; an unknown type clears nothing. Tab texts are left
     * untouched.
     */
    private void clearNextTabData(String typeName) {
        if (typeName.equals("subjecttable")) {
            subjectAdapter.setNewInstance(new ArrayList<>());
            clearNextTabData("edition");
        }
        if (typeName.equals("edition")) {
            editionAdapter.setNewInstance(new ArrayList<>());
            clearNextTabData("teachingMaterial");
        }
        if (typeName.equals("teachingMaterial")) {
            clsAdapter.setNewInstance(new ArrayList<>());
            clearNextTabData("chapter");
        }
        if (typeName.equals("chapter")) {
            chapterAdapter.setNewInstance(new ArrayList<>());
            clearNextTabData("courseTable");
        }
        if (typeName.equals("courseTable")) {
            moduleAdapter.setNewInstance(new ArrayList<>());
        }
    }

    private void initClick(CourseSwitchListener listener) {
        // A subject pick puts its name on the first menu through the one-argument setTabText. It
        // calls clearNextText on that menu and clearAllTabText on the second, closes both menus,
        // and reloads the lower levels from the subject's children.
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mDropDownMenu.setTabText(subjectAdapter.getData().get(position).getEname());
                mDropDownMenu.clearNextText();
                mDropDownMenu.closeMenu();
                mDropDownMenu1.clearAllTabText();
                mDropDownMenu1.closeMenu();
                initData(subjectAdapter.getData().get(position).getChildrenList(), "edition");
            }
        });
        // Works like a subject pick one level down; an edition is labelled by its version name
        // rather than getEname, matching initData.
        editionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mDropDownMenu.setTabText(editionAdapter.getData().get(position).getVersionName());
                mDropDownMenu.clearNextText();
                mDropDownMenu1.clearAllTabText();
                mDropDownMenu.closeMenu();
                mDropDownMenu1.closeMenu();
                initData(editionAdapter.getData().get(position).getChildrenList(), "teachingMaterial");
            }
        });
        // A grade pick calls clearNextText on the second menu rather than the first, then reloads
        // the chapters from the grade's children.
        clsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mDropDownMenu.setTabText(clsAdapter.getData().get(position).getEname());
                mDropDownMenu1.clearNextText();
                mDropDownMenu.closeMenu();
                mDropDownMenu1.closeMenu();
                initData(clsAdapter.getData().get(position).getChildrenList(), "chapter");
            }
        });
        chapterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mDropDownMenu1.setTabText(chapterAdapter.getData().get(position).getEname());
                mDropDownMenu1.clearNextText();
                mDropDownMenu.closeMenu();
                mDropDownMenu1.closeMenu();
                // A chapter without children empties the course list through clearNextTabData.
                initData(chapterAdapter.getData().get(position).getChildrenList(), "courseTable");
            }
        });
        // A course pick ends the selection: the listener captured by initClick gets the whole
        // course list with the clicked position, the built title and the course name, and the
        // popup closes.
        moduleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String ename = moduleAdapter.getData().get(position).getEname();
                mDropDownMenu1.setTabText(ename);
                mDropDownMenu.closeMenu();
                mDropDownMenu1.closeMenu();
                String titleName = getTitleName1();
                listener.callback(moduleAdapter.getData(), position, titleName, ename);
                dismiss();
            }
        });
    }

    /**
     * Joins the texts of every tab in the first menu and the first tab of the second, with no
     * separator. For example, "Math", "V2", "Grade 3" and chapter "Ch1" give "MathV2Grade 3Ch1".
     * The course name is passed to the callback separately.
     */
    private String getTitleName1() {
        StringBuilder sb = new StringBuilder();
        for (TextView item : mDropDownMenu.getTabViews()) {
            sb.append(item.getText().toString());
        }
        return sb.append(mDropDownMenu1.getTabViews().get(0).getText().toString()).toString();
    }

    /**
     * Callback for a finished course pick, fired from the course list click.
     */
    public interface CourseSwitchListener {
        void callback(List<CourseEntitys> data, int position, String titleName, String name);
    }

}
