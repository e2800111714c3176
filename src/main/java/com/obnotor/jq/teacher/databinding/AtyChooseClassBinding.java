/*
 * Binds the views of R.layout.aty_choose_class: an AppCompatButton, two LinearLayouts, a check
 * box, a RecyclerView, a title bar and a text view. inflate creates the tree and passes its root
 * to bind, which looks up seven IDs one by one and returns a binding only when each is found. The
 * first missing ID ends the lookup with a NullPointerException that carries that ID's resource
 * name, and nothing is kept from the earlier lookups that succeeded.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jq.teacher.R;

public final class AtyChooseClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  /**
   * Exposed as a RecyclerView only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mrv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTaskClass;

  private AtyChooseClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llStudent, @NonNull AppCompatCheckBox mcheckbox,
      @NonNull RecyclerView mrv, @NonNull TitleBar titleBar, @NonNull TextView tvTaskClass) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llClass = llClass;
    this.llStudent = llStudent;
    this.mcheckbox = mcheckbox;
    this.mrv = mrv;
    this.titleBar = titleBar;
    this.tvTaskClass = tvTaskClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand means the root is attached at
    // most once. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aty_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChooseClassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // The generic findViewById result is cast to the variable's type, so a view of another class
      // under btn_commit throws ClassCastException rather than returning null.
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      id = R.id.mrv;
      RecyclerView mrv = rootView.findViewById(id);
      if (mrv == null) {
        break missingId;
      }

      // The ID here is titleBar with a capital B, which is a different ID from the titlebar used
      // by other layouts.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_task_class;
      TextView tvTaskClass = rootView.findViewById(id);
      if (tvTaskClass == null) {
        break missingId;
      }

      return new AtyChooseClassBinding((LinearLayout) rootView, btnCommit, llClass, llStudent,
          mcheckbox, mrv, titleBar, tvTaskClass);
    }
    // Any of the seven lookups can cause the break, and id always matches the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
