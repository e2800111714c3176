/*
 * Binds the item_goods layout, whose root is a RelativeLayout holding a checkbox and three text
 * views. inflate creates the tree and passes it to bind, which resolves each child by id and
 * throws a NullPointerException naming the first absent one. The root is exposed twice, through
 * getRoot and through the public rlRoot field, and both give the same object.
 */
package com.obnotor.jingqiao.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jingqiao.goods.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox mcheckbox;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSingle;

  private ItemGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox mcheckbox, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCount, @NonNull TextView tvMoney, @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.mcheckbox = mcheckbox;
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself; the parent, if given, only supplies
    // layout params until addView attaches the row.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The checkbox is found first, so if it is absent the error names mcheckbox even when other
      // ids are absent too.
      id = R.id.mcheckbox;
      AppCompatCheckBox mcheckbox = (AppCompatCheckBox) rootView.findViewById(id);
      if (mcheckbox == null) {
        break missingId;
      }

      // No lookup or null check is needed because rlRoot is the root view itself; the cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout. id is not changed
      // here and still holds the checkbox id until the next lookup.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = (TextView) rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlRoot.
      return new ItemGoodsBinding((RelativeLayout) rootView, mcheckbox, rlRoot, tvCount, tvMoney,
          tvSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
