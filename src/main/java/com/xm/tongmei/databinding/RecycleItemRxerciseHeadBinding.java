/*
 * Binds the recycle_item_rxercise_head layout, a ConstraintLayout with three text views and a
 * plain view under v_red_line, to final fields. Callers either inflate the layout, optionally
 * adding it to a parent, or bind a view they already hold. Both paths end in bind. bind checks the
 * four ids in the order tv_ask, tv_type, tv_upon, v_red_line and throws a NullPointerException on
 * the first one absent.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemRxerciseHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpon;

  /**
   * Declared as plain View, so any view class under v_red_line is accepted without a cast failure.
   */
  @NonNull
  public final View vRedLine;

  private RecycleItemRxerciseHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAsk, @NonNull TextView tvType, @NonNull TextView tvUpon,
      @NonNull View vRedLine) {
    this.rootView = rootView;
    this.tvAsk = tvAsk;
    this.tvType = tvType;
    this.tvUpon = tvUpon;
    this.vRedLine = vRedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemRxerciseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root loses its layout_* attributes, because the inflater has
    // no container to create LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemRxerciseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_rxercise_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemRxerciseHeadBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upon;
      TextView tvUpon = rootView.findViewById(id);
      if (tvUpon == null) {
        break missingId;
      }

      id = R.id.v_red_line;
      View vRedLine = rootView.findViewById(id);
      if (vRedLine == null) {
        break missingId;
      }

      return new RecycleItemRxerciseHeadBinding((ConstraintLayout) rootView, tvAsk, tvType, tvUpon,
          vRedLine);
    }
    // The lookups stop at the first gap: if tv_type and v_red_line are both absent, the break at
    // tv_type fires first, so only tv_type is named and v_red_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
