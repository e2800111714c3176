/*
 * Gives typed access to the layout_chapter_item layout, whose root is a RelativeLayout rather than
 * a LinearLayout, so getRoot and the cast in bind use that type. The holder exposes ten views: two
 * ImageViews, three LinearLayouts, two RelativeLayouts (one of which, rlRoot, is the root itself),
 * a RecyclerView and two TextViews. inflate creates the tree and calls bind, which resolves nine
 * children by id in a fixed order and throws on the first one missing, so a holder only exists
 * with all fields set.
 */
package com.obnotor.jq.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnotor.jq.course.R;

public final class LayoutChapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBottomExpand;

  @NonNull
  public final ImageView imgTagtype;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomLoudou;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final RecyclerView rvtab;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  private LayoutChapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBottomExpand, @NonNull ImageView imgTagtype,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomLoudou,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTabs,
      @NonNull RecyclerView rvtab, @NonNull TextView tvContent, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgBottomExpand = imgBottomExpand;
    this.imgTagtype = imgTagtype;
    this.llBottom = llBottom;
    this.llBottomLoudou = llBottomLoudou;
    this.llTop = llTop;
    this.rlRoot = rlRoot;
    this.rlTabs = rlTabs;
    this.rvtab = rvtab;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies the root's layout params. The inflater does not attach, and the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so the exception names the first absent view in
    // this order. If img_bottom_expand is found but img_tagtype is not, the message names
    // img_tagtype, and ll_bottom onward are never checked.
    missingId:
    {
      id = R.id.img_bottom_expand;
      ImageView imgBottomExpand = rootView.findViewById(id);
      if (imgBottomExpand == null) {
        break missingId;
      }

      id = R.id.img_tagtype;
      ImageView imgTagtype = rootView.findViewById(id);
      if (imgTagtype == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_loudou;
      LinearLayout llBottomLoudou = rootView.findViewById(id);
      if (llBottomLoudou == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after five lookups
      // have already succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_tabs;
      RelativeLayout rlTabs = rootView.findViewById(id);
      if (rlTabs == null) {
        break missingId;
      }

      id = R.id.rvtab;
      RecyclerView rvtab = rootView.findViewById(id);
      if (rvtab == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlRoot.
      return new LayoutChapterItemBinding((RelativeLayout) rootView, imgBottomExpand, imgTagtype,
          llBottom, llBottomLoudou, llTop, rlRoot, rlTabs, rvtab, tvContent, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
