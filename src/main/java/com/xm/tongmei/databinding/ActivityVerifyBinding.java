/*
 * Wraps the activity_verify layout so that its eight child views are available as typed fields.
 * inflate builds the layout, attaches it only on request, and passes the root to bind. bind looks
 * up each ID in a fixed order and constructs the object only when all of them are present. The
 * first absent view ends the search, and its resource name is reported in a NullPointerException.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as TextView, not Button; code that treats it as a Button must change both this field and
   * the lookup in bind.
   */
  @NonNull
  public final TextView sendCode;

  @NonNull
  public final Button sendNext;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTip;

  /**
   * vLine, vLine2 and vLine3 are typed as plain View, so bind accepts any widget under these IDs.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private; the argument order matches the field order and the call in bind, so adding a view
   * means changing all three.
   */
  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull TextView sendCode, @NonNull Button sendNext, @NonNull TextView tvPrompt,
      @NonNull TextView tvTip, @NonNull View vLine, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.sendCode = sendCode;
    this.sendNext = sendNext;
    this.tvPrompt = tvPrompt;
    this.tvTip = tvTip;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater uses parent only for layout params; the root is attached
    // explicitly below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.send_next;
      Button sendNext = rootView.findViewById(id);
      if (sendNext == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, etCode, sendCode, sendNext,
          tvPrompt, tvTip, vLine, vLine2, vLine3);
    }
    // Example: if only v_line2 is absent, the first six lookups succeed, id is R.id.v_line2, and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
