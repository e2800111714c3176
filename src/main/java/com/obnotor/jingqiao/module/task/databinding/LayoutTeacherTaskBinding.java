/*
 * Binds a layout whose root is a RelativeLayout to typed references for thirteen required
 * descendants: two LinearLayouts, a SmartRefreshLayout, a RecyclerView, four RelativeLayouts and
 * five TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up every view by id in a fixed order and stops at the first one that returns null. It then
 * throws a NullPointerException carrying that view's resource name, so a binding exists only when
 * all thirteen views were found.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public final class LayoutTeacherTaskBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as RelativeLayout. It is distinct from the
   * RelativeLayout fields below, which are descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuzhi;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  /**
   * Each of the four RelativeLayout fields must resolve to a RelativeLayout or a subclass; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCuijiao;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWeiwancheng;

  @NonNull
  public final RelativeLayout rlYuqiweijiao;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCuijiao;

  @NonNull
  public final TextView tvGrouo;

  @NonNull
  public final TextView tvWeiwancheng;

  @NonNull
  public final TextView tvYuqi;

  /**
   * Private so instances only come from bind, which has already checked every argument for null
   * before calling it.
   */
  private LayoutTeacherTaskBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBuzhi,
      @NonNull LinearLayout llTap, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView mrv, @NonNull RelativeLayout rlCuijiao, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWeiwancheng, @NonNull RelativeLayout rlYuqiweijiao,
      @NonNull TextView tvClass, @NonNull TextView tvCuijiao, @NonNull TextView tvGrouo,
      @NonNull TextView tvWeiwancheng, @NonNull TextView tvYuqi) {
    this.rootView = rootView;
    this.llBuzhi = llBuzhi;
    this.llTap = llTap;
    this.mRefreshLayout = mRefreshLayout;
    this.mrv = mrv;
    this.rlCuijiao = rlCuijiao;
    this.rlTop = rlTop;
    this.rlWeiwancheng = rlWeiwancheng;
    this.rlYuqiweijiao = rlYuqiweijiao;
    this.tvClass = tvClass;
    this.tvCuijiao = tvCuijiao;
    this.tvGrouo = tvGrouo;
    this.tvWeiwancheng = tvWeiwancheng;
    this.tvYuqi = tvYuqi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent by hand. This requires a non-null parent
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_teacher_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each of the thirteen lookups. When a break leaves the block, id
      // therefore still names the view that was not found.
      id = R.id.ll_buzhi;
      LinearLayout llBuzhi = rootView.findViewById(id);
      if (llBuzhi == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      id = R.id.rl_cuijiao;
      RelativeLayout rlCuijiao = rootView.findViewById(id);
      if (rlCuijiao == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_weiwancheng;
      RelativeLayout rlWeiwancheng = rootView.findViewById(id);
      if (rlWeiwancheng == null) {
        break missingId;
      }

      id = R.id.rl_yuqiweijiao;
      RelativeLayout rlYuqiweijiao = rootView.findViewById(id);
      if (rlYuqiweijiao == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so these views may sit at any depth,
      // for example inside rlTop. If two descendants share an id, the first one found in traversal
      // is used.
      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_cuijiao;
      TextView tvCuijiao = rootView.findViewById(id);
      if (tvCuijiao == null) {
        break missingId;
      }

      id = R.id.tv_grouo;
      TextView tvGrouo = rootView.findViewById(id);
      if (tvGrouo == null) {
        break missingId;
      }

      id = R.id.tv_weiwancheng;
      TextView tvWeiwancheng = rootView.findViewById(id);
      if (tvWeiwancheng == null) {
        break missingId;
      }

      id = R.id.tv_yuqi;
      TextView tvYuqi = rootView.findViewById(id);
      if (tvYuqi == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new LayoutTeacherTaskBinding((RelativeLayout) rootView, llBuzhi, llTap, mRefreshLayout,
          mrv, rlCuijiao, rlTop, rlWeiwancheng, rlYuqiweijiao, tvClass, tvCuijiao, tvGrouo,
          tvWeiwancheng, tvYuqi);
    }
    // If every view up to tv_grouo is found but tv_weiwancheng is not, id holds
    // R.id.tv_weiwancheng. The message then names that resource, and tv_yuqi is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
