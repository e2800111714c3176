/*
 * Gives typed access to the views of the aty_user_personal_setting layout, so callers never look
 * them up by id themselves. A caller either inflates the layout with one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up sixteen required child views in a fixed order and builds the object only when all of
 * them are present; otherwise it throws, naming the first absent id. After construction the root
 * and every view reference stay fixed.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a live
 * instance points at a view that was found.
 */
public final class AtyUserPersonalSettingBinding implements ViewBinding {
  /**
   * The root is the inflated or passed-in view itself, held as a LinearLayout because bind casts
   * it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching id during bind and is assigned once
   * in the constructor.
   */
  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llAutoType;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llYanzheng;

  @NonNull
  public final RelativeLayout rlHeadImg;

  @NonNull
  public final TextView tvAutoType;

  @NonNull
  public final TextView tvCheckUpload;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvSex;

  /**
   * Only stores the references; all checking for presence has already happened in bind before this
   * runs.
   */
  private AtyUserPersonalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCreate, @NonNull TitleBar idTitleBar, @NonNull ImageView imgHead,
      @NonNull LinearLayout llAutoType, @NonNull LinearLayout llGrade, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout llSex, @NonNull LinearLayout llYanzheng,
      @NonNull RelativeLayout rlHeadImg, @NonNull TextView tvAutoType,
      @NonNull TextView tvCheckUpload, @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvPersonal, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.idTitleBar = idTitleBar;
    this.imgHead = imgHead;
    this.llAutoType = llAutoType;
    this.llGrade = llGrade;
    this.llName = llName;
    this.llPersonal = llPersonal;
    this.llSex = llSex;
    this.llYanzheng = llYanzheng;
    this.rlHeadImg = rlHeadImg;
    this.tvAutoType = tvAutoType;
    this.tvCheckUpload = tvCheckUpload;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPersonal = tvPersonal;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached root, for callers that attach it themselves, for example when setting it
   * as an activity's content view.
   */
  @NonNull
  public static AtyUserPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it then receives addView; with
   * false it may be null.
   */
  @NonNull
  public static AtyUserPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching the root; attaching happens in the addView below, so the root is only added once.
    View root = inflater.inflate(R.layout.aty_user_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that is missing a required view fails here, at inflation time, instead of later
    // when the field is used.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, but the root must be a LinearLayout or the
   * cast below throws ClassCastException.
   */
  @NonNull
  public static AtyUserPersonalSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, when the break fires, it still holds the id that
      // failed; if btn_create is found but id_titleBar is not, the message names id_titleBar.
      id = R.id.btn_create;
      AppCompatButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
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

      id = R.id.ll_autoType;
      LinearLayout llAutoType = rootView.findViewById(id);
      if (llAutoType == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = rootView.findViewById(id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_yanzheng;
      LinearLayout llYanzheng = rootView.findViewById(id);
      if (llYanzheng == null) {
        break missingId;
      }

      id = R.id.rl_headImg;
      RelativeLayout rlHeadImg = rootView.findViewById(id);
      if (rlHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_autoType;
      TextView tvAutoType = rootView.findViewById(id);
      if (tvAutoType == null) {
        break missingId;
      }

      id = R.id.tv_check_upload;
      TextView tvCheckUpload = rootView.findViewById(id);
      if (tvCheckUpload == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new AtyUserPersonalSettingBinding((LinearLayout) rootView, btnCreate, idTitleBar,
          imgHead, llAutoType, llGrade, llName, llPersonal, llSex, llYanzheng, rlHeadImg,
          tvAutoType, tvCheckUpload, tvGrade, tvName, tvPersonal, tvSex);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
