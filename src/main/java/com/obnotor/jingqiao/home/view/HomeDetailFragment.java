/*
 * Shows one subject's courseware items as a two-column grid and opens a web page for the item
 * tapped. A create method puts either a ready list or a subject id into the arguments. initView
 * inflates the binding, and initData builds the adapter from any passed list and wires scrolling
 * and clicks. refreshNewRvData fetches items by subject id and reports loading, no data or failure
 * through the tip text of the adapter's empty view.
 */
package com.obnotor.jingqiao.home.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.squareup.picasso.Picasso;
import com.obnotor.jingqiao.commonres.recycleviews.EvenItemDecoration;
import com.obnotor.jingqiao.commonsdk.entity.LoginDataEntity;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.home.R;
import com.obnotor.jingqiao.home.adapter.HomeDetailAdapter;
import com.obnotor.jingqiao.home.databinding.LayoutHomeDetailBinding;
import com.obnotor.jingqiao.home.entity.HomeDetailList;
import com.obnotor.jingqiao.home.model.FetchHomeDataModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页 详情页Fragment
 */
public class HomeDetailFragment extends BaseFragment{

    /**
     * Set by initView; initData reads binding.mRv, so it must run after initView.
     */
    private LayoutHomeDetailBinding binding;
    /**
     * Null until initData; onResume and refreshNewRvData check for that, so a resume before
     * initData fetches nothing.
     */
    private HomeDetailAdapter fgmAdapter;

