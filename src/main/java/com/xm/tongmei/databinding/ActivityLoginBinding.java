/*
 * Binds the seven views of the activity_login layout to typed fields: a button, two text inputs, a
 * RoundedImageView, two text views and a plain View. Either inflate overload inflates the layout
 * and hands its root to bind, which looks up each id in turn and builds the binding only once all
 * seven are found. A missing id ends in a NullPointerException carrying that id's resource name.
 * The instance only holds references and keeps no other state.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.tongmei.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * The lookup in bind assigns whatever view has the id riv_head straight to this type, so the
   * layout must declare it as a RoundedImageView or a ClassCastException is thrown there.
   */
  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final View vLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull RoundedImageView rivHead,
      @NonNull TextView tvForget, @NonNull TextView tvRegistered, @NonNull View vLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.rivHead = rivHead;
    this.tvForget = tvForget;
    this.tvRegistered = tvRegistered;
    this.vLogin = vLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes have no container to be
    // resolved against; the three-argument overload supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order listed, so when several views are absent the exception names
    // the earliest one; a layout lacking both et_phone and tv_forget reports et_phone.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = rootView.findViewById(id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.v_login;
      View vLogin = rootView.findViewById(id);
      if (vLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etPhone, etPwd,
          rivHead, tvForget, tvRegistered, vLogin);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing v_login
    // yields a message ending in "id/v_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
