/*
 * Wraps the activity_search layout, which mixes plain views with two included layouts that get
 * their own bindings. inflate builds the layout and passes the root to bind. bind finds the views
 * in a fixed order. For each include, it first finds the include's root by ID and then hands that
 * root to the nested binding's bind, so the outer object holds ready nested bindings in its
 * fields. A missing view at this level is reported by ID in a NullPointerException.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the include_popular view, built in bind from the view found under that ID.
   */
  @NonNull
  public final VsPopularViewBinding includePopular;

  /**
   * Nested binding for the include_refresh view; its own bind casts that view to
   * SmartRefreshLayout and requires an rv_base child inside it.
   */
  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull VsPopularViewBinding includePopular,
      @NonNull BaseRefreshViewBinding includeRefresh, @NonNull ImageView ivSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.includePopular = includePopular;
    this.includeRefresh = includeRefresh;
    this.ivSearch = ivSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include_popular;
      View includePopular = rootView.findViewById(id);
      if (includePopular == null) {
        break missingId;
      }
      // Only the include root is checked here; any exception thrown by the nested bind propagates
      // from this call instead of going through the missingId report below.
      VsPopularViewBinding binding_includePopular = VsPopularViewBinding.bind(includePopular);

      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      // Fails inside BaseRefreshViewBinding, not here, if the include lacks rv_base or its root is
      // not a SmartRefreshLayout.
      BaseRefreshViewBinding binding_includeRefresh = BaseRefreshViewBinding.bind(includeRefresh);

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds have succeeded; the cast assumes the
      // layout root is a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch,
          binding_includePopular, binding_includeRefresh, ivSearch, tvCancel);
    }
    // id holds the last ID that was tried, e.g. R.id.iv_search if that view is absent after both
    // includes were bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
