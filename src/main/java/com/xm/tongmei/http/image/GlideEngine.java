package com.xm.tongmei.http.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector image loading through Glide. Use the shared instance from
 * createGlideEngine().
 */
public class GlideEngine implements ImageEngine {

    /** Thumbnail size of the album list and the picture grid, in pixels. */
    private static final int FOLDER_SIZE = 180;
    /**
     * Square size in pixels. Glide decodes to this size instead of the full image.
     */
    private static final int GRID_SIZE = 200;
    /**
     * In pixels, applied to the 180-pixel folder thumbnail after cropping.
     */
    private static final int FOLDER_CORNER_RADIUS = 8;

    /**
     * Volatile so that a thread outside the lock sees a fully built instance.
     */
    private static volatile GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }

    /**
     * Full picture, e.g. in the preview.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview picture that may be a long image: long images go to longImageView, which can be
     * scrolled and zoomed and starts at the top, fitted to the width; others go to imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView,
                          final OnImageCompleteCallback callback) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Glide passes null here when a load starts, fails or is cleared. Returning keeps
                // the current visibility and picture.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a longImageView, a long image falls back to the plain imageView.
                boolean longImage = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImage) {
                    imageView.setVisibility(View.GONE);
                    longImageView.setVisibility(View.VISIBLE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // Centre-crop as the smallest scale fits a tall image to the width; the
                    // start state at scale 0 is raised to that, and its top-left centre is
                    // clamped to the top edge.
                    longImageView.setMinimumScaleType(
                            SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0f, new PointF(0f, 0f), 0));
                } else {
                    // Hides any long view left over from an earlier image.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * Cover of an album in the album list: a small square with rounded corners.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url,
                                @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the final square.
        // In the other order, the crop would cut off the rounding.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(FOLDER_SIZE, FOLDER_SIZE)
                .transform(new CenterCrop(), new RoundedCorners(FOLDER_CORNER_RADIUS))
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .into(imageView);
    }

    /**
     * Cell of the picture grid: a square thumbnail.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url,
                              @NonNull ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(GRID_SIZE, GRID_SIZE)
                .centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .into(imageView);
    }

    /**
     * Glide refuses to start loads for a destroyed activity.
     */
    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing activity is skipped as well as a destroyed one.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Any other context, such as the application, only has to be non-null.
        return context != null;
    }
}
