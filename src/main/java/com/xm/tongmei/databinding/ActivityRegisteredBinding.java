/*
 * Wraps the views of the activity_registered layout in one object, so callers reach them through
 * typed fields instead of repeated lookups. A caller either calls inflate, which builds the layout
 * and passes its root to bind, or calls bind directly on a view that already holds this layout.
 * bind looks up seven child views by ID in a fixed order. If all seven are found, it stores them
 * with the root in an object whose fields never change; the first absent view ends the search with
 * an exception that names that ID.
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

public final class ActivityRegisteredBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout whose root
   * has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View vLogin;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityRegisteredBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSuccess,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivBlack, @NonNull TextView tvCode, @NonNull View vLogin) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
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
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater uses parent only for layout params; the view is added
    // explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_success;
      Button btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.v_login;
      View vLogin = rootView.findViewById(id);
      if (vLogin == null) {
        break missingId;
      }

      return new ActivityRegisteredBinding((ConstraintLayout) rootView, btnSuccess, etCode, etPhone,
          etPwd, ivBlack, tvCode, vLogin);
    }
    // id still holds the lookup that failed: if et_phone is absent, btn_success and et_code
    // succeed, the break comes with id equal to R.id.et_phone, and that resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
