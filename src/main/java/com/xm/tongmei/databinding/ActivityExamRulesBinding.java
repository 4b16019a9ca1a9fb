/*
 * Binds the exam-rules layout: a LinearLayout root containing an image, a text view and a web
 * view. inflate reads the layout unattached, optionally adds it to a parent, and passes the root
 * to bind. bind finds the three children by ID in order and throws on the first one missing.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.R;

public final class ActivityExamRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvOut;

  /**
   * This WebView is the com.tencent.smtt.sdk class, not android.webkit.WebView. The layout must
   * declare that same type for the lookup result to fit this field.
   */
  @NonNull
  public final WebView webview;

  private ActivityExamRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStart,
      @NonNull TextView tvOut, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvOut = tvOut;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamRulesBinding bind(@NonNull View rootView) {
    int id;
    // ivStart, tvOut and webview are checked in that order; if both tv_out and webview are
    // missing, only tv_out is reported.
    missingId: {
      ImageView ivStart = rootView.findViewById(R.id.iv_start);
      if (ivStart == null) {
        id = R.id.iv_start;
        break missingId;
      }
      TextView tvOut = rootView.findViewById(R.id.tv_out);
      if (tvOut == null) {
        id = R.id.tv_out;
        break missingId;
      }
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      // Casting the root to LinearLayout throws if the layout root is another type.
      return new ActivityExamRulesBinding((LinearLayout) rootView, ivStart, tvOut, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
