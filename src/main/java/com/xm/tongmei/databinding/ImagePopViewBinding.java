/*
 * Holds typed references to the two text views of the image_pop_view layout, whose root is a
 * LinearLayout, so callers need no lookups of their own. Both inflate overloads build the layout
 * and pass its root to bind. bind finds each child by id and hands them to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere.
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

import com.xm.tongmei.R;

public final class ImagePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneAlbum;

  @NonNull
  public final TextView tvTaskAlbum;

  /**
   * Private, so bind is the only way to build an instance, and every field it sets has already
   * passed bind's null checks.
   */
  private ImagePopViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhoneAlbum,
      @NonNull TextView tvTaskAlbum) {
    this.rootView = rootView;
    this.tvPhoneAlbum = tvPhoneAlbum;
    this.tvTaskAlbum = tvTaskAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params without adding the view.
    // Adding it afterwards, only when asked, means attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.image_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePopViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup breaks out it still names the view that was
    // absent.
    missingId: {
      id = R.id.tv_phone_album;
      TextView tvPhoneAlbum = rootView.findViewById(id);
      if (tvPhoneAlbum == null) {
        break missingId;
      }

      id = R.id.tv_task_album;
      TextView tvTaskAlbum = rootView.findViewById(id);
      if (tvTaskAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; the missing-view
      // path only covers absent children.
      return new ImagePopViewBinding((LinearLayout) rootView, tvPhoneAlbum, tvTaskAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
