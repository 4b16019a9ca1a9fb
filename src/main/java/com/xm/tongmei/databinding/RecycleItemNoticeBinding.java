/*
 * Binds the recycle_item_notice layout, a LinearLayout holding time and title text views and a web
 * view for the content, to typed fields. Both inflate overloads hand the inflated root to bind.
 * bind looks up the three ids and either builds the holder or throws a NullPointerException naming
 * the first absent id.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.R;

public final class RecycleItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the com.tencent.smtt.sdk WebView, not android.webkit.WebView; the layout must declare
   * that class under wv_content, because assigning the generic findViewById result to this type
   * casts it, and a different view type there throws ClassCastException.
   */
  @NonNull
  public final WebView wvContent;

  private RecycleItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container type to build LayoutParams for, so
    // layout_width, layout_height and margins on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemNoticeBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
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

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new RecycleItemNoticeBinding((LinearLayout) rootView, tvTime, tvTitle, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
