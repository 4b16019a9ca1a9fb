/*
 * Binds the popup_submit layout: a LinearLayout root with a send button and two text views, a tip
 * and a title. The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * three children in order and builds the binding only if none is missing. An absent child ends in
 * a NullPointerException carrying that child's resource name.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class PopupSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the order of the arguments passed from bind must match these parameters, since tvTip
   * and tvTitle share a type.
   */
  private PopupSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView is called only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findViewById infers Button as its return type here; a view of an unrelated class under
      // btn_send throws ClassCastException at this assignment instead of breaking out.
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // tv_title is the last check, so it is reported only when btn_send and tv_tip were both
      // found.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new PopupSubmitBinding((LinearLayout) rootView, btnSend, tvTip, tvTitle);
    }
    // The message uses the package:id/name form from getResourceName; for a missing tv_tip, it
    // ends in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
