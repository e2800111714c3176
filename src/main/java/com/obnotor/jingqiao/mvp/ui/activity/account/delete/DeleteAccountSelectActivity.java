/*
 * Lets the user pick one reason for deleting the account from a fixed list and passes the chosen
 * text to the next step. initData builds five SelectEntity rows and hands them to SelectAdapter.
 * It also wires an item click listener that keeps at most one row checked by changing the
 * adapter's own data list. The next button asks the adapter for the checked row and routes onward
 * with its text, or shows a toast when no row is checked.
 */
package com.obnotor.jingqiao.mvp.ui.activity.account.delete;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.obnotor.jingqiao.commonsdk.utils.AppRouterUtils;
import com.obnotor.jingqiao.module_user.R;
import com.obnotor.jingqiao.module_user.databinding.AtyDelectAccountSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class DeleteAccountSelectActivity extends BaseActivity {

  private AtyDelectAccountSelectBinding binding;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    binding = AtyDelectAccountSelectBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    return 0;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
    // The first reason starts checked, so the next button works without any tap; each setter
    // returns the entity so a row is built in one chained expression.
    List<SelectEntity> list = new ArrayList<>();
    list.add(new SelectEntity().setCheck(true).setText("短信等消息骚扰"));
    list.add(new SelectEntity().setCheck(false).setText("换绑手机号"));
    list.add(new SelectEntity().setCheck(false).setText("有其他账号"));
    list.add(new SelectEntity().setCheck(false).setText("不想用"));
    list.add(new SelectEntity().setCheck(false).setText("其他"));
    SelectAdapter mAdapter = new SelectAdapter(list);
    binding.mrv.setAdapter(mAdapter);
    binding.mrv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        // Tapping the checked row unchecks it, leaving no row checked; only that row changed, so
        // only it is redrawn.
        if (mAdapter.getData().get(position).isCheck()) {
          mAdapter.getData().get(position).setCheck(false);
          mAdapter.notifyItemChanged(position);
        } else {
          // Tapping an unchecked row clears every row first and then checks the tapped one,
          // keeping at most one checked. The whole list is refreshed because the previously
          // checked row is not tracked. Example: row 0 is checked and row 2 is tapped, so row 0
          // becomes false and row 2 true.
          for (SelectEntity entity : mAdapter.getData()) {
            entity.setCheck(false);
          }
          mAdapter.getData().get(position).setCheck(true);
          mAdapter.notifyDataSetChanged();
        }
      }
    });
    binding.bntNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Null here means the user unchecked every row; otherwise the chosen reason text travels
        // under the key "message" to the next screen.
        SelectEntity select = mAdapter.getSelect();
        if (select != null){
          Bundle bundle = new Bundle();
          bundle.putString("message",select.getText());
          AppRouterUtils.navigation("/login/DeleteAccountCodeActivity",bundle);
        }else {
          ToastUtils.showShort("请选择反馈信息");
        }

      }
    });
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

  }

  private static class SelectAdapter
      extends BaseQuickAdapter<SelectEntity, BaseViewHolder> {

    public SelectAdapter(List<SelectEntity> data) {
      super(R.layout.item_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectEntity util) {
      // The checkbox only mirrors the entity flag; the activity's click listener changes the flag
      // and then triggers this rebind.
      AppCompatCheckBox checkBox = baseViewHolder.getView(R.id.checkBox);
      checkBox.setChecked(util.isCheck());
      TextView textView = baseViewHolder.getView(R.id.content);
      textView.setText(util.getText());
    }

    /**
     * Returns the first checked entity in list order, or null when none is checked.
     */
    public SelectEntity getSelect() {
      for (SelectEntity entity : this.getData()) {
        if (entity.isCheck()) {
          return entity;
        }
      }
      return null;
    }
  }

  private static class SelectEntity {

    private boolean check;
    private String  text;


    public boolean isCheck() {
      return check;
    }

    public SelectEntity setCheck(boolean check) {
      this.check = check;
      return this;
    }

    public String getText() {
      return text;
    }

    public SelectEntity setText(String text) {
      this.text = text;
      return this;
    }
  }
}
