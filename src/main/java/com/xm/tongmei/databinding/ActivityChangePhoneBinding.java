/*
 * Binds the phone-change layout, a ConstraintLayout holding phone and code inputs, a send-code
 * text, a next button and two plain views. inflate turns the layout into a view tree and hands its
 * root to bind. bind looks up the six children by ID in declaration order and constructs the
 * binding only if every one is found; otherwise it throws, naming the first absent ID.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final Button sendNext;

  /**
   * vLine3 and vTop are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vLine3;

  @NonNull
  public final View vTop;

  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView sendCode, @NonNull Button sendNext,
      @NonNull View vLine3, @NonNull View vTop) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.sendCode = sendCode;
    this.sendNext = sendNext;
    this.vLine3 = vLine3;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, comes back because attaching is forced off here; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_phone is absent, et_code succeeds, the second check sets id to R.id.et_phone
    // and breaks, skipping the remaining four lookups.
    missingId: {
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        id = R.id.et_code;
        break missingId;
      }
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }
      TextView sendCode = rootView.findViewById(R.id.send_code);
      if (sendCode == null) {
        id = R.id.send_code;
        break missingId;
      }
      Button sendNext = rootView.findViewById(R.id.send_next);
      if (sendNext == null) {
        id = R.id.send_next;
        break missingId;
      }
      View vLine3 = rootView.findViewById(R.id.v_line3);
      if (vLine3 == null) {
        id = R.id.v_line3;
        break missingId;
      }
      View vTop = rootView.findViewById(R.id.v_top);
      if (vTop == null) {
        id = R.id.v_top;
        break missingId;
      }
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, etCode, etPhone, sendCode,
          sendNext, vLine3, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
