/*
 * Binds the activity_grades_inquire layout, a ConstraintLayout root with an included refresh
 * layout exposed as its own BaseRefreshViewBinding. inflate passes the unattached root to bind,
 * which finds the include by ID and binds it before building the outer binding.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityGradesInquireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Access the included layout's children through this nested binding; they are not fields of this
   * class.
   */
  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  private ActivityGradesInquireBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshViewBinding includeRefresh) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradesInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradesInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grades_inquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradesInquireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing include ID stops here with id set, before any nested binding is attempted.
      View includeRefresh = rootView.findViewById(R.id.include_refresh);
      if (includeRefresh == null) {
        id = R.id.include_refresh;
        break missingId;
      }
      // Nested binding happens only after the include was found, so its own checks run on a
      // non-null view.
      BaseRefreshViewBinding binding_includeRefresh = BaseRefreshViewBinding.bind(includeRefresh);
      return new ActivityGradesInquireBinding((ConstraintLayout) rootView, binding_includeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
