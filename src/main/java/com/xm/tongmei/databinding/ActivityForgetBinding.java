/*
 * Binds the activity_forget layout: a ConstraintLayout with a button, phone and code inputs, an
 * image, a code text and a plain view. inflate produces the unattached tree, adds it to a parent
 * when asked, and passes its root to bind. bind looks the six children up by ID in declaration
 * order and constructs the binding only if all are present; otherwise it throws with the first
 * missing ID's name.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final TextView tvCode;

  /**
   * vLogin is exposed as a plain View, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View vLogin;

  private ActivityForgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSuccess,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBlack,
      @NonNull TextView tvCode, @NonNull View vLogin) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBlack = ivBlack;
    this.tvCode = tvCode;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is off here; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: btnSuccess is checked first, so a layout missing both
    // btn_success and et_code reports only btn_success.
    missingId: {
      Button btnSuccess = rootView.findViewById(R.id.btn_success);
      if (btnSuccess == null) {
        id = R.id.btn_success;
        break missingId;
      }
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
      ImageView ivBlack = rootView.findViewById(R.id.iv_black);
      if (ivBlack == null) {
        id = R.id.iv_black;
        break missingId;
      }
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
        id = R.id.tv_code;
        break missingId;
      }
      View vLogin = rootView.findViewById(R.id.v_login);
      if (vLogin == null) {
        id = R.id.v_login;
        break missingId;
      }
      // A root other than ConstraintLayout makes this cast throw.
      return new ActivityForgetBinding((ConstraintLayout) rootView, btnSuccess, etCode, etPhone,
          ivBlack, tvCode, vLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
