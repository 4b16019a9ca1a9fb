/*
 * Binds activity_news_notice: a Group, the included refresh layout as a nested
 * BaseRefreshViewBinding, two TextViews and a View, all final and non-null once built. Both
 * inflate overloads end in bind, which performs the id lookups in a fixed sequence and constructs
 * the instance only after all five succeed. The first id that finds nothing is reported by
 * resource name in a NullPointerException.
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

public final class ActivityNewsNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupDelete;

  /**
   * Exposes the included refresh layout through its own binding, so code reaches its children as
   * includeRefresh's fields instead of looking them up here.
   */
  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View vLine;

  private ActivityNewsNoticeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_notice, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout itself; parent must be
      // non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With group_delete present but include_refresh missing, the break leaves id set to
    // include_refresh, and no nested binding is created.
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

      // The cast requires a ConstraintLayout root; the other arguments are already non-null at
      // this point because each lookup was checked.
      return new ActivityNewsNoticeBinding((ConstraintLayout) rootView, groupDelete,
          binding_includeRefresh, tvClose, tvDelete, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
