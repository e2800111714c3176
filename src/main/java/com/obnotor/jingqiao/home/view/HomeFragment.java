/*
 * Builds the home screen: a carousel filled from a server list of image names, subject tabs paired
 * with a ViewPager2 of HomeDetailFragment pages, a greeting that depends on login state, and a QR
 * scan flow for applying to join a class. initView must run first because every other method
 * reaches the views through binding. initData wires everything, onResume loads tabs while none
 * exist, and pull-to-refresh reloads tabs, banner and name together. EventBus subscribers react to
 * login refreshes and scan results; a scan tagged "0" leads to a dialog whose text is posted as a
 * teacher or student class application.
 */
package com.obnotor.jingqiao.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obnotor.jingqiao.commonres.adapters.CourseViewPagerAdapter;
import com.obnotor.jingqiao.commonres.dialog.DialogUtils;
import com.obnotor.jingqiao.commonres.dialog.TipsSingleDialog;
import com.obnotor.jingqiao.commonres.views.InvitationClassView;
import com.obnotor.jingqiao.commonsdk.entity.BusForHomeEntity;
import com.obnotor.jingqiao.commonsdk.entity.BusForLogin;
import com.obnotor.jingqiao.commonsdk.entity.BusForScanQrCode;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.BaseResponseEntity;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.HttpManager;
import com.obnotor.jingqiao.commonsdk.http.easyHttp.JsonToBeanUtils;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.home.databinding.FgmHomeBinding;
import com.obnotor.jingqiao.home.entity.SubjectEntitys;
import com.obnotor.jingqiao.home.model.FetchHomeDataModel;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 首页展示Fragment
 */
public class HomeFragment extends BaseFragment {

