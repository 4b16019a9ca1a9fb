/*
 * Wraps the activity_special layout, whose root is a LinearLayout, and exposes two child views.
 * One is an indicator from the MagicIndicator library and the other is the custom RollViewPager.
 * inflate builds the layout and passes its root to bind. bind looks up both children by ID and
 * reports the first missing one through a NullPointerException.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;
import com.xm.tongmei.ui.vp.RollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RollViewPager vpSpecial;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RollViewPager vpSpecial) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpSpecial = vpSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vpSpecial;
      // The generic findViewById result is cast on assignment, so a view with this ID of another
      // type throws ClassCastException here rather than going through the missing-view report.
      RollViewPager vpSpecial = rootView.findViewById(id);
      if (vpSpecial == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching getRoot's return type.
      return new ActivitySpecialBinding((LinearLayout) rootView, indicator, vpSpecial);
    }
    // id is R.id.indicator if the first lookup failed, otherwise R.id.vpSpecial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
