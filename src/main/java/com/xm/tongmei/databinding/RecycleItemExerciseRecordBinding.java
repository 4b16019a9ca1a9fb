/*
 * Holds typed references to the four TextViews of an exercise record card, showing cost time,
 * count, time and title, under a CardView root. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind checks every child in a fixed order and constructs the
 * object only when all four exist, so callers can set text on any field without null checks.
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

import com.xm.tongmei.R;

public final class RecycleItemExerciseRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemExerciseRecordBinding(@NonNull CardView rootView,
      @NonNull TextView tvCostTime, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCostTime = tvCostTime;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params; with attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_exercise_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExerciseRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Lookups run tv_cost_time, tv_num, tv_time, tv_title, so when several are missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.tv_cost_time;
      TextView tvCostTime = rootView.findViewById(id);
      if (tvCostTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new RecycleItemExerciseRecordBinding((CardView) rootView, tvCostTime, tvNum, tvTime,
          tvTitle);
    }
    // Example: a card holding tv_cost_time and tv_num but no tv_time leaves id at R.id.tv_time, so
    // the message ends ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
