/*
 * Wraps one message row whose root is a SwipeRevealLayout, with typed references to nine child
 * views: a ConstraintLayout, two ImageViews, four TextViews and two plain Views. The inflate
 * overloads build the tree from the layout resource and pass it to bind. bind resolves the
 * children one at a time in a fixed order and stops at the first gap. It therefore either returns
 * a holder with all ten references non-null or throws naming that gap.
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
import com.xm.tongmei.ui.swipe.SwipeRevealLayout;

public final class RecycleItemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vRed;

  /**
   * Ten arguments, passed positionally from bind; adding or reordering a field means changing both
   * this signature and that call together.
   */
  private RecycleItemMessageBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCheck, @NonNull ImageView ivIcon,
      @NonNull TextView tvDelete, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vRed) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the SwipeRevealLayout root rather than the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.recycle_item_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the order listed, so when several views are absent, only the earliest in
      // this sequence, cl_content first, is reported.
      id = R.id.cl_content;
      // findViewById searches the whole subtree under rootView, so a match nested inside
      // cl_content also counts.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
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

      id = R.id.v_line;
      // A plain View target accepts any view with this ID, so this lookup can fail only by
      // returning null.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = rootView.findViewById(id);
      if (vRed == null) {
        break missingId;
      }

      // The root element must be a SwipeRevealLayout, or this cast throws ClassCastException.
      return new RecycleItemMessageBinding((SwipeRevealLayout) rootView, clContent, ivCheck, ivIcon,
          tvDelete, tvMessage, tvTime, tvTitle, vLine, vRed);
    }
    // For example, if cl_content through tv_title are all found but v_line is missing, id was last
    // set to v_line, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
