/*
 * Resolves the three views of activity_new_password, one Button and two EditTexts, into final
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * btn_success, et_again_pwd and et_new_pwd in that order. It builds the binding only when all
 * three exist and otherwise throws a NullPointerException naming the first absent id.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

/**
 * Binds activity_new_password, whose root is a LinearLayout.
 */
public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etNewPwd;

  /**
   * etAgainPwd and etNewPwd are both EditText and adjacent, so exchanging them at a call site
   * compiles and binds each field to the other's view.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSuccess,
      @NonNull EditText etAgainPwd, @NonNull EditText etNewPwd) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.etAgainPwd = etAgainPwd;
    this.etNewPwd = etNewPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_success;
      Button btnSuccess = rootView.findViewById(id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.et_again_pwd;
      EditText etAgainPwd = rootView.findViewById(id);
      if (etAgainPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here even though every id was found.
      return new ActivityNewPasswordBinding((LinearLayout) rootView, btnSuccess, etAgainPwd,
          etNewPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
