/*
 * Binds the recycle_item_tissue_item layout, a LinearLayout with a tv_value text view and a plain
 * view under v_line, to final fields. Inflation and binding an existing tree both end in bind.
 * bind looks up tv_value, then v_line, and throws a NullPointerException naming the first absent
 * one.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemTissueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so whatever view class the layout puts under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private RecycleItemTissueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTissueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTissueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_tissue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTissueItemBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new RecycleItemTissueItemBinding((LinearLayout) rootView, tvValue, vLine);
    }
    // id keeps the value set before the failing lookup: with tv_value found and v_line missing it
    // equals R.id.v_line, and the message ends with the resource name of form package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
