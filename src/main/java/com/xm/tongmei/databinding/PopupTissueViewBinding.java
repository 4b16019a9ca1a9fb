/*
 * Binds the popup_tissue_view layout: a ConstraintLayout root with a RecyclerView and two text
 * views, cancel and success. bind looks up the three children by id in a fixed order and passes
 * them to the private constructor only when all are found. Both inflate overloads build the layout
 * and delegate to bind.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class PopupTissueViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only finds this list view; it sets no adapter or layout manager, so the caller has
   * to supply both.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Called only from bind, so every instance holds three non-null children found under rootView.
   */
  private PopupTissueViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull TextView tvCancel, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTissueViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is returned without a parent and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTissueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it is attached afterwards, only on
    // request, and then must be non-null.
    View root = inflater.inflate(R.layout.popup_tissue_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTissueViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rv_item is checked first; when it is missing, the two text view ids are never looked up.
      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_success is the last check, so it is reported only after rv_item and tv_cancel have both
      // been found.
      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here.
      return new PopupTissueViewBinding((ConstraintLayout) rootView, rvItem, tvCancel, tvSuccess);
    }
    // If, for example, tv_cancel is absent, id is R.id.tv_cancel at this point, and the message
    // names package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
