/*
 * View binding for the aty_chapter_detail_web layout, holding a RelativeLayout root and seven
 * child views found by ID. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * every child and either builds the binding or throws, naming the first missing ID.
 */
package com.obnotor.jq.course.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.course.R;

public final class AtyChapterDetailWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton idBtnGo;

  @NonNull
  public final ImageView idImg1;

  @NonNull
  public final LinearLayout idLlAddComment;

  @NonNull
  public final RecyclerView idMrv;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final TextView idTvHotpoint;

  @NonNull
  public final LinearLayout llWeb;

  private AtyChapterDetailWebBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton idBtnGo, @NonNull ImageView idImg1,
      @NonNull LinearLayout idLlAddComment, @NonNull RecyclerView idMrv,
      @NonNull TitleBar idTitleBar, @NonNull TextView idTvHotpoint, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.idBtnGo = idBtnGo;
    this.idImg1 = idImg1;
    this.idLlAddComment = idLlAddComment;
    this.idMrv = idMrv;
    this.idTitleBar = idTitleBar;
    this.idTvHotpoint = idTvHotpoint;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyChapterDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChapterDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which is what bind expects; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aty_chapter_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChapterDetailWebBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early
    int id;
    // Each lookup runs in field order and leaves the block on the first null, so later views are
    // not searched. If id_img_1 is absent, the block exits with id set to it, and the lookups from
    // id_ll_add_comment onward are skipped.
    missingId: {
      id = R.id.id_btn_go;
      AppCompatButton idBtnGo = rootView.findViewById(id);
      if (idBtnGo == null) {
        break missingId;
      }

      id = R.id.id_img_1;
      ImageView idImg1 = rootView.findViewById(id);
      if (idImg1 == null) {
        break missingId;
      }

      id = R.id.id_ll_add_comment;
      LinearLayout idLlAddComment = rootView.findViewById(id);
      if (idLlAddComment == null) {
        break missingId;
      }

      id = R.id.id_mrv;
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.id_tv_hotpoint;
      TextView idTvHotpoint = rootView.findViewById(id);
      if (idTvHotpoint == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = rootView.findViewById(id);
      if (llWeb == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AtyChapterDetailWebBinding((RelativeLayout) rootView, idBtnGo, idImg1,
          idLlAddComment, idMrv, idTitleBar, idTvHotpoint, llWeb);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
