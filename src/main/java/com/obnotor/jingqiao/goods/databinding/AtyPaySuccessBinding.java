/*
 * Holds typed references to the views of the aty_pay_success layout, so callers reach two buttons,
 * a TitleBar and eight text views without looking each one up by id. An instance comes from
 * inflate, which builds the view tree and passes it to bind, or from bind alone on a tree that
 * already exists. bind resolves every id before the private constructor runs, so each public field
 * is set once and is non-null for the life of the object. getRoot returns the LinearLayout that
 * holds these views, which is the view a screen would install or attach.
 */
package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.obnotor.jingqiao.goods.R;

public final class AtyPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGoHome;

  @NonNull
  public final AppCompatButton btnGoOrder;

  @NonNull
  public final TitleBar idTitleBar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatus1;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  /**
   * Private, so every instance goes through bind, which has already checked each reference it
   * passes in.
   */
  private AtyPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGoHome,
      @NonNull AppCompatButton btnGoOrder, @NonNull TitleBar idTitleBar,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNum, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayStatus1, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnGoOrder = btnGoOrder;
    this.idTitleBar = idTitleBar;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNum = tvOrderNum;
    this.tvPayMoney = tvPayMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatus1 = tvPayStatus1;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of the parent, while a non-null
    // parent still supplies layout params for it; attaching happens separately below.
    View root = inflater.inflate(R.layout.aty_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the first
    // view not found, and the views after it are never searched. For example, if tv_order_num is
    // absent, id holds R.id.tv_order_num and the six lookups after it are skipped.
    missingId: {
      id = R.id.btn_goHome;
      // findViewById searches the root and all its descendants; the cast throws ClassCastException
      // if a view with this id exists but is not an AppCompatButton.
      AppCompatButton btnGoHome = (AppCompatButton) rootView.findViewById(id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_goOrder;
      AppCompatButton btnGoOrder = (AppCompatButton) rootView.findViewById(id);
      if (btnGoOrder == null) {
        break missingId;
      }

      id = R.id.id_titleBar;
      TitleBar idTitleBar = (TitleBar) rootView.findViewById(id);
      if (idTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = (TextView) rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status1;
      TextView tvPayStatus1 = (TextView) rootView.findViewById(id);
      if (tvPayStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = (TextView) rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayout.
      return new AtyPaySuccessBinding((LinearLayout) rootView, btnGoHome, btnGoOrder, idTitleBar,
          tvGoodsName, tvOrderNum, tvPayMoney, tvPayStatus, tvPayStatus1, tvPayTime, tvPayType);
    }
    // Turns the numeric id into its full resource name, so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
