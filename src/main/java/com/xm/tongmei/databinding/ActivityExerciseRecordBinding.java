/*
 * Binds the exercise-record layout, whose ConstraintLayout root includes a shared refresh layout.
 * bind finds the included view by its include ID and wraps it in its own BaseRefreshViewBinding.
 * Callers therefore reach the refresh layout's children through includeRefresh rather than
 * directly.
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

public final class ActivityExerciseRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  private ActivityExerciseRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exercise_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include tag's ID identifies the included root here, so the lookup uses
      // include_refresh, not any ID inside the included layout.
      View includeRefresh = rootView.findViewById(R.id.include_refresh);
      if (includeRefresh == null) {
        id = R.id.include_refresh;
        break missingId;
      }
      // Binding the included root delegates the checks on its inner views to
      // BaseRefreshViewBinding.bind.
      BaseRefreshViewBinding binding_includeRefresh = BaseRefreshViewBinding.bind(includeRefresh);
      return new ActivityExerciseRecordBinding((ConstraintLayout) rootView, binding_includeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
