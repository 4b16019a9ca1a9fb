/*
 * Gives typed, non-null references to the views of the activity_learning_record layout so screen
 * code can use them without its own lookups. Either inflate overload inflates the layout and then
 * hands its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * checks each required id in a fixed order and wraps the include_refresh view in a nested
 * BaseRefreshViewBinding. It constructs the binding only after every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityLearningRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDelete;

  /**
   * Held as a nested binding rather than a plain View, so the children of the included refresh
   * layout are reached through includeRefresh's own fields.
   */
  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vLine;

  private ActivityLearningRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDelete, @NonNull BaseRefreshViewBinding includeRefresh,
      @NonNull TextView tvClose, @NonNull TextView tvDelete, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.includeRefresh = includeRefresh;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand afterwards,
    // because inflating with true would return the parent instead of the layout's root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_learning_record, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_delete;
      Group groupDelete = rootView.findViewById(id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      BaseRefreshViewBinding binding_includeRefresh = BaseRefreshViewBinding.bind(includeRefresh);

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityLearningRecordBinding((ConstraintLayout) rootView, groupDelete,
          binding_includeRefresh, tvClose, tvDelete, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
