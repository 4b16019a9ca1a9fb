/*
 * Binds the popup_view_resolve layout: a ConstraintLayout root with a close image, a title, a
 * divider view and a WebView field named tvAnswer. bind finds the four children in order and
 * builds the binding only if all exist. If one is absent, bind throws a NullPointerException
 * naming that id. Both inflate overloads route through bind.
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

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.R;

public final class PopupViewResolveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the WebView imported at the top of this file, not android.webkit.WebView, so callers
   * use that class's API on it.
   */
  @NonNull
  public final WebView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, and it passes the views in this parameter order.
   */
  private PopupViewResolveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView tvAnswer, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewResolveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_view_resolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewResolveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // iv_close is checked first and stops the method on its own if absent, so it is reported
      // before any later id.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      // The assigned type decides the cast: a view under tv_answer that is not this imported
      // WebView class throws ClassCastException here instead of breaking out.
      WebView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as plain View, so only the absence of v_line can fail this check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all four lookups have succeeded.
      return new PopupViewResolveBinding((ConstraintLayout) rootView, ivClose, tvAnswer, tvTitle,
          vLine);
    }
    // For a missing tv_title, id holds R.id.tv_title here, and the message names
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
