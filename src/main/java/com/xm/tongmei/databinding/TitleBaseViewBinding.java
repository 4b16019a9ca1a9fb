/*
 * Binds the title_base_view layout, a ConstraintLayout holding a toolbar, centre and right text
 * views and a divider view, to typed fields. inflate creates the layout, optionally adds it to a
 * parent and passes the root to bind. bind resolves the ids in the order title_bar,
 * tv_center_title, tv_right, v_title_line. A missing id ends the lookups with a
 * NullPointerException naming it.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class TitleBaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar; the view under title_bar must be that class or a
   * subclass, or the typed findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vTitleLine;

  private TitleBaseViewBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar titleBar,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvRight, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated title view itself; parent only
    // shapes its LayoutParams, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.title_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseViewBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.title_bar;
      Toolbar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = rootView.findViewById(id);
      if (vTitleLine == null) {
        break missingId;
      }

      return new TitleBaseViewBinding((ConstraintLayout) rootView, titleBar, tvCenterTitle, tvRight,
          vTitleLine);
    }
    // Reached only through a break; e.g. if tv_right is missing, id equals R.id.tv_right and
    // v_title_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
