/*
 * Gives typed access to the ViewPager and the MyStepView of the login_aty_teacher_set layout.
 * MyStepView comes from the commonres module. Callers inflate through an inflate overload, or pass
 * an existing view to bind. bind looks up id_vp first, then step_view. It returns a fully filled
 * binding or throws, naming the first id not found.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnotor.jingqiao.commonres.stepvies.MyStepView;
import com.obnotor.jingqiao.module_user.R;

public final class LoginAtyTeacherSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager idVp;

  @NonNull
  public final MyStepView stepView;

  private LoginAtyTeacherSetBinding(@NonNull LinearLayout rootView, @NonNull ViewPager idVp,
      @NonNull MyStepView stepView) {
    this.rootView = rootView;
    this.idVp = idVp;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAtyTeacherSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAtyTeacherSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root. The addView below attaches it only on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.login_aty_teacher_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAtyTeacherSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.id_vp;
      // The assignment casts the found view, so an id_vp view that is not a ViewPager throws
      // ClassCastException.
      ViewPager idVp = rootView.findViewById(id);
      if (idVp == null) {
        break missingId;
      }

      id = R.id.step_view;
      MyStepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout or the cast fails.
      return new LoginAtyTeacherSetBinding((LinearLayout) rootView, idVp, stepView);
    }
    // If both views are missing, only id_vp is named, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
