/*
 * Holds typed references to one list row: a ConstraintLayout root with two ImageViews, a TextView
 * and a plain View. inflate builds the row from the layout resource and delegates to bind. bind
 * checks all four children in a fixed order and returns a holder only when every one is present.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the sole caller and passes the views in the same order as the parameters.
   */
  private RecycleItemMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attach is false, so root is the row itself.
    View root = inflater.inflate(R.layout.recycle_item_mine, parent, false);
    if (attachToParent) {
      // Dereferences parent, so passing attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // If views share this ID, findViewById returns the first match it meets, which may be the
      // root itself.
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so only a missing ID, not a type mismatch, sends control to the
      // error path.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout.
      return new RecycleItemMineBinding((ConstraintLayout) rootView, ivArrow, ivIcon, tvValue,
          vLine);
    }
    // id names the first failed lookup; for example, if iv_arrow and iv_icon are found but
    // tv_value is not, tv_value is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
