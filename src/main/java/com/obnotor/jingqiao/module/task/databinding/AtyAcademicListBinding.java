/*
 * Holds typed references to the six child views of the aty_academic_list layout, whose root is a
 * RelativeLayout. Either inflate overload creates the layout and passes its root to bind. Bind
 * resolves each child by id and throws if any is absent, so a returned binding always has every
 * field non-null. The fields are final, so the references stay tied to the view tree that was
 * bound.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jingqiao.module.task.R;

public final class AtyAcademicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGrouo;

  @NonNull
  public final TitleBar tvTitle;

  private AtyAcademicListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView mrv,
      @NonNull LinearLayout rlTop, @NonNull TextView tvClass, @NonNull TextView tvGrouo,
      @NonNull TitleBar tvTitle) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.mrv = mrv;
    this.rlTop = rlTop;
    this.tvClass = tvClass;
    this.tvGrouo = tvGrouo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAcademicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() into a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAcademicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, so bind
    // sees the right view. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.aty_academic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAcademicListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, with id still holding
    // the failing id. For example, a missing tv_class leaves id at R.id.tv_class for the report
    // below.
    missingId: {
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

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_grouo;
      TextView tvGrouo = rootView.findViewById(id);
      if (tvGrouo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleBar tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AtyAcademicListBinding((RelativeLayout) rootView, mRefreshLayout, mrv, rlTop,
          tvClass, tvGrouo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
