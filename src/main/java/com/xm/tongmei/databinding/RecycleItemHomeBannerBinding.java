/*
 * Wraps one inflated item layout and keeps typed references to its ConstraintLayout root and its
 * four children: a Banner, two ImageViews and a ViewFlipper. The inflate overloads create the view
 * tree from the layout resource and pass it to bind. bind finds each child by ID and fails on the
 * first one that is absent, so a returned binding never holds a null child.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;
import com.youth.banner.Banner;

public final class RecycleItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBulletin;

  @NonNull
  public final ViewFlipper vfBulletin;

  /**
   * Reached only through bind, so the argument order here must match the order used in the
   * constructor call there.
   */
  private RecycleItemHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBulletin, @NonNull ViewFlipper vfBulletin) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivArrow = ivArrow;
    this.ivBulletin = ivBulletin;
    this.vfBulletin = vfBulletin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the returned root is the item itself and not the parent;
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.recycle_item_home_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so if a view with this ID exists but is not a Banner, the
      // assignment throws ClassCastException rather than taking the null path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bulletin;
      ImageView ivBulletin = rootView.findViewById(id);
      if (ivBulletin == null) {
        break missingId;
      }

      id = R.id.vf_bulletin;
      ViewFlipper vfBulletin = rootView.findViewById(id);
      if (vfBulletin == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RecycleItemHomeBannerBinding((ConstraintLayout) rootView, banner, ivArrow,
          ivBulletin, vfBulletin);
    }
    // Turns the numeric ID into its resource name, such as an entry ending in id/vf_bulletin, so
    // the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
