/*
 * Gives typed access to nine views of the item_subjects layout: two BGANinePhotoLayout image grids
 * from an external photo picker library and seven text views. Callers get the binding by inflating
 * through either inflate overload, which ends in bind, or by passing an inflated view to bind.
 * bind fetches the ids one after another and builds the binding only once all nine are present.
 * Otherwise it throws, reporting the first missing one, so every public field of a returned
 * binding is non-null.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obnotor.jingqiao.module_user.R;

public final class ItemSubjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGANinePhotoLayout photoJiexi;

  @NonNull
  public final BGANinePhotoLayout photoSubject;

  @NonNull
  public final TextView tvAnswers;

  @NonNull
  public final TextView tvFenxi;

  @NonNull
  public final TextView tvJieda;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRealAnswer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvViewAnswer;

  private ItemSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull BGANinePhotoLayout photoJiexi, @NonNull BGANinePhotoLayout photoSubject,
      @NonNull TextView tvAnswers, @NonNull TextView tvFenxi, @NonNull TextView tvJieda,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvRealAnswer, @NonNull TextView tvSource,
      @NonNull TextView tvViewAnswer) {
    this.rootView = rootView;
    this.photoJiexi = photoJiexi;
    this.photoSubject = photoSubject;
    this.tvAnswers = tvAnswers;
    this.tvFenxi = tvFenxi;
    this.tvJieda = tvJieda;
    this.tvMyAnswer = tvMyAnswer;
    this.tvRealAnswer = tvRealAnswer;
    this.tvSource = tvSource;
    this.tvViewAnswer = tvViewAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root rather than the parent. The parent is
    // still used to build layout params, and the later addView requires it to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.photo_jiexi;
      // findViewById checks the root and its whole subtree. Each typed assignment also casts, so
      // an id bound to a view of another class throws ClassCastException here instead of breaking
      // out.
      BGANinePhotoLayout photoJiexi = rootView.findViewById(id);
      if (photoJiexi == null) {
        break missingId;
      }

      id = R.id.photo_subject;
      BGANinePhotoLayout photoSubject = rootView.findViewById(id);
      if (photoSubject == null) {
        break missingId;
      }

      id = R.id.tv_answers;
      TextView tvAnswers = rootView.findViewById(id);
      if (tvAnswers == null) {
        break missingId;
      }

      id = R.id.tv_fenxi;
      TextView tvFenxi = rootView.findViewById(id);
      if (tvFenxi == null) {
        break missingId;
      }

      id = R.id.tv_jieda;
      TextView tvJieda = rootView.findViewById(id);
      if (tvJieda == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = rootView.findViewById(id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_real_answer;
      TextView tvRealAnswer = rootView.findViewById(id);
      if (tvRealAnswer == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_view_answer;
      TextView tvViewAnswer = rootView.findViewById(id);
      if (tvViewAnswer == null) {
        break missingId;
      }

      // All nine lookups passed. The root must be a LinearLayout for this cast to succeed.
      return new ItemSubjectsBinding((LinearLayout) rootView, photoJiexi, photoSubject, tvAnswers,
          tvFenxi, tvJieda, tvMyAnswer, tvRealAnswer, tvSource, tvViewAnswer);
    }
    // Only the first failure is reported. For example, if tv_fenxi and tv_source are both missing,
    // tv_fenxi is checked first, so id equals R.id.tv_fenxi and tv_source is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
