/*
 * Holds typed references to the indicator and the ViewPager2 of the fragment_second layout, whose
 * root is a LinearLayout. Both inflate methods end in bind, which looks up each view by its id and
 * builds the instance only when all of them are found; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xm.tongmei.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 vpSecond;

  private FragmentSecondBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ViewPager2 vpSecond) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpSecond = vpSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent's layout params apply to the root, and
    // the attach happens separately; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_second;
      ViewPager2 vpSecond = rootView.findViewById(id);
      if (vpSecond == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSecondBinding((LinearLayout) rootView, indicator, vpSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
