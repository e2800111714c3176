/*
 * Shows a vertical list of message entries in a RecyclerView. create stores a type under the
 * "type" argument key, and initView inflates the list layout. initData then attaches an adapter
 * over a new, empty list and picks an empty-state layout based on the stored login type.
 */
package com.obnotor.jingqiao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.storage.AppDataManager;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.LayoutCustomRvBinding;
import com.obnotor.jingqiao.mvp.model.entity.MessageEntity;
import com.obnotor.jingqiao.mvp.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {

    /**
     * Putting the type in the arguments Bundle, not a field, lets it survive when the system
     * recreates the fragment, because Android restores a fragment's arguments.
     */
    public static MessageFragment create(int type) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = LayoutCustomRvBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Assigned in initView, so initData must run after it. It exposes the RecyclerView named mrv.
     */
    private LayoutCustomRvBinding binding;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.mrv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<MessageEntity> messageEntities = new ArrayList<>();
        MessageAdapter messageAdapter = new MessageAdapter(messageEntities);
        binding.mrv.setAdapter(messageAdapter);
        // Login type 1 gets its own empty-state layout. Every other value, including 0, uses the
        // default one.
        if (AppDataManager.getInstance().getLoginType() == 1){
            messageAdapter.setEmptyView(R.layout.layout_empty_view_1);
        }else {
            messageAdapter.setEmptyView(R.layout.layout_empty_view);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
