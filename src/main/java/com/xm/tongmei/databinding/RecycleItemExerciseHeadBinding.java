/*
 * Holds typed references to an exercise header's rounded banner image and title text, under a
 * RelativeLayout root. The inflate overloads create the tree and hand it to bind, which finds both
 * children once and builds the instance only when both are present.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.tongmei.R;

public final class RecycleItemExerciseHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView rivBanner;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemExerciseHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivBanner = rivBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExerciseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExerciseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_exercise_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExerciseHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.riv_banner;
      // The element with id riv_banner must be a RoundedImageView, or this assignment throws
      // ClassCastException.
      RoundedImageView rivBanner = rootView.findViewById(id);
      if (rivBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new RecycleItemExerciseHeadBinding((RelativeLayout) rootView, rivBanner, tvTitle);
    }
    // Example: a header with no riv_banner stops at the first lookup, leaving id at
    // R.id.riv_banner, so the message ends ":id/riv_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
