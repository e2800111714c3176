/*
 * Gives typed access to the notes layout: a text input, a push button, an image and a close text,
 * under a LinearLayout root. Both inflate overloads create the view tree from
 * R.layout.layout_notes and hand it to bind. bind finds the four children by id in turn and either
 * returns the holder or throws naming the first absent id.
 */
package com.obnotor.jingqiao.commonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.commonres.R;

public final class LayoutNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final AppCompatButton idBtnPush;

  @NonNull
  public final ImageView idScreen;

  @NonNull
  public final TextView tvClose;

  /**
   * Only bind calls this constructor, so every instance has all four children present and
   * non-null.
   */
  private LayoutNotesBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull AppCompatButton idBtnPush, @NonNull ImageView idScreen, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.idBtnPush = idBtnPush;
    this.idScreen = idScreen;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notes, parent, false);
    if (attachToParent) {
      // Runs after inflation with attachToRoot false, so the new root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.id_btn_push;
      AppCompatButton idBtnPush = rootView.findViewById(id);
      if (idBtnPush == null) {
        break missingId;
      }

      id = R.id.id_screen;
      ImageView idScreen = rootView.findViewById(id);
      if (idScreen == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new LayoutNotesBinding((LinearLayout) rootView, edContent, idBtnPush, idScreen,
          tvClose);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, when only
    // the close text is missing, the message ends in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
