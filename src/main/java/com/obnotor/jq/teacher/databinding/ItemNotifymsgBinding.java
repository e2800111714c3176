/*
 * Binds the item_notifymsg layout, whose root is a RelativeLayout, to five typed child-view
 * fields. Callers either inflate it, which builds the tree and then calls bind, or call bind
 * directly on an already inflated root. bind resolves each child by id and constructs the binding
 * only when all five are present. Otherwise it throws, naming the first id it could not find.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemNotifymsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idContent;

  @NonNull
  public final ImageView idImgClasses;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTvTitle;

  /**
   * Typed as plain View, so any view class under id_view is accepted; only its absence fails the
   * lookup.
   */
  @NonNull
  public final View idView;

  private ItemNotifymsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView idContent,
      @NonNull ImageView idImgClasses, @NonNull TextView idTime, @NonNull TextView idTvTitle,
      @NonNull View idView) {
    this.rootView = rootView;
    this.idContent = idContent;
    this.idImgClasses = idImgClasses;
    this.idTime = idTime;
    this.idTvTitle = idTvTitle;
    this.idView = idView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifymsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifymsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root instead of parent. The addView below
    // gives the same attachment only when asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_notifymsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifymsgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.id_content;
      TextView idContent = rootView.findViewById(id);
      if (idContent == null) {
        break missingId;
      }

      id = R.id.id_img_classes;
      ImageView idImgClasses = rootView.findViewById(id);
      if (idImgClasses == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = rootView.findViewById(id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = rootView.findViewById(id);
      if (idTvTitle == null) {
        break missingId;
      }

      id = R.id.id_view;
      View idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups have passed.
      return new ItemNotifymsgBinding((RelativeLayout) rootView, idContent, idImgClasses, idTime,
          idTvTitle, idView);
    }
    // Turns the numeric id left by the break into its resource name for the message. This runs
    // only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
