/*
 * Provides typed access to the aty_suggest layout: a LinearLayout root holding an AppCompatButton,
 * two AppCompatEditText fields, a TitleBar and a BGASortableNinePhotoLayout. inflate builds the
 * tree from the layout resource, and bind resolves the five children. bind builds an instance only
 * when all five are present; otherwise it throws with the name of the first absent id.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatEditText edPhoneNum;

  @NonNull
  public final AppCompatEditText edSuggest;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final BGASortableNinePhotoLayout mPhotosSnpl;

  private AtySuggestBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatEditText edPhoneNum, @NonNull AppCompatEditText edSuggest,
      @NonNull TitleBar idTitleBar, @NonNull BGASortableNinePhotoLayout mPhotosSnpl) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edPhoneNum = edPhoneNum;
    this.edSuggest = edSuggest;
    this.idTitleBar = idTitleBar;
    this.mPhotosSnpl = mPhotosSnpl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root, and the root's layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_suggest, parent, false);
    // The root is added here rather than by the inflater, because an inflate call that attaches
    // returns the parent, while bind needs the layout's own root. When attachToParent is true,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySuggestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ed_suggest is absent, btn_commit and ed_phoneNum are found, id is left at
    // ed_suggest, and the last two ids are never looked up.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_phoneNum;
      AppCompatEditText edPhoneNum = rootView.findViewById(id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_suggest;
      AppCompatEditText edSuggest = rootView.findViewById(id);
      if (edSuggest == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.mPhotosSnpl;
      BGASortableNinePhotoLayout mPhotosSnpl = rootView.findViewById(id);
      if (mPhotosSnpl == null) {
        break missingId;
      }

      return new AtySuggestBinding((LinearLayout) rootView, btnCommit, edPhoneNum, edSuggest,
          idTitleBar, mPhotosSnpl);
    }
    // The error is thrown as an unchecked NullPointerException, so callers of inflate or bind have
    // no checked exception to declare, and the failure propagates unless they catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
