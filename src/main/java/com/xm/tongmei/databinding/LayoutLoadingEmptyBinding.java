/*
 * Binds the layout_loading_empty layout: a ConstraintLayout root plus one tip text view.
 * llProgressBar is not a separate child but the root itself. getRoot and llProgressBar therefore
 * return the same object. inflate and bind follow the same path as the other bindings, with the
 * empty-tip view as the only id that is checked.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class LayoutLoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final TextView tvTipEmpty;

  private LayoutLoadingEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llProgressBar, @NonNull TextView tvTipEmpty) {
    this.rootView = rootView;
    this.llProgressBar = llProgressBar;
    this.tvTipEmpty = tvTipEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup happens here, so this field can never trigger the missing-view error; a root of
      // another type throws ClassCastException instead.
      ConstraintLayout llProgressBar = (ConstraintLayout) rootView;

      // tv_tip_empty is the only id checked, so it is the only name the error message can ever
      // carry.
      id = R.id.tv_tip_empty;
      TextView tvTipEmpty = rootView.findViewById(id);
      if (tvTipEmpty == null) {
        break missingId;
      }

      return new LayoutLoadingEmptyBinding((ConstraintLayout) rootView, llProgressBar, tvTipEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
