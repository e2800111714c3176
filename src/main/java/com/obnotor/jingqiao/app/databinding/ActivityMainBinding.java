/*
 * Binds the activity_main layout. inflate creates the view tree, then bind looks up the Lottie
 * animation view and three buttons by ID, failing fast if any is absent. The found views are kept
 * as final fields alongside the LinearLayout root returned by getRoot.
 */
package com.obnotor.jingqiao.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnotor.jingqiao.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btGank;

  @NonNull
  public final Button btGold;

  @NonNull
  public final Button btZhihu;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btGank, @NonNull Button btGold,
      @NonNull Button btZhihu) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btGank = btGank;
    this.btGold = btGold;
    this.btZhihu = btZhihu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before its check, so after a break id names the first view that
    // was not found. For example, if bt_gold is absent the lookups stop there and bt_zhihu is
    // never searched.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bt_gank;
      Button btGank = rootView.findViewById(id);
      if (btGank == null) {
        break missingId;
      }

      id = R.id.bt_gold;
      Button btGold = rootView.findViewById(id);
      if (btGold == null) {
        break missingId;
      }

      id = R.id.bt_zhihu;
      Button btZhihu = rootView.findViewById(id);
      if (btZhihu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, animationView, btGank, btGold,
          btZhihu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
