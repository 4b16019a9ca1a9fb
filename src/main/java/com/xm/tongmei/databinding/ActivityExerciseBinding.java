/*
 * Binds the exercise screen: a ConstraintLayout root with a Group, four images, five text views,
 * two plain views and a ViewPager2. inflate inflates the layout without attaching, optionally adds
 * it to a parent, and hands the root to bind. bind looks each child up by ID in declaration order
 * and builds the binding only when all thirteen are found; the first missing one is named in a
 * thrown NullPointerException. Fields are final and non-null, so a built binding never changes
 * which views it refers to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xm.tongmei.R;

public final class ActivityExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * groupLook's visibility affects all of them rather than one widget.
   */
  @NonNull
  public final Group groupLook;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopNext;

  @NonNull
  public final View vBarLine;

  @NonNull
  public final View vTitleLine;

  /**
   * This binding sets no adapter on the ViewPager2; pages appear only after a caller supplies one.
   */
  @NonNull
  public final ViewPager2 vpExercise;

  private ActivityExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLook,
      @NonNull ImageView ivBlack, @NonNull ImageView ivLook, @NonNull ImageView ivTable,
      @NonNull ImageView ivTime, @NonNull TextView tvLook, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopNext,
      @NonNull View vBarLine, @NonNull View vTitleLine, @NonNull ViewPager2 vpExercise) {
    this.rootView = rootView;
    this.groupLook = groupLook;
    this.ivBlack = ivBlack;
    this.ivLook = ivLook;
    this.ivTable = ivTable;
    this.ivTime = ivTime;
    this.tvLook = tvLook;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopNext = tvTopNext;
    this.vBarLine = vBarLine;
    this.vTitleLine = vTitleLine;
    this.vpExercise = vpExercise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root instead of the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    // Setting attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of the labeled block, skipping all later
    // lookups. For example, a missing tv_num stops the scan after seven lookups, before tv_time.
    missingId: {
      Group groupLook = rootView.findViewById(R.id.group_look);
      if (groupLook == null) {
        id = R.id.group_look;
        break missingId;
      }
      ImageView ivBlack = rootView.findViewById(R.id.iv_black);
      if (ivBlack == null) {
        id = R.id.iv_black;
        break missingId;
      }
      ImageView ivLook = rootView.findViewById(R.id.iv_look);
      if (ivLook == null) {
        id = R.id.iv_look;
        break missingId;
      }
      ImageView ivTable = rootView.findViewById(R.id.iv_table);
      if (ivTable == null) {
        id = R.id.iv_table;
        break missingId;
      }
      ImageView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        id = R.id.iv_time;
        break missingId;
      }
      TextView tvLook = rootView.findViewById(R.id.tv_look);
      if (tvLook == null) {
        id = R.id.tv_look;
        break missingId;
      }
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      TextView tvTopNext = rootView.findViewById(R.id.tv_top_next);
      if (tvTopNext == null) {
        id = R.id.tv_top_next;
        break missingId;
      }
      View vBarLine = rootView.findViewById(R.id.v_bar_line);
      if (vBarLine == null) {
        id = R.id.v_bar_line;
        break missingId;
      }
      View vTitleLine = rootView.findViewById(R.id.v_title_line);
      if (vTitleLine == null) {
        id = R.id.v_title_line;
        break missingId;
      }
      ViewPager2 vpExercise = rootView.findViewById(R.id.vp_exercise);
      if (vpExercise == null) {
        id = R.id.vp_exercise;
        break missingId;
      }
      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is another type.
      return new ActivityExerciseBinding((ConstraintLayout) rootView, groupLook, ivBlack, ivLook,
          ivTable, ivTime, tvLook, tvNum, tvTime, tvTitle, tvTopNext, vBarLine, vTitleLine,
          vpExercise);
    }
    // getResourceName gives the ID's package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
