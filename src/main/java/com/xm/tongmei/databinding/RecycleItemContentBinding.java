/*
 * Holds typed references to a content card's rounded icon and its text, under a CardView root. The
 * inflate overloads create the tree and pass it to bind, which finds both children once and builds
 * the instance only when both exist.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.tongmei.R;

public final class RecycleItemContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final TextView tvValue;

  private RecycleItemContentBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView rivIcon, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rivIcon = rivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params; with attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.riv_icon;
      RoundedImageView rivIcon = rootView.findViewById(id);
      if (rivIcon == null) {
        break missingId;
      }

      // This id is tvValue, while the answer row uses tv_value, so the layout must use this exact
      // spelling or bind reports it as missing.
      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both children are found; the cast throws ClassCastException if the root
      // is not a CardView.
      return new RecycleItemContentBinding((CardView) rootView, rivIcon, tvValue);
    }
    // Example: a card lacking tvValue leaves id at R.id.tvValue, so the message ends with
    // ":id/tvValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
