/*
 * Inflates or binds the article screen layout and holds its root FrameLayout and the RecyclerView
 * found by ID. Callers use inflate, which hands the new view tree to bind, or call bind directly
 * on an existing tree. Either way, bind fails fast when the RecyclerView is absent.
 */
package com.xm.tongmei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tongmei.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvArticle;

  private ActivityArticleBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvArticle) {
    this.rootView = rootView;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, while
    // the parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvArticle = rootView.findViewById(R.id.rv_article);
      if (rvArticle == null) {
        id = R.id.rv_article;
        break missingId;
      }
      return new ActivityArticleBinding((FrameLayout) rootView, rvArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
