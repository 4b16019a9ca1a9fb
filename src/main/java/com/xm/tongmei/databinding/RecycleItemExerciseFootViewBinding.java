/*
 * Holds typed references to an exercise footer's answer WebView, its correct and type texts and a
 * red divider, under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind checks the four children in a fixed order and constructs the object only when none is
 * missing, so every field of a returned binding is non-null.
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

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.R;

public final class RecycleItemExerciseFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the tv prefix this field is a WebView from com.tencent.smtt.sdk, so the element with
   * id tv_answer must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final WebView tvAnswer;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vRedLine;

  private RecycleItemExerciseFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView tvAnswer, @NonNull TextView tvCorrect, @NonNull TextView tvType,
      @NonNull View vRedLine) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvCorrect = tvCorrect;
    this.tvType = tvType;
    this.vRedLine = vRedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExerciseFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExerciseFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params; with attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_exercise_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExerciseFootViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Lookups run tv_answer, tv_correct, tv_type, v_red_line, so with several missing only the
    // first of these is reported.
    missingId: {
      id = R.id.tv_answer;
      WebView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_red_line;
      View vRedLine = rootView.findViewById(id);
      if (vRedLine == null) {
        break missingId;
      }

      // Reached only when all four are found; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RecycleItemExerciseFootViewBinding((ConstraintLayout) rootView, tvAnswer,
          tvCorrect, tvType, vRedLine);
    }
    // Example: a footer lacking only v_red_line leaves id at R.id.v_red_line, so the message ends
    // ":id/v_red_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
