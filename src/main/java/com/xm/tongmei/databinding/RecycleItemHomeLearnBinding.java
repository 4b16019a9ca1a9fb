/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it only through getRoot, with no
 * child references. inflate builds the tree, and bind just checks the root and casts it.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemHomeLearnBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RecycleItemHomeLearnBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHomeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHomeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; attaching happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.recycle_item_home_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHomeLearnBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a binding wrapping null would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not a RecyclerView.
    return new RecycleItemHomeLearnBinding((RecyclerView) rootView);
  }
}
