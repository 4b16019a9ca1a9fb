/*
 * Binds the popup_grades layout: a ConstraintLayout root with a close image, a title, four key and
 * value text view pairs, and two plain views. bind looks up all twelve children in a fixed order
 * and stops at the first one missing. The id of that missing child goes into the exception
 * message. Only when every lookup succeeds does bind call the private constructor, so a built
 * binding never holds a null child. The inflate overloads add only parent handling around bind.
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

public final class PopupGradesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each key view here has a matching value view further down, and bind requires both of every
   * pair.
   */
  @NonNull
  public final TextView tvJudgmentKey;

  @NonNull
  public final TextView tvJudgmentValue;

  @NonNull
  public final TextView tvManyKey;

  @NonNull
  public final TextView tvManyValue;

  @NonNull
  public final TextView tvSingleKey;

  @NonNull
  public final TextView tvSingleValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalKey;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Declared as plain View, so the layout may use any view class under v_bg; callers get no
   * subtype methods.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  /**
   * Private and positional; nine of the twelve arguments are TextView or View, so a swapped pair
   * would still compile but bind the wrong views.
   */
  private PopupGradesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvJudgmentKey, @NonNull TextView tvJudgmentValue,
      @NonNull TextView tvManyKey, @NonNull TextView tvManyValue, @NonNull TextView tvSingleKey,
      @NonNull TextView tvSingleValue, @NonNull TextView tvTitle, @NonNull TextView tvTotalKey,
      @NonNull TextView tvTotalValue, @NonNull View vBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvJudgmentKey = tvJudgmentKey;
    this.tvJudgmentValue = tvJudgmentValue;
    this.tvManyKey = tvManyKey;
    this.tvManyValue = tvManyValue;
    this.tvSingleKey = tvSingleKey;
    this.tvSingleValue = tvSingleValue;
    this.tvTitle = tvTitle;
    this.tvTotalKey = tvTotalKey;
    this.tvTotalValue = tvTotalValue;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGradesBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent only when attachToParent is true; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_grades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGradesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this exact order, and the first null ends the search, so only one missing
      // id is ever reported per call.
      id = R.id.iv_close;
      // If the view under an id has an unrelated class, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_judgment_key;
      TextView tvJudgmentKey = rootView.findViewById(id);
      if (tvJudgmentKey == null) {
        break missingId;
      }

      id = R.id.tv_judgment_value;
      TextView tvJudgmentValue = rootView.findViewById(id);
      if (tvJudgmentValue == null) {
        break missingId;
      }

      id = R.id.tv_many_key;
      TextView tvManyKey = rootView.findViewById(id);
      if (tvManyKey == null) {
        break missingId;
      }

      id = R.id.tv_many_value;
      TextView tvManyValue = rootView.findViewById(id);
      if (tvManyValue == null) {
        break missingId;
      }

      id = R.id.tv_single_key;
      TextView tvSingleKey = rootView.findViewById(id);
      if (tvSingleKey == null) {
        break missingId;
      }

      id = R.id.tv_single_value;
      TextView tvSingleValue = rootView.findViewById(id);
      if (tvSingleValue == null) {
        break missingId;
      }

      // For example, if only tv_title is absent, the seven lookups above succeed, and the break
      // leaves id holding R.id.tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_key;
      TextView tvTotalKey = rootView.findViewById(id);
      if (tvTotalKey == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = rootView.findViewById(id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Found as a plain View, so any widget class with this id satisfies the check.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; type checking
      // cannot catch a swap between same-typed views.
      return new PopupGradesBinding((ConstraintLayout) rootView, ivClose, tvJudgmentKey,
          tvJudgmentValue, tvManyKey, tvManyValue, tvSingleKey, tvSingleValue, tvTitle, tvTotalKey,
          tvTotalValue, vBg, vLine);
    }
    // In the tv_title example above, this yields a message naming package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
