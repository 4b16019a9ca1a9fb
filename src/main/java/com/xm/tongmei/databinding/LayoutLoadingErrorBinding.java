/*
 * Binds the layout_loading_error layout: a ConstraintLayout root holding an error image and a tip
 * text view. As in the empty-state binding, llProgressBar is the root itself, not a child. bind
 * looks up the two children in order, image first, and stops at the first one missing. Both
 * inflate overloads end in bind.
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

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgErr;

  /**
   * Alias of rootView; it is taken from the root by cast, so it needs no id in the layout.
   */
  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final TextView textTip;

  private LayoutLoadingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgErr, @NonNull ConstraintLayout llProgressBar,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imgErr = imgErr;
    this.llProgressBar = llProgressBar;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; it is attached afterwards, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // img_err is checked first; if it is missing, the method breaks out here and never looks for
      // text_tip.
      id = R.id.img_err;
      ImageView imgErr = rootView.findViewById(id);
      if (imgErr == null) {
        break missingId;
      }

      // Taking the root needs no id and cannot break out, so id still holds R.id.img_err until the
      // next lookup changes it.
      ConstraintLayout llProgressBar = (ConstraintLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      return new LayoutLoadingErrorBinding((ConstraintLayout) rootView, imgErr, llProgressBar,
          textTip);
    }
    // If img_err exists but text_tip does not, id is R.id.text_tip here, so the message names
    // package:id/text_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
