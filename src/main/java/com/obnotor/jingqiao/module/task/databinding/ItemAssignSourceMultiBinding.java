/*
 * Wraps the inflated item_assign_source_multi layout: a LinearLayout root with ten exposed views,
 * among them a RecyclerView, two images and a RelativeLayout. The inflate overloads create the
 * layout and hand its root to bind. bind looks up nine of the views by ID in a fixed order and
 * takes the tenth, idLlParent, from the root itself. If any lookup returns null, bind throws with
 * the resource name of that ID; otherwise it returns one instance that holds every reference.
 */
package com.obnotor.jingqiao.module.task.databinding;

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

import com.obnotor.jingqiao.module.task.R;

public final class ItemAssignSourceMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idImgExpand;

  @NonNull
  public final ImageView idImgModule;

  @NonNull
  public final RelativeLayout idLlMore;

  /**
   * This is the same object that getRoot returns, not a separate child, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout idLlParent;

  @NonNull
  public final LinearLayout idLlTitle;

  @NonNull
  public final RecyclerView idMrv;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final AppCompatButton mcheckbox;

  @NonNull
  public final TextView tvTap;

  private ItemAssignSourceMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idImgExpand, @NonNull ImageView idImgModule,
      @NonNull RelativeLayout idLlMore, @NonNull LinearLayout idLlParent,
      @NonNull LinearLayout idLlTitle, @NonNull RecyclerView idMrv, @NonNull TextView idTvContent,
      @NonNull TextView idTvName, @NonNull AppCompatButton mcheckbox, @NonNull TextView tvTap) {
    this.rootView = rootView;
    this.idImgExpand = idImgExpand;
    this.idImgModule = idImgModule;
    this.idLlMore = idLlMore;
    this.idLlParent = idLlParent;
    this.idLlTitle = idLlTitle;
    this.idMrv = idMrv;
    this.idTvContent = idTvContent;
    this.idTvName = idTvName;
    this.mcheckbox = mcheckbox;
    this.tvTap = tvTap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignSourceMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignSourceMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout parameters from
    // the parent without adding it yet. The actual add, if any, happens next.
    View root = inflater.inflate(R.layout.item_assign_source_multi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this dereference. The no-parent overload
      // always passes false, so it avoids this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignSourceMultiBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.id_img_expand;
      ImageView idImgExpand = rootView.findViewById(id);
      if (idImgExpand == null) {
        break missingId;
      }

      id = R.id.id_img_module;
      ImageView idImgModule = rootView.findViewById(id);
      if (idImgModule == null) {
        break missingId;
      }

      id = R.id.id_ll_more;
      RelativeLayout idLlMore = rootView.findViewById(id);
      if (idLlMore == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so this step has no null check and
      // no break. If the root is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout idLlParent = (LinearLayout) rootView;

      id = R.id.id_ll_title;
      LinearLayout idLlTitle = rootView.findViewById(id);
      if (idLlTitle == null) {
        break missingId;
      }

      id = R.id.id_mrv;
      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // whoever uses the binding.
      RecyclerView idMrv = rootView.findViewById(id);
      if (idMrv == null) {
        break missingId;
      }

      id = R.id.id_tv_content;
      TextView idTvContent = rootView.findViewById(id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      TextView idTvName = rootView.findViewById(id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatButton mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.tv_tap;
      TextView tvTap = rootView.findViewById(id);
      if (tvTap == null) {
        break missingId;
      }

      return new ItemAssignSourceMultiBinding((LinearLayout) rootView, idImgExpand, idImgModule,
          idLlMore, idLlParent, idLlTitle, idMrv, idTvContent, idTvName, mcheckbox, tvTap);
    }
    // id still holds the ID that failed, because each lookup assigns it before searching. For
    // example, a layout without id_mrv but with every earlier ID reports id_mrv, even if tv_tap is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
