/*
 * Sets up a titled list screen, marked deprecated, that shows two placeholder rows. initData wires
 * the back button to finish, then fills SubjectsAdapter with two default-constructed
 * SubjectsEntity objects. It reads views through the binding from initView, so that method must
 * run first.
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
public class GoodSubjectsActivity extends BaseActivity {

private AtyCustomRvBinding binding;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = AtyCustomRvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.titlebar.setTitle("好题集");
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
        // Two default-constructed entries, so the list shows two rows holding whatever default
        // values SubjectsEntity has.
        list.add(new SubjectsEntity());
        list.add(new SubjectsEntity());

        // The adapter is built from the RecyclerView itself and gets its rows through setData, not
        // through its constructor.
        SubjectsAdapter  subjectsAdapter = new SubjectsAdapter(binding.mrv);
        binding.mrv.setAdapter(subjectsAdapter);
        subjectsAdapter.setData(list);
        // The layout manager is set after the data, which is harmless because RecyclerView lays
        // out nothing until a layout manager is present.
        binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
