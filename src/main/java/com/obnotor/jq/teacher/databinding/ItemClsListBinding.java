/*
 * Binds the item_cls_list layout: an AppCompatButton and three TextViews under a LinearLayout
 * root. It has the same views as the item_cls_apply binding, minus the time field. Both inflate
 * overloads end in bind, which resolves the four children by ID in order and either returns the
 * full holder or throws naming the first missing ID.
 */
package com.obnotor.jq.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.teacher.R;

public final class ItemClsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInvert;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvHead;

  private ItemClsListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnInvert,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnInvert = btnInvert;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvHead = tvHead;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind. Attachment happens on the next
    // lines only when requested, and it fails at addView if parent is null.
    View root = inflater.inflate(R.layout.item_cls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With btn_invert present but tv_content1 missing, id is R.id.tv_content1 at the break and the
    // message names that view.
    missingId: {
      id = R.id.btn_invert;
      AppCompatButton btnInvert = rootView.findViewById(id);
      if (btnInvert == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemClsListBinding((LinearLayout) rootView, btnInvert, tvContent1, tvContent2,
          tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
