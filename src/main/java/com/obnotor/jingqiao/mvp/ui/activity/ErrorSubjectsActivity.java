/*
 * Sets up a titled list screen, marked deprecated: initData wires the title bar's back button to
 * finish and hands SubjectsAdapter an empty list. The binding created in initView is used by
 * initData, so initView must run first.
 */
package com.obnotor.jingqiao.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.module_user.databinding.AtyCustomRvBinding;
import com.obnotor.jingqiao.mvp.model.entity.SubjectsEntity;
import com.obnotor.jingqiao.mvp.ui.adapter.SubjectsAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ErrorSubjectsActivity extends BaseActivity {
    private AtyCustomRvBinding binding;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initData reads the title bar and RecyclerView through this binding, so it must already
        // be assigned when initData runs.
        binding = AtyCustomRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titlebar.setTitle("错题集");
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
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
        List<SubjectsEntity> list = new ArrayList<>();
        // Unlike the list-constructed adapters on the other screens, SubjectsAdapter is built from
        // the RecyclerView itself and receives its rows later through setData.
        SubjectsAdapter  subjectsAdapter = new SubjectsAdapter(binding.mrv);
        binding.mrv.setAdapter(subjectsAdapter);
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The list passed here has no entries, so this screen adds no rows of its own.
        subjectsAdapter.setData(list);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
