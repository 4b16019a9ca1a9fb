/*
 * Binds R.layout.fragment_home, a ConstraintLayout root with the included layout include_refresh,
 * the ImageView iv_conversatin, the TextView tv_search and two plain views, v_red and v_top. bind
 * looks them up in that order, wraps the include in a nested BaseRefreshViewBinding, and builds
 * the binding only when all five ids are found.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRefreshViewBinding includeRefresh;

  @NonNull
  public final ImageView ivConversatin;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vRed;

  @NonNull
  public final View vTop;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRefreshViewBinding includeRefresh, @NonNull ImageView ivConversatin,
      @NonNull TextView tvSearch, @NonNull View vRed, @NonNull View vTop) {
    this.rootView = rootView;
    this.includeRefresh = includeRefresh;
    this.ivConversatin = ivConversatin;
    this.tvSearch = tvSearch;
    this.vRed = vRed;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each miss breaks out of the labeled block with id naming that view, so the message reports
      // the first missing id in lookup order.
      id = R.id.include_refresh;
      View includeRefresh = rootView.findViewById(id);
      if (includeRefresh == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining ids are checked, so this
      // nested bind runs even when a later lookup fails.
      BaseRefreshViewBinding binding_includeRefresh = BaseRefreshViewBinding.bind(includeRefresh);

      id = R.id.iv_conversatin;
      ImageView ivConversatin = rootView.findViewById(id);
      if (ivConversatin == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_red;
      // v_red and v_top are bound as plain View, so a view of any type with these ids is accepted.
      View vRed = rootView.findViewById(id);
      if (vRed == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_includeRefresh,
          ivConversatin, tvSearch, vRed, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
