/*
 * Binds the shared base layout: a LinearLayout root holding a toolbar, a RelativeLayout container
 * and two ViewStubs. inflate reads the layout and passes its root to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when all four exist.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;
import com.xm.tongmei.ui.TitleToolBar;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TitleToolBar toolbar;

  /**
   * Both stubs are placeholders. Once a ViewStub is inflated it removes itself from the tree, so
   * these fields keep pointing at the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub vsErrorRefresh;

  @NonNull
  public final ViewStub vsLoading;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull TitleToolBar toolbar, @NonNull ViewStub vsErrorRefresh,
      @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.vsErrorRefresh = vsErrorRefresh;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, toolbar, error stub, then loading stub. The first one missing sets id
    // and breaks out, so only that one is reported.
    missingId: {
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      TitleToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ViewStub vsErrorRefresh = rootView.findViewById(R.id.vs_error_refresh);
      if (vsErrorRefresh == null) {
        id = R.id.vs_error_refresh;
        break missingId;
      }
      ViewStub vsLoading = rootView.findViewById(R.id.vs_loading);
      if (vsLoading == null) {
        id = R.id.vs_loading;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, container, toolbar, vsErrorRefresh,
          vsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
