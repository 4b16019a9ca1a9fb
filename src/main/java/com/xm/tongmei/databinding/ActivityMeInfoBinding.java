/*
 * Collects the nine views of the activity_me_info layout into final fields: three ImageViews, one
 * RoundedImageView and five TextViews. bind is the single point of construction, and the inflate
 * overloads inflate the layout and pass its root to it. It fills the fields by id lookup, stops at
 * the first id not found, and reports that id by resource name through a NullPointerException.
 * getRoot returns the layout's root as a ConstraintLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.tongmei.R;

public final class ActivityMeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvaterArrow;

  @NonNull
  public final ImageView ivNameArrow;

  @NonNull
  public final ImageView ivTissueArrow;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvAvater;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTissue;

  @NonNull
  public final TextView tvTissueValue;

  /**
   * Bound to the id tv__value, with two underscores, not tv_value; the field and id names differ,
   * so search by the id when tracing this view in the layout.
   */
  @NonNull
  public final TextView tvValue;

  private ActivityMeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvaterArrow, @NonNull ImageView ivNameArrow,
      @NonNull ImageView ivTissueArrow, @NonNull RoundedImageView rivHead,
      @NonNull TextView tvAvater, @NonNull TextView tvName, @NonNull TextView tvTissue,
      @NonNull TextView tvTissueValue, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAvaterArrow = ivAvaterArrow;
    this.ivNameArrow = ivNameArrow;
    this.ivTissueArrow = ivTissueArrow;
    this.rivHead = rivHead;
    this.tvAvater = tvAvater;
    this.tvName = tvName;
    this.tvTissue = tvTissue;
    this.tvTissueValue = tvTissueValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller then places the view
    // returned by getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom through the nine ids; with riv_head and tv_name both absent, id
    // holds riv_head when the block is left, so that is the name reported.
    missingId: {
      id = R.id.iv_avater_arrow;
      ImageView ivAvaterArrow = rootView.findViewById(id);
      if (ivAvaterArrow == null) {
        break missingId;
      }

      id = R.id.iv_name_arrow;
      ImageView ivNameArrow = rootView.findViewById(id);
      if (ivNameArrow == null) {
        break missingId;
      }

      id = R.id.iv_tissue_arrow;
      ImageView ivTissueArrow = rootView.findViewById(id);
      if (ivTissueArrow == null) {
        break missingId;
      }

      // Assigned directly to RoundedImageView, so a view with this id but of another class causes
      // a ClassCastException instead of the missing-view message.
      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_avater;
      TextView tvAvater = rootView.findViewById(id);
      if (tvAvater == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tissue;
      TextView tvTissue = rootView.findViewById(id);
      if (tvTissue == null) {
        break missingId;
      }

      id = R.id.tv_tissue_value;
      TextView tvTissueValue = rootView.findViewById(id);
      if (tvTissueValue == null) {
        break missingId;
      }

      id = R.id.tv__value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Nine views plus the root are passed in constructor order; the five TextViews share a type,
      // so the compiler cannot check their order and a swap silently binds the wrong view.
      return new ActivityMeInfoBinding((ConstraintLayout) rootView, ivAvaterArrow, ivNameArrow,
          ivTissueArrow, rivHead, tvAvater, tvName, tvTissue, tvTissueValue, tvValue);
    }
    // Reached only via break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
