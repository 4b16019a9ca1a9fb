/*
 * Holds typed references to one news item: a ConstraintLayout root with an ImageView, two
 * RoundedImageViews and two TextViews. inflate creates the item from its layout resource and hands
 * it to bind, which can also take an already-inflated view. bind resolves the five children in a
 * fixed order and builds the holder only when all exist.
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

public final class RecycleItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView rivVideo;

  @NonNull
  public final RoundedImageView rvImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the constructor call in bind, since all arguments are passed
   * positionally.
   */
  private RecycleItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundedImageView rivVideo, @NonNull RoundedImageView rvImg,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rivVideo = rivVideo;
    this.rvImg = rvImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so root is the item itself; attaching to the parent, when asked for,
    // is done separately.
    View root = inflater.inflate(R.layout.recycle_item_news, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.riv_video;
      // The rivVideo and rvImg lookups both expect RoundedImageView; a view of another type under
      // either ID throws ClassCastException on assignment.
      RoundedImageView rivVideo = rootView.findViewById(id);
      if (rivVideo == null) {
        break missingId;
      }

      // Each lookup walks the subtree under rootView again, which is why the found references are
      // kept in fields rather than looked up at each use.
      id = R.id.rv_img;
      RoundedImageView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new RecycleItemNewsBinding((ConstraintLayout) rootView, ivPlay, rivVideo, rvImg, tvTime,
          tvTitle);
    }
    // If iv_play, riv_video and rv_img are found but tv_time is not, id was last set to tv_time,
    // so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
