/*
 * Holds typed references to the ten views of the activity_main layout: one FrameLayout, four
 * ImageViews, four TextViews and a View named line. Every instance comes from bind, reached
 * directly or from either inflate overload, which resolves each id in a fixed order and calls the
 * private constructor only once none is null. The fields are final and public, so callers read
 * them directly after getting an instance. getRoot exposes the layout's root as a
 * ConstraintLayout.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only container among the bound views other than the root; the other fields are image, text
   * and plain views.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivExercise;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMe;

  /**
   * Looked up as a plain View, so any view type in the layout with id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flMain,
      @NonNull ImageView ivExam, @NonNull ImageView ivExercise, @NonNull ImageView ivHome,
      @NonNull ImageView ivMe, @NonNull View line, @NonNull TextView tvExam,
      @NonNull TextView tvExercise, @NonNull TextView tvHome, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.ivExam = ivExam;
    this.ivExercise = ivExercise;
    this.ivHome = ivHome;
    this.ivMe = ivMe;
    this.line = line;
    this.tvExam = tvExam;
    this.tvExercise = tvExercise;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, even though attaching
    // is deferred to the addView call below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_exam;
      ImageView ivExam = rootView.findViewById(id);
      if (ivExam == null) {
        break missingId;
      }

      id = R.id.iv_exercise;
      ImageView ivExercise = rootView.findViewById(id);
      if (ivExercise == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      // A null here, or at any earlier step, skips the remaining lookups; only the id that failed
      // reaches the error message.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = rootView.findViewById(id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_exercise;
      TextView tvExercise = rootView.findViewById(id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the four ImageViews and the four
      // TextViews share types, so a swap among them would compile but bind the wrong view to a
      // field.
      return new ActivityMainBinding((ConstraintLayout) rootView, flMain, ivExam, ivExercise, ivHome,
          ivMe, line, tvExam, tvExercise, tvHome, tvMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
