/*
 * Wraps the activity_message layout's views in typed fields: a Group, a nested
 * BaseRefreshViewBinding for the included refresh layout, two TextViews and a View. Instances come
 * only from bind, which the inflate overloads call after inflating. bind looks up the ids in a
 * fixed order and builds the nested binding as soon as include_refresh is found. It throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references; bind
   * only requires that it exist.
   */
  @NonNull
  public final Group groupDelete;

  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vLine;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupDelete,
      @NonNull BaseRefreshViewBinding includeRefresh, @NonNull TextView tvClose,
      @NonNull TextView tvDelete, @NonNull View vLine) {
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
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is always the layout's own root,
    // which bind casts; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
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
      // Created before the remaining ids are checked, so it is built even when a later lookup
      // fails and the method throws.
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

      return new ActivityMessageBinding((ConstraintLayout) rootView, groupDelete,
          binding_includeRefresh, tvClose, tvDelete, vLine);
    }
    // Because of the break, id here names the view that was not found, and getResourceName turns
    // it into readable form, such as a name ending in "id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
