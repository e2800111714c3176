/*
 * Holds typed references to twelve views of the fgm_user layout: text, image, button and
 * RelativeLayout children under a LinearLayout root. Callers either inflate the layout through the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind, which
 * resolves every child by ID and builds the holder. The fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.obnotor.jq.teacher.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class FgmUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAddress;

  @NonNull
  public final Button idBtnSetting;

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
  public final LinearLayout llTop;

  private FgmUserBinding(@NonNull LinearLayout rootView, @NonNull TextView idAddress,
      @NonNull Button idBtnSetting, @NonNull ImageView idImgAbout, @NonNull ImageView idImgAccount,
      @NonNull ImageView idImgHead, @NonNull ImageView idImgType, @NonNull TextView idName,
      @NonNull RelativeLayout idRlAbout, @NonNull RelativeLayout idRlAccount,
      @NonNull RelativeLayout idRlLoginOut, @NonNull RelativeLayout idRlType,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.idAddress = idAddress;
    this.idBtnSetting = idBtnSetting;
    this.idImgAbout = idImgAbout;
    this.idImgAccount = idImgAccount;
    this.idImgHead = idImgHead;
    this.idImgType = idImgType;
    this.idName = idName;
    this.idRlAbout = idRlAbout;
    this.idRlAccount = idRlAccount;
    this.idRlLoginOut = idRlLoginOut;
    this.idRlType = idRlType;
    this.llTop = llTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive the root's layout params from.
    // The layout attributes the root declares for its parent are dropped until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than the parent,
    // which is what bind needs. Attachment, if requested, happens on the next lines, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fgm_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing view. The id variable is reassigned
    // before each lookup so the error path knows which one failed. For example, if id_img_head is
    // missing, the four earlier lookups succeed, the message reports id_img_head, and the later
    // views are never checked.
    missingId: {
      id = R.id.id_address;
      TextView idAddress = rootView.findViewById(id);
      if (idAddress == null) {
        break missingId;
      }

      id = R.id.id_btn_setting;
      Button idBtnSetting = rootView.findViewById(id);
      if (idBtnSetting == null) {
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

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FgmUserBinding((LinearLayout) rootView, idAddress, idBtnSetting, idImgAbout,
          idImgAccount, idImgHead, idImgType, idName, idRlAbout, idRlAccount, idRlLoginOut,
          idRlType, llTop);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception text
    // names the view. It can itself throw Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
