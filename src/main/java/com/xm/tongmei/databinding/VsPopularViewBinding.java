/*
 * Gives typed access to the vs_popular_view layout, a LinearLayout root around a FlexboxLayout
 * under box_search, by inflating the layout or by binding a view tree already held.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.xm.tongmei.R;

public final class VsPopularViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlexboxLayout comes from com.google.android.flexbox; the view under box_search must be that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout boxSearch;

  private VsPopularViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout boxSearch) {
    this.rootView = rootView;
    this.boxSearch = boxSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VsPopularViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VsPopularViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated LinearLayout rather than
    // parent; the addView below attaches only when asked, and calling it for a parent that already
    // holds the view throws IllegalStateException.
    View root = inflater.inflate(R.layout.vs_popular_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VsPopularViewBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.box_search;
      FlexboxLayout boxSearch = rootView.findViewById(id);
      if (boxSearch == null) {
        break missingId;
      }

      return new VsPopularViewBinding((LinearLayout) rootView, boxSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