    /**
     * Assigned in initView; each method below reads its views through it.
     */
    private FgmHomeBinding binding;
    /**
     * Created with an empty list in initTabs and filled only by getTabsData, so the tab and page
     * listeners check it for null and emptiness before acting.
     */
    private CourseViewPagerAdapter pagerAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment host adds the returned view itself.
        binding = FgmHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initBanner installs the banner adapter before setBannerData's
        // asynchronous result calls setData, and initTabs creates pagerAdapter before onResume or
        // a refresh calls getTabsData.
        initBanner();
        setBannerData();
        initClick();
        initTabs();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed after a fixed 2000 ms delay whether or not the
                // three reloads below have finished.
                binding.refreshLayout.finishRefresh(2000);
                getTabsData();
                setBannerData();
                initNames();
            }
        });
        binding.tvMoreCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换到课程的fragment页面
                EventBus.getDefault().post(new BusForHomeEntity().setPosition(2));
            }
        });
        binding.tvHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login type 0 goes to the login screen, any other value to the settings screen;
                // tvHello1 below repeats the same rule.
                if (AppDataManager.getInstance().getLoginType() == 0) {
                    AppRouterUtils.navigation("/login/LoginActivity");
                } else {
                    AppRouterUtils.navigation("/login/BaseSetting");
                }
            }
        });
        // Sets the greeting once on setup; onResume and the BusForLogin subscriber set it again
        // later.
        initNames();
        binding.tvHello1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppDataManager.getInstance().getLoginType() == 0) {
                    AppRouterUtils.navigation("/login/LoginActivity");
                } else {
                    AppRouterUtils.navigation("/login/BaseSetting");
                }
            }
        });
    }

    /**
     * A non-zero login type with a stored login shows the user name, or "用户" plus the account
     * number when the name is empty, so account "1024" gives "用户1024". Type 0 or a missing login
     * shows the guest prompt.
     */
    private void initNames() {
        if (AppDataManager.getInstance().getLoginType() != 0 && AppDataManager.getInstance().getLogin() != null) {
            String username = AppDataManager.getInstance().getLogin().getUserName();
            String account = AppDataManager.getInstance().getLogin().getAccountNumber();
            if (!TextUtils.isEmpty(username)) {
                binding.tvHello1.setText(username);
            } else {
                binding.tvHello1.setText("用户" + account);
            }
        } else {
            binding.tvHello1.setText("当前是游客账号,请前往登录或注册!");
        }
    }

    /**
     * Keeps the tabs and pages in step both ways: selecting a page selects the tab at the same
     * index, and selecting a tab moves the pager there. Both directions are ignored while the
     * adapter holds no fragments, since tabs and pages are only filled later by getTabsData.
     */
    private void initTabs() {
        List<BaseFragment> listFragments = new ArrayList<>();
        pagerAdapter = new CourseViewPagerAdapter(this, listFragments);
        binding.mViewpager.setAdapter(pagerAdapter);
        binding.mViewpager.setAnimation(null);
        binding.mViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (pagerAdapter == null) return;
                if (pagerAdapter.getFragmentList().isEmpty()) return;
                // A page whose index has no tab yet passes null to selectTab.
                binding.mTablayout.selectTab(binding.mTablayout.getTabAt(position));
            }
        });
        binding.mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (pagerAdapter == null) return;
                if (pagerAdapter.getFragmentList().isEmpty()) return;
                binding.mViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Two paths, chosen by whether the adapter is empty. On first load a tab and a new detail
     * fragment are added per subject, in server order. Later loads rebuild the tabs and reuse
     * fragments matched by subject name. For example, existing [Math, English] with a reply of
     * [English, Physics] keeps and refreshes English, creates Physics, drops Math, and leaves the
     * tabs as English, Physics. A failed request leaves tabs and pages as they were.
     */
    private synchronized void getTabsData() {
        FetchHomeDataModel.Companion.create().getSubjectData(new SimpleCallBack<List<SubjectEntitys>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<SubjectEntitys> subjectEntities) {
                // Returns when initTabs has not yet created the adapter.
                if (pagerAdapter == null) { return; }
                if (pagerAdapter.getFragmentList().isEmpty()) { //初始状态
                    pagerAdapter.removeAll();
                    for (SubjectEntitys entitys : subjectEntities) {
                        binding.mTablayout.addTab(binding.mTablayout.newTab().setText(entitys.getEname()));
                        pagerAdapter.addData(HomeDetailFragment.create(entitys.getEname(), entitys.getId()));
                    }
                } else {
                    List<BaseFragment> fragments = new ArrayList<>();
                    // All tabs are cleared before re-adding so the tab count and order match the
                    // new fragment list.
                    binding.mTablayout.removeAllTabs();
                    for (SubjectEntitys entitys : subjectEntities) {
                        binding.mTablayout.addTab(binding.mTablayout.newTab().setText(entitys.getEname()));
                        HomeDetailFragment fragment = getFragmentWithName(entitys.getEname());
                        if (fragment != null) { //如果存在就刷新数据
                            fragments.add(fragment);
                            // A reused fragment gets the subject's current id, since only the name
                            // is used for matching.
                            fragment.refreshNewRvData(entitys.getId());
                        } else {
                            fragments.add(HomeDetailFragment.create(entitys.getEname(), entitys.getId()));
                        }
                    }
                    //重置viewpager数据
                    if (pagerAdapter != null) {
                        // The adapter contents are replaced with the list built above, so pages
                        // follow the new server order.
                        pagerAdapter.removeAll();
                        pagerAdapter.addAll(fragments);
                    }
                }

            }
        });
    }

    /**
     * Linear search over the adapter's fragments for the first HomeDetailFragment whose subject
     * name equals mName. Returns null when none matches.
     */
    private HomeDetailFragment getFragmentWithName(String mName) {
        List<BaseFragment> data = pagerAdapter.getFragmentList();
        for (BaseFragment fragment : data) {
            if (fragment instanceof HomeDetailFragment) {
                HomeDetailFragment detailFragment = (HomeDetailFragment) fragment;
                if (detailFragment.getSubjectName().equals(mName)) {
                    return detailFragment;
                }
            }
        }
        return null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initClick() {
        // Login type 3 hides the scan icon; every other type shows it.
        if (AppDataManager.getInstance().getLoginType() == 3) {
            binding.imgSaoma.setVisibility(View.GONE);
        } else {
            binding.imgSaoma.setVisibility(View.VISIBLE);
        }
        binding.imgSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests (type 0) are sent to log in; other types go through the camera permission
                // check in getQrCode.
                if (AppDataManager.getInstance().getLoginType() == 0) {
                    AppRouterUtils.navigation("/login/LoginActivity");
                } else {
                    //打開掃碼界面
                    getQrCode();
                }
            }
        });
        binding.imgMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message screen opens for every login type.
                AppRouterUtils.navigation("/login/MessageActivity");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs are fetched on resume only while none exist, so a failed first load is retried on
        // the next resume and a successful one is not repeated.
        if (binding.mTablayout.getTabCount() <= 0) {
            getTabsData();
        }
        // Runs on every resume so a login change made on another screen shows up on return.
        initNames();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Updates the greeting only for a non-null event whose isReFresh is true. It runs on the main
     * thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BusForLogin busForLogin) {
        if (busForLogin != null) {
            if (busForLogin.isReFresh()) {
                initNames();
            }
        }
    }

    /**
     * Each banner item is an ImageView stretched with FIT_XY and loaded by Glide with 24-pixel
     * rounded corners. The click delegate does nothing.
     */
    private void initBanner() {
        binding.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getContext()).load(model).apply(RequestOptions.bitmapTransform(new RoundedCorners(24))).dontAnimate().into(itemView);
            }
        });
        binding.bannerGuideContent.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
            }
        });//banner的点击监听
    }

    private void setBannerData() {
        // Requests the list of carousel image names. On success it sorts them by the two digits
        // before the dot. Entries without "http" get the fixed base path prefixed, and entries
        // containing it are kept as is. An empty reply clears the banner, and a failed request
        // leaves it unchanged.
        HttpManager.get("read/myHomePage/carouselMapList").execute(new SimpleCallBack<List<String>>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(List<String> list) {
                sortByList(list);
                List<String> listFinal = new ArrayList<>();
                if (!list.isEmpty()) {
                    for (String temp:list){
                        if(!temp.contains("http")){
                            temp = "https://courses.example/course/shouye/carouselMap/"+temp;
                        }
                        listFinal.add(temp);
                    }
                }
                // The second list is the banner's item captions, left empty.
                binding.bannerGuideContent.setData(listFinal, new ArrayList<>());
            }
        });
    }

    // 按文件名中"."前的两位数字排序
    private void sortByList(List<String> list) {
        // A pair whose number cannot be read (no dot, fewer than two characters before it, or
        // non-digits) compares as equal. Collections.sort is stable, so such entries keep their
        // relative server order.
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                try {
                    // Reads the two characters just before the first "." of the file name as a
                    // number, so "banner_03.jpg" gives 3 and sorts before "banner_12.jpg" (12).
                    // Values stay within 0..99, so the subtraction cannot overflow.
                    int temp1 = Integer.parseInt(o1.substring(fileNameDotIndex(o1) - 2, fileNameDotIndex(o1)));
                    int temp2 = Integer.parseInt(o2.substring(fileNameDotIndex(o2) - 2, fileNameDotIndex(o2)));
                    return temp1 - temp2;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    // 文件名部分(最后一个"/"之后)中第一个"."的位置
    private int fileNameDotIndex(String s) {
        // The search starts after the last "/" so dots in earlier path parts are skipped. For
        // "a.b/c/07.png" it finds the dot in "07.png". With no slash, lastIndexOf gives -1 and the
        // search starts at 0. With no dot in the file part, it returns -1, which makes the
        // comparator's substring throw and compare the pair as equal.
        return s.indexOf(".", s.lastIndexOf("/") + 1);
    }

    /**
     * With camera permission already granted, the scanner opens directly. Otherwise
     * PermissionUtil.launchCamera asks for it and opens the scanner with the same "type" "0"
     * bundle only on success. A denial, with or without never-ask-again, does nothing.
     */
    private void getQrCode() {
        if (PermissionUtils.isGranted("android.permission.CAMERA")) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            AppRouterUtils.navigation("/COMMENTSDK/ScanQrActivity", bundle);
        } else {
            // RxPermissions is bound to the host activity. The error handler's listener is empty
            // and exists only because launchCamera takes one.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            RxErrorHandler rxErrorHandler = RxErrorHandler.builder() // 这里可以自己自定义仿照RxErrorHandler 手写一个
                    .with(getActivity())
                    .responseErrorListener(new ResponseErrorListener() {
                        @Override
                        public void handleResponseError(Context context, Throwable t) {

                        }
                    })
                    .build();
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    AppRouterUtils.navigation("/COMMENTSDK/ScanQrActivity", bundle);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {

                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                }
            }, rxPermissions, rxErrorHandler);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qrcode(BusForScanQrCode scanQrCode) {
        if (scanQrCode != null) {
            String data = scanQrCode.getValue();
            if (TextUtils.equals(scanQrCode.getTag(), "0")) {
                //扫码申请加入班级
                if (!TextUtils.isEmpty(data)) {
                    if (JSON.isValid(data)) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String classid = jsonObject.getString("classid");
                        String classTeacherId = jsonObject.getString("teacherId");
                        if (AppDataManager.getInstance().getLoginType() == 1) {
                            String teacherId = AppDataManager.getInstance().getTeacher().getId();
                            invertTeacherClass(AppDataManager.getInstance().getTeacher().getEname(), classid, teacherId, classTeacherId);
                        }
                        if (AppDataManager.getInstance().getLoginType() == 2) {
                            String studentId = AppDataManager.getInstance().getStudent().getId();
                            invertStudentClass(AppDataManager.getInstance().getStudent().getEname(), classid, studentId, classTeacherId);
                        }
                        if (AppDataManager.getInstance().getLoginType() == 0) {
                            ToastUtils.showShort("请先注册并绑定账号");
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows an InvitationClassView. When its callback delivers the entered text, builds the
     * application body and posts it to the student endpoint behind a progress dialog. The server's
     * message, or the error's message, is then shown in a tips dialog.
     */
    private void invertStudentClass(String mName, String classid, String studentId, String classTeacherId) {
        final InvitationClassView vSexView = InvitationClassView.create(getContext());
        vSexView.showView(new InvitationClassView.AlertListener() {

            @Override
            public void callBack(String data) {

                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("classId", classid);
                    // Type 2 here and 1 in invertTeacherClass mark the applicant kind within the
                    // same body layout.
                    jsonObject.put("type", 2);
                    jsonObject.put("teacherId", classTeacherId);
                    jsonObject.put("applyPersonId", studentId);
                    jsonObject.put("content", data);
                    // A null argument leaves its key out of the body, since org.json removes a
                    // name whose value is null.
                    jsonObject.put("applyName", mName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                PostRequest request = HttpManager.post("write/classApp/studentApplyAddClass").upJson(jsonObject.toString());
                request.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(HomeFragment.this.getContext()), true, true) {
                    @Override
                    public void onSuccess(String t) {
                        JsonToBeanUtils<String> jsonToBeanUtils = new JsonToBeanUtils<>();
                        // The reply is parsed into a BaseResponseEntity and only its message is
                        // shown. A null parse shows nothing.
                        BaseResponseEntity responseEntity = jsonToBeanUtils.jsonToBean(t, String.class);
                        if (responseEntity != null) {
                            showTips(responseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The exception's message is shown in the same tips dialog used for
                        // success replies.
                        showTips(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Same flow as invertStudentClass, but it uses type 1, the teacher endpoint, and the teacher's
     * own id as applyPersonId.
     */
    private void invertTeacherClass(String mName, String classid, String teacherId, String classTeacherId) {
        final InvitationClassView vSexView = InvitationClassView.create(getContext());
        vSexView.showView(new InvitationClassView.AlertListener() {

            @Override
            public void callBack(String data) {

                org.json.JSONObject jsonObject = new org.json.JSONObject();
                try {
                    jsonObject.put("classId", classid);
                    jsonObject.put("type", 1);
                    jsonObject.put("applyPersonId", teacherId);
                    jsonObject.put("teacherId", classTeacherId);
                    jsonObject.put("content", data);
                    jsonObject.put("applyName", mName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                PostRequest request = HttpManager.post("write/classApp/teacherApplyAddClass").upJson(jsonObject.toString());
                request.execute(new ProgressDialogCallBack<String>(DialogUtils.getInstance().getDialog(HomeFragment.this.getContext()), true, true) {
                    @Override
                    public void onSuccess(String t) {
                        JsonToBeanUtils<String> jsonToBeanUtils = new JsonToBeanUtils<>();
                        BaseResponseEntity responseEntity = jsonToBeanUtils.jsonToBean(t, String.class);
                        if (responseEntity != null) {
                            showTips(responseEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        showTips(e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Shows the text in a single-button tips dialog whose positive action does nothing further.
     */
    private void showTips(String data) {
        TipsSingleDialog.create(getContext()).showDiaglog(data, new TipsSingleDialog.CallBackListener() {

            @Override
            public void positive() {

            }
        });
    }
}
