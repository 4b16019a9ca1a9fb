/*
 * Wraps one item layout built on a FrameLayout root with a RoundedImageView and a TextView. The
 * inflate overloads create the tree and call bind. bind finds both children by ID in a fixed order
 * and builds the holder only when both exist; otherwise it throws, naming the first one missing.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xm.tongmei.R;

public final class RecycleItemLearnItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final TextView tvLearn;

  /**
   * Called only from bind, after both children have been found.
   */
  private RecycleItemLearnItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivBg, @NonNull TextView tvLearn) {
    this.rootView = rootView;
    this.rivBg = rivBg;
    this.tvLearn = tvLearn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because attach is false, root is the item itself.
    View root = inflater.inflate(R.layout.recycle_item_learn_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemLearnItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.riv_bg;
      // If a view with this ID exists but is not a RoundedImageView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout.
      return new RecycleItemLearnItemBinding((FrameLayout) rootView, rivBg, tvLearn);
    }
    // If riv_bg is present but tv_learn is not, id was last set to tv_learn, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
