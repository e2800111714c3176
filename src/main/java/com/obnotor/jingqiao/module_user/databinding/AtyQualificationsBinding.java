/*
 * Holds typed references into the aty_qualifications layout, whose root is a LinearLayout
 * containing two RelativeLayouts and a TitleBar. inflate creates the view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyQualificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlYingye;

  @NonNull
  public final RelativeLayout rlZizhizheng;

  @NonNull
  public final TitleBar titlebar;

  private AtyQualificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlYingye, @NonNull RelativeLayout rlZizhizheng,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.rlYingye = rlYingye;
    this.rlZizhizheng = rlZizhizheng;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyQualificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached, and the caller adds it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyQualificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_qualifications, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyQualificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_yingye;
      RelativeLayout rlYingye = rootView.findViewById(id);
      if (rlYingye == null) {
        break missingId;
      }

      id = R.id.rl_zizhizheng;
      RelativeLayout rlZizhizheng = rootView.findViewById(id);
      if (rlZizhizheng == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type fails
      // here with a ClassCastException, even after every lookup has succeeded.
      return new AtyQualificationsBinding((LinearLayout) rootView, rlYingye, rlZizhizheng,
          titlebar);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
