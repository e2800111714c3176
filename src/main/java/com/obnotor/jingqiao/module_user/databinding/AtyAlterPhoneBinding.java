/*
 * Gives typed access to the seven views of the aty_alter_phone layout: two buttons, a container, a
 * title bar, two text inputs and a text view. inflate builds the layout and passes its root to
 * bind. bind resolves every view by ID in declaration order and throws on the first one it cannot
 * find. The fields are final and set once in the private constructor, so an instance always holds
 * a full set of non-null views.
 */
package com.obnotor.jingqiao.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.module_user.R;

public final class AtyAlterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final AppCompatButton btnGetcode;

  @NonNull
  public final LinearLayout llCphone;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Declared as EditText, so callers read typed input from it.
   */
  @NonNull
  public final EditText tvCode;

  @NonNull
  public final EditText tvNewPhone;

  @NonNull
  public final TextView tvPhone;

  private AtyAlterPhoneBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCommit,
      @NonNull AppCompatButton btnGetcode, @NonNull LinearLayout llCphone,
      @NonNull TitleBar titlebar, @NonNull EditText tvCode, @NonNull EditText tvNewPhone,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetcode = btnGetcode;
    this.llCphone = llCphone;
    this.titlebar = titlebar;
    this.tvCode = tvCode;
    this.tvNewPhone = tvNewPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAlterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAlterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the inflater returns the layout root itself,
    // and bind can search beneath it.
    View root = inflater.inflate(R.layout.aty_alter_phone, parent, false);
    // Only valid with a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyAlterPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // failing ID ready for the error message.
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_getcode;
      AppCompatButton btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.ll_cphone;
      LinearLayout llCphone = rootView.findViewById(id);
      if (llCphone == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_new_phone;
      EditText tvNewPhone = rootView.findViewById(id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casting assumes the layout's outer element is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new AtyAlterPhoneBinding((LinearLayout) rootView, btnCommit, btnGetcode, llCphone,
          titlebar, tvCode, tvNewPhone, tvPhone);
    }
    // Resolves the numeric ID to its resource name so the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
