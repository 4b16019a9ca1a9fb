/*
 * Holds a typed reference to the single title TextView of an exercise banner, under a
 * RelativeLayout root. Both inflate overloads create the tree and pass it to bind, which finds the
 * title once and builds the instance only if it exists.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemExerciseBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemExerciseBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExerciseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExerciseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params; with attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_exercise_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExerciseBannerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when the title is found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new RecycleItemExerciseBannerBinding((RelativeLayout) rootView, tvTitle);
    }
    // With one child, id here is always R.id.tv_title, so the message ends ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
