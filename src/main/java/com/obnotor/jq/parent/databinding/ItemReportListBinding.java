/*
 * Binds layout item_report_list: a LinearLayout root with an AppCompatImageView, four TextViews
 * and a RelativeLayout. inflate builds the tree and hands it to bind, which looks up each child by
 * id in field order and constructs the binding only after all six lookups succeed. Any failed
 * lookup ends the search and throws a NullPointerException naming the id.
 */
package com.obnotor.jq.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.parent.R;

public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView idImgIc;

  @NonNull
  public final TextView idTitle1;

  @NonNull
  public final TextView idTvStname;

  @NonNull
  public final TextView idTvSubjectContent;

  @NonNull
  public final TextView idTvTaskName;

  @NonNull
  public final RelativeLayout rlImg;

  private ItemReportListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView idImgIc, @NonNull TextView idTitle1,
      @NonNull TextView idTvStname, @NonNull TextView idTvSubjectContent,
      @NonNull TextView idTvTaskName, @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.idImgIc = idImgIc;
    this.idTitle1 = idTitle1;
    this.idTvStname = idTvStname;
    this.idTvSubjectContent = idTvSubjectContent;
    this.idTvTaskName = idTvTaskName;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below dereferences parent, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets each failed check jump to the shared error code with id still set; e.g. a
    // layout lacking only id_tv_taskName stops after five lookups, and the message names
    // id_tv_taskName.
    missingId: {
      id = R.id.id_img_ic;
      AppCompatImageView idImgIc = rootView.findViewById(id);
      if (idImgIc == null) {
        break missingId;
      }

      id = R.id.id_title1;
      TextView idTitle1 = rootView.findViewById(id);
      if (idTitle1 == null) {
        break missingId;
      }

      id = R.id.id_tv_stname;
      TextView idTvStname = rootView.findViewById(id);
      if (idTvStname == null) {
        break missingId;
      }

      // Each lookup covers rootView itself as well as its descendants.
      id = R.id.id_tv_subjectContent;
      TextView idTvSubjectContent = rootView.findViewById(id);
      if (idTvSubjectContent == null) {
        break missingId;
      }

      id = R.id.id_tv_taskName;
      TextView idTvTaskName = rootView.findViewById(id);
      if (idTvTaskName == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // Shares id names with ItemReportBinding, but this constructor requires the root to be a
      // LinearLayout; a ConstraintLayout root here would throw ClassCastException.
      return new ItemReportListBinding((LinearLayout) rootView, idImgIc, idTitle1, idTvStname,
          idTvSubjectContent, idTvTaskName, rlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
