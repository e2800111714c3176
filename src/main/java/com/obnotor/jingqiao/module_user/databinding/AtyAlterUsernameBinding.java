/*
 * Wraps the aty_alter_username layout, whose root is a RelativeLayout, and exposes its commit
 * button, name input and title bar. inflate creates the layout and delegates to bind. bind checks
 * each of the three views in turn and throws a NullPointerException naming the first missing ID.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyAlterUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final TitleBar titlebar;

  private AtyAlterUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatEditText edName,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edName = edName;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAlterUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAlterUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not the parent, is returned to bind. Attachment
    // happens afterward only when requested, and a null parent is not allowed then.
    View root = inflater.inflate(R.layout.aty_alter_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAlterUsernameBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, and id keeps the ID whose lookup returned null.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AtyAlterUsernameBinding((RelativeLayout) rootView, btnCommit, edName, titlebar);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
