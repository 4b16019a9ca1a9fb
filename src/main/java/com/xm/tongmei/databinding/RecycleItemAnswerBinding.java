/*
 * Holds typed references to the two TextViews of the answer row, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind, which finds each child once so
 * callers read fields instead of searching the tree again.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvValue;

  private RecycleItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOptions,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvOptions = tvOptions;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, though a non-null parent still supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_options;
      TextView tvOptions = rootView.findViewById(id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new RecycleItemAnswerBinding((LinearLayout) rootView, tvOptions, tvValue);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_value when only tv_options is present,
    // so the message ends with that entry's full name such as ":id/tv_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
