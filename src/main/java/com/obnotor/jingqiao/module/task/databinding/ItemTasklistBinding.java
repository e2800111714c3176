/*
 * Wraps the inflated item_tasklist layout: a RelativeLayout root with nine looked-up children.
 * Four of those children are BLTextView instances from the com.noober.background library, and the
 * root itself is also exposed as rlRoot. The inflate overloads create the layout and pass it to
 * bind. bind searches for the nine IDs in a fixed order and throws if any is missing; otherwise it
 * returns an instance holding all references.
 */
package com.obnotor.jingqiao.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.obnotor.jingqiao.module.task.R;

public final class ItemTasklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idImgLeft;

  @NonNull
  public final TextView idTvEclass;

  @NonNull
  public final TextView idTvEndTime;

  /**
   * BLTextView fields keep that library type, so callers can use its methods without casting. A
   * plain TextView at this ID fails the lookup with ClassCastException.
   */
  @NonNull
  public final BLTextView idTvKnowledgePoints;

  @NonNull
  public final BLTextView idTvStart;

  @NonNull
  public final TextView idTvStartTime;

  @NonNull
  public final BLTextView idTvState;

  @NonNull
  public final BLTextView idTvSubject;

  @NonNull
  public final TextView idTvTitle;

  /**
   * rlRoot is the same object that getRoot returns; it is not found by searching.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ItemTasklistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idImgLeft,
      @NonNull TextView idTvEclass, @NonNull TextView idTvEndTime,
      @NonNull BLTextView idTvKnowledgePoints, @NonNull BLTextView idTvStart,
      @NonNull TextView idTvStartTime, @NonNull BLTextView idTvState,
      @NonNull BLTextView idTvSubject, @NonNull TextView idTvTitle,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.idImgLeft = idImgLeft;
    this.idTvEclass = idTvEclass;
    this.idTvEndTime = idTvEndTime;
    this.idTvKnowledgePoints = idTvKnowledgePoints;
    this.idTvStart = idTvStart;
    this.idTvStartTime = idTvStartTime;
    this.idTvState = idTvState;
    this.idTvSubject = idTvSubject;
    this.idTvTitle = idTvTitle;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies the layout parameters for the root. attachToRoot false keeps
    // the returned view as the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_tasklist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the single-argument overload
      // always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTasklistBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.id_img_left;
      ImageView idImgLeft = rootView.findViewById(id);
      if (idImgLeft == null) {
        break missingId;
      }

      id = R.id.id_tv_eclass;
      TextView idTvEclass = rootView.findViewById(id);
      if (idTvEclass == null) {
        break missingId;
      }

      id = R.id.id_tv_end_time;
      TextView idTvEndTime = rootView.findViewById(id);
      if (idTvEndTime == null) {
        break missingId;
      }

      // The resource name here mixes case (knowledgePoints), and the field name is derived from
      // it.
      id = R.id.id_tv_knowledgePoints;
      BLTextView idTvKnowledgePoints = rootView.findViewById(id);
      if (idTvKnowledgePoints == null) {
        break missingId;
      }

      id = R.id.id_tv_start;
      BLTextView idTvStart = rootView.findViewById(id);
      if (idTvStart == null) {
        break missingId;
      }

      id = R.id.id_tv_start_time;
      TextView idTvStartTime = rootView.findViewById(id);
      if (idTvStartTime == null) {
        break missingId;
      }

      id = R.id.id_tv_state;
      BLTextView idTvState = rootView.findViewById(id);
      if (idTvState == null) {
        break missingId;
      }

      id = R.id.id_tv_subject;
      BLTextView idTvSubject = rootView.findViewById(id);
      if (idTvSubject == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      // Reusing the root means this step has no null check. The cast throws ClassCastException if
      // the top element is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ItemTasklistBinding((RelativeLayout) rootView, idImgLeft, idTvEclass,
          idTvEndTime, idTvKnowledgePoints, idTvStart, idTvStartTime, idTvState, idTvSubject,
          idTvTitle, rlRoot);
    }
    // If, for example, only id_tv_state and id_tv_title are absent, id holds id_tv_state at the
    // break, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
