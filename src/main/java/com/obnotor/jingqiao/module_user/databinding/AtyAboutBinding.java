/*
 * Holds typed references to the views of the aty_about layout so callers need not look them up by
 * ID. An instance comes from inflate, which builds the layout and hands its root to bind, or from
 * calling bind directly on a view that is already inflated. bind looks up the eight child views in
 * a fixed order and builds the object only when all of them are found. The first view that is
 * missing stops the lookup and raises a NullPointerException naming that view's resource. A layout
 * edit that drops or renames one of these IDs therefore fails at bind time.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llZizhi;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvFuwuxieyi1;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVr;

  @NonNull
  public final TextView tvYinsixieyi2;

  private AtyAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llZizhi, @NonNull TitleBar titlebar, @NonNull TextView tvFuwuxieyi1,
      @NonNull TextView tvHost, @NonNull TextView tvVersion, @NonNull TextView tvVr,
      @NonNull TextView tvYinsixieyi2) {
    this.rootView = rootView;
    this.llVersion = llVersion;
    this.llZizhi = llZizhi;
    this.titlebar = titlebar;
    this.tvFuwuxieyi1 = tvFuwuxieyi1;
    this.tvHost = tvHost;
    this.tvVersion = tvVersion;
    this.tvVr = tvVr;
    this.tvYinsixieyi2 = tvYinsixieyi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind must receive. The parent, when given, still supplies layout params.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.aty_about, parent, false);
    // parent is nullable, but passing true with a null parent fails here because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAboutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_zizhi;
      LinearLayout llZizhi = rootView.findViewById(id);
      if (llZizhi == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi1;
      TextView tvFuwuxieyi1 = rootView.findViewById(id);
      if (tvFuwuxieyi1 == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = rootView.findViewById(id);
      if (tvVr == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi2;
      TextView tvYinsixieyi2 = rootView.findViewById(id);
      if (tvYinsixieyi2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or a
      // ClassCastException follows.
      return new AtyAboutBinding((LinearLayout) rootView, llVersion, llZizhi, titlebar,
          tvFuwuxieyi1, tvHost, tvVersion, tvVr, tvYinsixieyi2);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
