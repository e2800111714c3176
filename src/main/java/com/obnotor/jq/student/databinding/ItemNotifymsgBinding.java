/*
 * Binds the item_notifymsg layout, a RelativeLayout root with three text views, an image and a
 * plain View. inflate creates the tree, optionally attaches it, and passes it to bind. bind finds
 * the five children by id in order and builds the binding only if every one is present, otherwise
 * throwing with the first missing child's resource name.
 */
package com.obnotor.jq.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.student.R;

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
   * Declared as a plain View, so the lookup accepts any widget with id_view. The typed lookups
   * throw ClassCastException when their id holds a view of another class.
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
    // The parent only lends layout params here; attaching happens below on request, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notifymsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifymsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemNotifymsgBinding((RelativeLayout) rootView, idContent, idImgClasses, idTime,
          idTvTitle, idView);
    }
    // If, say, both id_content and id_time are absent, id_content is checked first, so its name is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
