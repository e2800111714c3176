/*
 * Gives typed access to the five required child views of the aty_verification layout, whose root
 * is a RelativeLayout rather than a LinearLayout. Both inflate overloads inflate that layout and
 * then call bind, which can also be used on its own with an existing view tree. bind finds each
 * view once and passes them to the private constructor, so every public field of a returned
 * binding is non-null.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.teacher.R;

public final class AtyVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addfile;

  @NonNull
  public final ImageView imgs;

  /**
   * A RelativeLayout child found under the ll_img ID, separate from rootView.
   */
  @NonNull
  public final RelativeLayout llImg;

  @NonNull
  public final LinearLayout takePic;

  @NonNull
  public final TitleBar titlebar;

  private AtyVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addfile, @NonNull ImageView imgs, @NonNull RelativeLayout llImg,
      @NonNull LinearLayout takePic, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.addfile = addfile;
    this.imgs = imgs;
    this.llImg = llImg;
    this.takePic = takePic;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVerificationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Searched in this order: if addfile and imgs exist but ll_img is absent, the exception
      // names ll_img, and takePic and titlebar are never searched.
      id = R.id.addfile;
      AppCompatButton addfile = rootView.findViewById(id);
      if (addfile == null) {
        break missingId;
      }

      id = R.id.imgs;
      ImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.ll_img;
      RelativeLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.takePic;
      LinearLayout takePic = rootView.findViewById(id);
      if (takePic == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new AtyVerificationBinding((RelativeLayout) rootView, addfile, imgs, llImg, takePic,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
