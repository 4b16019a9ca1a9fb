/*
 * Wraps the views of the activity_reset layout so callers get them as typed fields. inflate builds
 * the layout, attaches it only on request, and passes the root to bind. bind looks up five child
 * views by ID in a fixed order and builds the object only when all five are present. Otherwise the
 * first missing ID is turned into its resource name and reported in a NullPointerException.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityResetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final EditText etAginPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final View vLogin;

  /**
   * Private; the argument order matches the fields and the call in bind, so adding a view means
   * changing all three together.
   */
  private ActivityResetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSuccess,
      @NonNull EditText etAginPwd, @NonNull EditText etNewPwd, @NonNull ImageView ivBlack,
      @NonNull View vLogin) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.etAginPwd = etAginPwd;
    this.etNewPwd = etNewPwd;
    this.ivBlack = ivBlack;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_success;
      Button btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.et_agin_pwd;
      EditText etAginPwd = rootView.findViewById(id);
      if (etAginPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_black;
      ImageView ivBlack = rootView.findViewById(id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.v_login;
      View vLogin = rootView.findViewById(id);
      if (vLogin == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded, so every field is non-null.
      return new ActivityResetBinding((ConstraintLayout) rootView, btnSuccess, etAginPwd, etNewPwd,
          ivBlack, vLogin);
    }
    // Example: if et_new_pwd is absent, id is R.id.et_new_pwd when the break lands here, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
