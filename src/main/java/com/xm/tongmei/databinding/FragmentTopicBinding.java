/*
 * Holds typed references to the next button and the answer RecyclerView of the fragment_topic
 * layout, whose root is a LinearLayout. Both inflate methods end in bind, which builds the
 * instance only when every view is found by its id, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvAnswer;

  private FragmentTopicBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView rvAnswer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvAnswer = rvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params to the
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentTopicBinding((LinearLayout) rootView, btnNext, rvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
