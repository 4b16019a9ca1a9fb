/*
 * Binds the popup_phone_view layout: a ConstraintLayout root with a phone image, a phone text
 * view, a cancel text view and a plain background view. bind looks up the four children in a fixed
 * order and passes them to the private constructor. The constructor is reached only when all four
 * are found; otherwise bind throws a NullPointerException naming the first missing id. Both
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

public final class PopupPhoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  /**
   * Plain View type, so the layout can put any widget under v_phone_bg and bind still accepts it.
   */
  @NonNull
  public final View vPhoneBg;

  /**
   * The two TextView parameters sit next to each other, so swapping tvCancel and tvPhone at the
   * call site would compile silently.
   */
  private PopupPhoneViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tvCancel, @NonNull TextView tvPhone, @NonNull View vPhoneBg) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.vPhoneBg = vPhoneBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching follows, only on request, and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.popup_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // iv_phone is checked first; if it is missing, no later id is looked up and this id is the
      // one reported.
      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // As a plain View, this lookup fails only when the id is absent, not because of the widget's
      // class.
      id = R.id.v_phone_bg;
      View vPhoneBg = rootView.findViewById(id);
      if (vPhoneBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have already passed.
      return new PopupPhoneViewBinding((ConstraintLayout) rootView, ivPhone, tvCancel, tvPhone,
          vPhoneBg);
    }
    // If, say, tv_cancel alone is missing, id holds R.id.tv_cancel here and the message names
    // package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
