/*
 * Loads any source Glide accepts into an ImageView, either unchanged or cropped to a circle; the
 * request follows the given Context's lifecycle.
 */
package com.xm.tongmei.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    private static RequestOptions getOptions() {
        return new RequestOptions();
    }

    /**
     * Builds a new option set on each call; CircleCrop clips the decoded bitmap to a centred
     * circle.
     */
    private static RequestOptions getCircleOptions() {
        return RequestOptions.bitmapTransform(new CircleCrop());
    }

    public static void setImageView(Context context, Object o, ImageView imageView) {
        Glide.with(context).load(o).apply(getOptions()).into(imageView);
    }

    public static void setCircleImageView(Context context, Object o, ImageView imageView) {
        Glide.with(context).load(o).apply(getCircleOptions()).into(imageView);
    }
}
