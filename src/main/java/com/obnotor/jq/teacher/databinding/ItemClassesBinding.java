/*
 * Holds typed references to nine child views of the item_classes layout: two images, two
 * LinearLayout containers and five TextViews under a LinearLayout root. The inflate overloads
 * create the view tree and hand the root to bind. bind resolves each child in turn and builds the
 * holder only when all are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemClassesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llClassManager;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final TextView tvClassMg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInvitation;

  private ItemClassesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCode,
      @NonNull ImageView imgHead, @NonNull LinearLayout llClassManager,
      @NonNull LinearLayout llInvitation, @NonNull TextView tvClassMg,
      @NonNull TextView tvClassName, @NonNull TextView tvClassNum, @NonNull TextView tvCount,
      @NonNull TextView tvInvitation) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.imgHead = imgHead;
    this.llClassManager = llClassManager;
    this.llInvitation = llInvitation;
    this.tvClassMg = tvClassMg;
    this.tvClassName = tvClassName;
    this.tvClassNum = tvClassNum;
    this.tvCount = tvCount;
    this.tvInvitation = tvInvitation;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind needs. When
    // attachToParent is true the root is added by hand, and a null parent then causes a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and breaks out on null. For example, with tv_classNum
    // missing, the six lookups before it succeed, id equals R.id.tv_classNum, and tv_count and
    // tv_invitation are never searched.
    missingId: {
      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_classManager;
      LinearLayout llClassManager = rootView.findViewById(id);
      if (llClassManager == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = rootView.findViewById(id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.tv_classMg;
      TextView tvClassMg = rootView.findViewById(id);
      if (tvClassMg == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_classNum;
      TextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = rootView.findViewById(id);
      if (tvInvitation == null) {
        break missingId;
      }

      // Only reached with all nine views non-null. Casting rootView throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemClassesBinding((LinearLayout) rootView, imgCode, imgHead, llClassManager,
          llInvitation, tvClassMg, tvClassName, tvClassNum, tvCount, tvInvitation);
    }
    // The resource name gives the exception a readable view name instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
