/*
 * Binds layout fgm_pr_user: a LinearLayout root and fourteen child views (buttons, images, text
 * views, relative layouts and one nested LinearLayout), each exposed as a final field. inflate
 * creates the tree and passes it to bind, and bind can also take a view inflated by other means.
 * bind looks up the children by id in field order and constructs the binding only after every
 * lookup returns a view, so a caller holding an instance can use each field without null checks.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class FgmPrUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final Button btnapilay;

  @NonNull
  public final ImageView idImgAbout;

  @NonNull
  public final ImageView idImgAccount;

  @NonNull
  public final ImageView idImgHead;

  @NonNull
  public final ImageView idImgType;

  @NonNull
  public final TextView idName;

  @NonNull
  public final RelativeLayout idRlAbout;

  @NonNull
  public final RelativeLayout idRlAccount;

  @NonNull
  public final RelativeLayout idRlLoginOut;

  @NonNull
  public final RelativeLayout idRlType;

  @NonNull
  public final TextView idTvClasses;

  @NonNull
  public final LinearLayout llTops;

  @NonNull
  public final Button wxzhifu;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null views
   * found under the same root.
   */
  private FgmPrUserBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull Button btnapilay, @NonNull ImageView idImgAbout, @NonNull ImageView idImgAccount,
      @NonNull ImageView idImgHead, @NonNull ImageView idImgType, @NonNull TextView idName,
      @NonNull RelativeLayout idRlAbout, @NonNull RelativeLayout idRlAccount,
      @NonNull RelativeLayout idRlLoginOut, @NonNull RelativeLayout idRlType,
      @NonNull TextView idTvClasses, @NonNull LinearLayout llTops, @NonNull Button wxzhifu) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnapilay = btnapilay;
    this.idImgAbout = idImgAbout;
    this.idImgAccount = idImgAccount;
    this.idImgHead = idImgHead;
    this.idImgType = idImgType;
    this.idName = idName;
    this.idRlAbout = idRlAbout;
    this.idRlAccount = idRlAccount;
    this.idRlLoginOut = idRlLoginOut;
    this.idRlType = idRlType;
    this.idTvClasses = idTvClasses;
    this.llTops = llTops;
    this.wxzhifu = wxzhifu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmPrUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmPrUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching LayoutParams; attaching happens
    // in the next step, which dereferences parent, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fgm_pr_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmPrUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so when a break exits the block it still holds the id
    // that failed; e.g. if btn_add and btnapilay resolve but id_img_about does not, the exception
    // names id_img_about and the later ids are never searched.
    missingId: {
      id = R.id.btn_add;
      // findViewById searches rootView and its descendants; a view found with this id but of
      // another class throws ClassCastException on assignment rather than taking the missing-view
      // path.
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnapilay;
      Button btnapilay = rootView.findViewById(id);
      if (btnapilay == null) {
        break missingId;
      }

      id = R.id.id_img_about;
      ImageView idImgAbout = rootView.findViewById(id);
      if (idImgAbout == null) {
        break missingId;
      }

      id = R.id.id_img_account;
      ImageView idImgAccount = rootView.findViewById(id);
      if (idImgAccount == null) {
        break missingId;
      }

      id = R.id.id_img_head;
      ImageView idImgHead = rootView.findViewById(id);
      if (idImgHead == null) {
        break missingId;
      }

      id = R.id.id_img_type;
      ImageView idImgType = rootView.findViewById(id);
      if (idImgType == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_rl_about;
      RelativeLayout idRlAbout = rootView.findViewById(id);
      if (idRlAbout == null) {
        break missingId;
      }

      id = R.id.id_rl_account;
      RelativeLayout idRlAccount = rootView.findViewById(id);
      if (idRlAccount == null) {
        break missingId;
      }

      id = R.id.id_rl_login_out;
      RelativeLayout idRlLoginOut = rootView.findViewById(id);
      if (idRlLoginOut == null) {
        break missingId;
      }

      id = R.id.id_rl_type;
      RelativeLayout idRlType = rootView.findViewById(id);
      if (idRlType == null) {
        break missingId;
      }

      id = R.id.id_tv_classes;
      TextView idTvClasses = rootView.findViewById(id);
      if (idTvClasses == null) {
        break missingId;
      }

      id = R.id.ll_tops;
      LinearLayout llTops = rootView.findViewById(id);
      if (llTops == null) {
        break missingId;
      }

      id = R.id.wxzhifu;
      Button wxzhifu = rootView.findViewById(id);
      if (wxzhifu == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast requires the root itself
      // to be a LinearLayout.
      return new FgmPrUserBinding((LinearLayout) rootView, btnAdd, btnapilay, idImgAbout,
          idImgAccount, idImgHead, idImgType, idName, idRlAbout, idRlAccount, idRlLoginOut,
          idRlType, idTvClasses, llTops, wxzhifu);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message identifies
    // which view of the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
