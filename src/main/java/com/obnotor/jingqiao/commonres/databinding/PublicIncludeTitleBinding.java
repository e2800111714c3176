/*
 * Wraps a title toolbar layout whose root is itself a Toolbar. It exposes that root again as
 * publicToolbar, along with a back RelativeLayout and a title TextView. Inflation goes through
 * bind, which aliases the root without a lookup, then resolves public_toolbar_back and
 * public_toolbar_title in order and throws naming the first absent one.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class PublicIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final Toolbar publicToolbar;

  @NonNull
  public final RelativeLayout publicToolbarBack;

  @NonNull
  public final TextView publicToolbarTitle;

  private PublicIncludeTitleBinding(@NonNull Toolbar rootView, @NonNull Toolbar publicToolbar,
      @NonNull RelativeLayout publicToolbarBack, @NonNull TextView publicToolbarTitle) {
    this.rootView = rootView;
    this.publicToolbar = publicToolbar;
    this.publicToolbarBack = publicToolbarBack;
    this.publicToolbarTitle = publicToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicIncludeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of another type throws ClassCastException
      // and never reaches the missing-id message.
      Toolbar publicToolbar = (Toolbar) rootView;

      id = R.id.public_toolbar_back;
      RelativeLayout publicToolbarBack = rootView.findViewById(id);
      if (publicToolbarBack == null) {
        break missingId;
      }

      // Reaching here means the back view was found, so a missing title alone is reported as
      // public_toolbar_title.
      id = R.id.public_toolbar_title;
      TextView publicToolbarTitle = rootView.findViewById(id);
      if (publicToolbarTitle == null) {
        break missingId;
      }

      return new PublicIncludeTitleBinding((Toolbar) rootView, publicToolbar, publicToolbarBack,
          publicToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
