/*
 * Holds typed references to the twelve child views of the article details header, under a
 * ConstraintLayout root. The inflate overloads create the tree from the layout resource and hand
 * it to bind. bind checks every child in a fixed order and only then builds the instance, so an
 * object of this class never has a null field. Callers fill the title, the like and read counters
 * and the embedded WebView through these fields.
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

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.R;

public final class RecycleItemArticleDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLike;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vRead;

  @NonNull
  public final View vRedLine;

  /**
   * Declared as a TextView while the other v-prefixed fields are plain Views, so the layout
   * element must be a TextView or its subclass for bind to succeed.
   */
  @NonNull
  public final TextView vRedTitle;

  /**
   * This WebView type comes from com.tencent.smtt.sdk, not android.webkit; the element with id
   * webview must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, after all twelve children have been found non-null.
   */
  private RecycleItemArticleDetailsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull ImageView ivRead, @NonNull TextView tvLike,
      @NonNull TextView tvRead, @NonNull TextView tvSplit, @NonNull TextView tvTitle,
      @NonNull View vLike, @NonNull View vLine, @NonNull View vRead, @NonNull View vRedLine,
      @NonNull TextView vRedTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivRead = ivRead;
    this.tvLike = tvLike;
    this.tvRead = tvRead;
    this.tvSplit = tvSplit;
    this.tvTitle = tvTitle;
    this.vLike = vLike;
    this.vLine = vLine;
    this.vRead = vRead;
    this.vRedLine = vRedLine;
    this.vRedTitle = vRedTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemArticleDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to be resolved against until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemArticleDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching while a non-null parent still supplies layout
    // params; attaching happens below, and with attachToParent true a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_article_details_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemArticleDetailsHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Lookups run from iv_like down to webview, so when several children are missing only the
    // first of them in this order is reported.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = rootView.findViewById(id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_like;
      View vLike = rootView.findViewById(id);
      if (vLike == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_read;
      View vRead = rootView.findViewById(id);
      if (vRead == null) {
        break missingId;
      }

      id = R.id.v_red_line;
      View vRedLine = rootView.findViewById(id);
      if (vRedLine == null) {
        break missingId;
      }

      id = R.id.v_red_title;
      TextView vRedTitle = rootView.findViewById(id);
      if (vRedTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RecycleItemArticleDetailsHeadBinding((ConstraintLayout) rootView, ivLike, ivRead,
          tvLike, tvRead, tvSplit, tvTitle, vLike, vLine, vRead, vRedLine, vRedTitle, webview);
    }
    // Example: a layout holding every child but v_red_line leaves id at R.id.v_red_line here, so
    // the message ends with ":id/v_red_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