    /**
     * The cast requires the runtime list to be Serializable, otherwise it throws
     * ClassCastException. This overload stores no subjectId, so when the passed list is empty
     * onResume loads with an empty id.
     */
    public static HomeDetailFragment create(String subjectName , List<HomeDetailList.CoursewareListBean> listBeans){
        HomeDetailFragment detailFragment = new HomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectName", subjectName);
        bundle.putSerializable("listBeans", (Serializable) listBeans);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    public static HomeDetailFragment create(String subjectName , String subjectId){
        HomeDetailFragment detailFragment = new HomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectName", subjectName);
        bundle.putString("subjectId", subjectId);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attach is false because the fragment adds the returned root to the container itself.
        binding = LayoutHomeDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter starts with the list passed to create, if any. While it is empty, the first
        // onResume triggers the fetch.
        ArrayList<HomeDetailList.CoursewareListBean> fgmListBeans = new ArrayList<>();
        // Both create methods set arguments, and this line relies on that; a fragment built
        // without them throws NullPointerException here.
        Serializable passedBeans = getArguments().getSerializable("listBeans");
        // instanceof also skips the null returned when the subjectId overload stored no list.
        if (passedBeans instanceof List) {
            // Copies into a fresh list, so the adapter does not hold the caller's list; elements
            // are not type-checked here.
            fgmListBeans.addAll((List<HomeDetailList.CoursewareListBean>) passedBeans);
        }

        fgmAdapter = new HomeDetailAdapter(R.layout.item_home, fgmListBeans);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.mRv.setLayoutManager(layoutManager);
        // Given 8 dp converted to pixels and 2, the same value as the grid's column count above.
        binding.mRv.addItemDecoration(new EvenItemDecoration(SizeUtils.dp2px(8), 2));
        binding.mRv.setAdapter(fgmAdapter);
        // A null item animator turns off change and move animations when the adapter's data is
        // replaced.
        binding.mRv.setItemAnimator(null);
        binding.mRv.setAnimation(null);

        // The tv_tip text of this empty layout is what refreshNewRvData later rewrites.
        fgmAdapter.setEmptyView(R.layout.layout_empty_view);

        binding.mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Image requests tagged with the adapter's tag are paused while the list drags or
                // settles, and resumed only when it comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Picasso.get().resumeTag(fgmAdapter.getTag());
                } else {
                    Picasso.get().pauseTag(fgmAdapter.getTag());
                }
            }
        });

        // 点击
        fgmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's current data list; all six fields come from the
                // same item.
                String ename = fgmAdapter.getData().get(position).getEname();
                String encode = fgmAdapter.getData().get(position).getEncode();
                int etype = fgmAdapter.getData().get(position).getEtype();
                String modularId = fgmAdapter.getData().get(position).getModularId();
                String id = fgmAdapter.getData().get(position).getId();
                String ifFree = fgmAdapter.getData().get(position).getIfFree();

                // The empty defaults stay when no login is stored, so the URL then carries empty
                // operator and name values.
                String userName = "";
                String userID = "";
                LoginDataEntity.LoginInfoBean loginInfoBean = AppDataManager.getInstance().getLogin();
                if (loginInfoBean != null) {
                    userID = loginInfoBean.getId();
                    // Falls back to the account number when the user name is null or empty.
                    userName = TextUtils.isEmpty(loginInfoBean.getUserName()) ? loginInfoBean.getAccountNumber() : loginInfoBean.getUserName();
                }
                String token = AppDataManager.getInstance().getToken();

                // etype 0 and 1 open the chapter page, 2 opens the exercise page, and any other
                // value does nothing on tap.
                if (etype == 1 || etype == 0) {
                    // Uri.encode percent-escapes each value, so an & or = inside a token or id
                    // cannot split the query.
                    String mToH5Url = "https://www.course-site.example/course/mobile2.html?"
                            + "id=" + Uri.encode(encode)
                            + "&operator=" + Uri.encode(userID)
                            + "&reviewersName=" + Uri.encode(userName)
                            + "&token=" + Uri.encode(token)
                            + "&contentId=" + Uri.encode(id)
                            + "&modularId=" + Uri.encode(modularId);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mToH5Url);
                    bundle.putString("title", ename);
                    bundle.putString("moduleId", modularId);
                    bundle.putString("type", String.valueOf(etype));
                    bundle.putString("contentId", id);
                    bundle.putString("ifFree", ifFree);
                    AppRouterUtils.navigation("/course/ChapterDetailWebActivityNew", bundle);
                } else if (etype == 2) {
                    // 打开练习题H5
                    String mToH5Url2 = "https://www.course-site.example/exercisesformobile/index.html#/?"
                            + "etype=2"
                            + "&operator=" + userID
                            + "&X-Access-Token=" + token
                            + "&coursewareId=" + id
                            + "&taskId=";
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mToH5Url2);
                    bundle.putString("title", ename);
                    bundle.putString("moduleId", modularId);
                    bundle.putString("type", String.valueOf(etype));
                    bundle.putString("contentId", id);
                    bundle.putString("ifFree", ifFree);
                    AppRouterUtils.navigation("/course/ChapterLianXiWebActivity", bundle);
                }

            }
        });

    }



    /**
     * Left empty; this fragment takes its input from arguments and refreshNewRvData instead.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while the adapter holds nothing, so a passed list or an earlier successful
        // load is not fetched again, while an empty or failed load is retried on the next resume.
        if (fgmAdapter != null && fgmAdapter.getData().isEmpty()) {
            String subid = getArguments().getString("subjectId", "");
            refreshNewRvData(subid);
        }
    }

    public String getSubjectName(){
        // Returns an empty string if the stored name is null or absent.
        return getArguments().getString("subjectName", "");
    }

    /**
     * Public, so callers can reload with another subject id. It first sets the tip to the loading
     * text, then fetches asynchronously and reports the outcome in the callbacks.
     */
    public void refreshNewRvData(String subjectId) {
        // The tip is rewritten only when the adapter and its empty view exist; the try block keeps
        // an error there from stopping the fetch.
        if (fgmAdapter != null && fgmAdapter.getEmptyLayout() != null) {
            try {
                View viewById = fgmAdapter.getEmptyLayout().findViewById(R.id.tv_tip);
                if (viewById != null && viewById instanceof TextView) {
                    TextView textView = (TextView) viewById;
                    textView.setText("加载中.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FetchHomeDataModel.Companion.create().getListData(subjectId, new SimpleCallBack<List<HomeDetailList>>() {
            @Override
            public void onSuccess(List<HomeDetailList> homeDetailLists) {
                if (fgmAdapter != null) {
                    if (!homeDetailLists.isEmpty()) {
                        // Only the first returned group is used; for a response of three groups,
                        // the items of the second and third are dropped.
                        List<HomeDetailList.CoursewareListBean> coursewareList = homeDetailLists.get(0).getCoursewareList();
                        // setNewInstance replaces the adapter's list; when that list is non-empty
                        // the empty view gives way to the items and later resumes stop fetching.
                        fgmAdapter.setNewInstance(coursewareList);
                    } else {
                        if (fgmAdapter != null && fgmAdapter.getEmptyLayout() != null) {
                            try {
                                View viewById = fgmAdapter.getEmptyLayout().findViewById(R.id.tv_tip);
                                if (viewById != null && viewById instanceof TextView) {
                                    TextView textView = (TextView) viewById;
                                    // An empty response leaves the adapter's data as it was and
                                    // only changes the tip to the no-data message.
                                    textView.setText("暂无数据");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the data is left as it is and the tip shows the load-failed message;
                // an empty adapter retries on the next resume.
                if (fgmAdapter != null && fgmAdapter.getEmptyLayout() != null) {
                    View viewById = fgmAdapter.getEmptyLayout().findViewById(R.id.tv_tip);
                    if (viewById instanceof TextView) {
                        ((TextView) viewById).setText("加载失败");
                    }
                }
            }
        });
    }
}
