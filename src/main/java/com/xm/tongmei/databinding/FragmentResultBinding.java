/*
 * Binds R.layout.fragment_result, a LinearLayout root with the Button btn_submit, the RecyclerView
 * rv_submit and the TextView tv_other. inflate creates the layout and passes it to bind, which
 * looks the three up in that order and builds the binding only when all are found.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvSubmit;

  @NonNull
  public final TextView tvOther;

  private FragmentResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rvSubmit, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvSubmit = rvSubmit;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it, so only the first missing view in lookup
    // order is reported; with rv_submit and tv_other both absent, the message names rv_submit.
    missingId: {
      id = R.id.btn_submit;
      // A view that has the id but is of another class throws ClassCastException on assignment
      // instead of being treated as missing.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_submit;
      RecyclerView rvSubmit = rootView.findViewById(id);
      if (rvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentResultBinding((LinearLayout) rootView, btnSubmit, rvSubmit, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
