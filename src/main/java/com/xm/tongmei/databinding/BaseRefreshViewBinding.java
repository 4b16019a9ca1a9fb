/*
 * Wraps the base_refresh_view layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * The root is exposed twice, as getRoot and as the refresh field. Other bindings reuse it by
 * handing it an include's root view, as ActivitySearchBinding does. bind requires that root to be
 * a SmartRefreshLayout and to contain an rv_base child.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm.tongmei.R;

public final class BaseRefreshViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by casting instead of finding it by ID.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBase;

  private BaseRefreshViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvBase) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvBase = rvBase;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshViewBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    // Only rv_base is looked up, so R.id.rv_base is the only ID this method can report as missing.
    int id;
    missingId: {
      id = R.id.rv_base;
      RecyclerView rvBase = rootView.findViewById(id);
      if (rvBase == null) {
        break missingId;
      }

      // Reached only after the root cast and the rv_base lookup have both succeeded.
      return new BaseRefreshViewBinding((SmartRefreshLayout) rootView, refresh, rvBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
