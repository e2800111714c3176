/*
 * Gives typed access to the seven required child views of the aty_cls_detail layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate that layout and then call bind, and bind
 * can also be called on an existing view tree. bind finds each view once and passes them to the
 * private constructor, so every field of a returned binding is non-null, and a layout missing any
 * of these views fails in bind instead.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnotor.jq.teacher.R;

public final class AtyClsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddGroup;

  @NonNull
  public final AppCompatButton btnAddInvitation;

  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final TextView tvClsName;

  private AtyClsDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAddGroup,
      @NonNull AppCompatButton btnAddInvitation, @NonNull SmartRefreshLayout idRefreshLayout,
      @NonNull TitleBar idTitleBar, @NonNull ImageView imgHead, @NonNull RecyclerView mrv,
      @NonNull TextView tvClsName) {
    this.rootView = rootView;
    this.btnAddGroup = btnAddGroup;
    this.btnAddInvitation = btnAddInvitation;
    this.idRefreshLayout = idRefreshLayout;
    this.idTitleBar = idTitleBar;
    this.imgHead = imgHead;
    this.mrv = mrv;
    this.tvClsName = tvClsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyClsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyClsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters, and attaching is left to the
    // check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aty_cls_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyClsDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in this fixed order. If the two buttons are found but id_refreshLayout is
      // absent, id still holds R.id.id_refreshLayout when the block is left, so that name is
      // reported and the four later views are never searched.
      id = R.id.btn_add_group;
      AppCompatButton btnAddGroup = rootView.findViewById(id);
      if (btnAddGroup == null) {
        break missingId;
      }

      id = R.id.btn_add_invitation;
      AppCompatButton btnAddInvitation = rootView.findViewById(id);
      if (btnAddInvitation == null) {
        break missingId;
      }

      id = R.id.id_refreshLayout;
      SmartRefreshLayout idRefreshLayout = rootView.findViewById(id);
      if (idRefreshLayout == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      id = R.id.tv_clsName;
      TextView tvClsName = rootView.findViewById(id);
      if (tvClsName == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new AtyClsDetailBinding((LinearLayout) rootView, btnAddGroup, btnAddInvitation,
          idRefreshLayout, idTitleBar, imgHead, mrv, tvClsName);
    }
    // Resources.getResourceName turns the failed id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
