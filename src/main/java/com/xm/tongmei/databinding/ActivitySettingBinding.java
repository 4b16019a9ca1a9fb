/*
 * Wraps the activity_setting layout so that its twelve child views are available as typed fields.
 * inflate builds the layout, attaches it only when asked, and passes the root to bind. bind first
 * looks up five ImageViews and then seven TextViews, always in the same order, and constructs the
 * object only when every lookup succeeds. The first ID that is not found stops the search, and its
 * resource name is put into a NullPointerException message. Because the fields are final and set
 * once in the private constructor, a binding reflects the view tree it was bound to and is not
 * refreshed afterwards.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ImageViews are searched before any TextView, so when several views are missing, the
   * error names the first one in this field order.
   */
  @NonNull
  public final ImageView ivAboutArrow;

  @NonNull
  public final ImageView ivHelpArrow;

  @NonNull
  public final ImageView ivPactArrow;

  @NonNull
  public final ImageView ivPassswordArrow;

  @NonNull
  public final ImageView ivPhoneArrow;

  /**
   * The seven TextView fields follow; bind searches them in the order they are declared here.
   */
  @NonNull
  public final TextView tvAboutKey;

  @NonNull
  public final TextView tvHelpKey;

  @NonNull
  public final TextView tvOutKey;

  @NonNull
  public final TextView tvPactKey;

  @NonNull
  public final TextView tvPassswordKey;

  @NonNull
  public final TextView tvPhoneKey;

  @NonNull
  public final TextView tvPhoneValue;

  /**
   * Private, so instances come only from bind; the argument order must match both the field list
   * and the constructor call in bind, so adding or removing a view means editing all three
   * together.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAboutArrow, @NonNull ImageView ivHelpArrow,
      @NonNull ImageView ivPactArrow, @NonNull ImageView ivPassswordArrow,
      @NonNull ImageView ivPhoneArrow, @NonNull TextView tvAboutKey, @NonNull TextView tvHelpKey,
      @NonNull TextView tvOutKey, @NonNull TextView tvPactKey, @NonNull TextView tvPassswordKey,
      @NonNull TextView tvPhoneKey, @NonNull TextView tvPhoneValue) {
    this.rootView = rootView;
    this.ivAboutArrow = ivAboutArrow;
    this.ivHelpArrow = ivHelpArrow;
    this.ivPactArrow = ivPactArrow;
    this.ivPassswordArrow = ivPassswordArrow;
    this.ivPhoneArrow = ivPhoneArrow;
    this.tvAboutKey = tvAboutKey;
    this.tvHelpKey = tvHelpKey;
    this.tvOutKey = tvOutKey;
    this.tvPactKey = tvPactKey;
    this.tvPassswordKey = tvPassswordKey;
    this.tvPhoneKey = tvPhoneKey;
    this.tvPhoneValue = tvPhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater uses parent only for layout params; the root is attached
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each step sets id before the lookup, so that a break leaves id on the view that was not
      // found.
      id = R.id.iv_about_arrow;
      ImageView ivAboutArrow = rootView.findViewById(id);
      if (ivAboutArrow == null) {
        break missingId;
      }

      id = R.id.iv_help_arrow;
      ImageView ivHelpArrow = rootView.findViewById(id);
      if (ivHelpArrow == null) {
        break missingId;
      }

      id = R.id.iv_pact_arrow;
      ImageView ivPactArrow = rootView.findViewById(id);
      if (ivPactArrow == null) {
        break missingId;
      }

      id = R.id.iv_passsword_arrow;
      ImageView ivPassswordArrow = rootView.findViewById(id);
      if (ivPassswordArrow == null) {
        break missingId;
      }

      id = R.id.iv_phone_arrow;
      ImageView ivPhoneArrow = rootView.findViewById(id);
      if (ivPhoneArrow == null) {
        break missingId;
      }

      id = R.id.tv_about_key;
      TextView tvAboutKey = rootView.findViewById(id);
      if (tvAboutKey == null) {
        break missingId;
      }

      id = R.id.tv_help_key;
      TextView tvHelpKey = rootView.findViewById(id);
      if (tvHelpKey == null) {
        break missingId;
      }

      id = R.id.tv_out_key;
      TextView tvOutKey = rootView.findViewById(id);
      if (tvOutKey == null) {
        break missingId;
      }

      id = R.id.tv_pact_key;
      TextView tvPactKey = rootView.findViewById(id);
      if (tvPactKey == null) {
        break missingId;
      }

      id = R.id.tv_passsword_key;
      TextView tvPassswordKey = rootView.findViewById(id);
      if (tvPassswordKey == null) {
        break missingId;
      }

      id = R.id.tv_phone_key;
      TextView tvPhoneKey = rootView.findViewById(id);
      if (tvPhoneKey == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = rootView.findViewById(id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivAboutArrow, ivHelpArrow,
          ivPactArrow, ivPassswordArrow, ivPhoneArrow, tvAboutKey, tvHelpKey, tvOutKey, tvPactKey,
          tvPassswordKey, tvPhoneKey, tvPhoneValue);
    }
    // Example: if every ImageView is found but tv_help_key is absent, id is R.id.tv_help_key here
    // and that name is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
