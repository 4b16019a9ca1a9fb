/*
 * Binds R.layout.fragment_exam, a ConstraintLayout root whose only bound child is the included
 * layout include_refresh. bind finds that view and wraps it in a nested BaseRefreshViewBinding, so
 * callers reach the included views through includeRefresh.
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

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  private FragmentExamBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      // BaseRefreshViewBinding.bind receives the view found under include_refresh, not rootView,
      // so the nested binding covers only the included layout.
      BaseRefreshViewBinding binding_includeRefresh = BaseRefreshViewBinding.bind(includeRefresh);

      return new FragmentExamBinding((ConstraintLayout) rootView, binding_includeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
