/*
 * Holds typed references to an exam card's send button and its examiner, time and title texts,
 * under a CardView root. The inflate overloads create the tree from the layout resource and pass
 * it to bind. bind checks all four children in a fixed order and constructs the object only when
 * none is null, so callers can use every field without null checks.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class RecycleItemExamViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Button rather than a TextView, so the element with id btn_send must be a Button or its
   * subclass for bind to succeed.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView tvExaminer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemExamViewBinding(@NonNull CardView rootView, @NonNull Button btnSend,
      @NonNull TextView tvExaminer, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvExaminer = tvExaminer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemExamViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemExamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, though a non-null parent still supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycle_item_exam_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemExamViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Lookups run btn_send, tv_examiner, tv_time, tv_title, so with several missing only the first
    // of these is reported.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_examiner;
      TextView tvExaminer = rootView.findViewById(id);
      if (tvExaminer == null) {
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
      return new RecycleItemExamViewBinding((CardView) rootView, btnSend, tvExaminer, tvTime,
          tvTitle);
    }
    // Example: a card missing tv_time but holding btn_send and tv_examiner leaves id at
    // R.id.tv_time, so the message ends ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
