/*
 * Opens the PictureSelector gallery or camera from an Activity, with GlideEngine loading the
 * images. The chosen media are delivered to the caller's OnResultCallbackListener.
 */
package com.xm.tongmei.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xm.tongmei.http.image.GlideEngine;

public class PictureSelectorUtils {

    private static final String TAG = PictureSelector.class.getSimpleName();

    /**
     * mimeType chooses which media the gallery lists, e.g. PictureMimeType.ofImage(), and the
     * single maxSelectNum caps both images and videos. Picks are compressed synchronously, shown
     * four per row, and videos may be mixed with images.
     */
    public static void showPhone(Activity activity, int mimeType, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity).openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isWeChatStyle(true)//设置是否使用微信图片选择风格
                .isCamera(true)//显示拍照按钮
                .isOriginalImageControl(true)//是否是原图，true:点击确定按钮后会显示是否是原图的选项
                .isZoomAnim(true)//图片列表点击 缩放效果
                .maxSelectNum(maxSelectNum)
                .maxVideoSelectNum(maxSelectNum)
                .imageSpanCount(4)
                .isPreviewEggs(true)
                .isPreviewImage(true)//是否可预览图片 true or false
                .isPreviewVideo(true)//是否可预览视频 true or false
                .isCompress(true) //压缩开启
                .videoQuality(0)//视频质量：0 or 1
                .synOrAsy(true)//同步true或异步false 压缩
                .isAndroidQTransform(true)//是否需要处理Android Q 拷贝至应用沙盒的操作
                .isWithVideoImage(true)//视频可以和图片一起显示
                .forResult(listener);
    }

    /**
     * Opens the camera for a still photo with otherwise default options; the result arrives
     * through the same listener type as in the gallery method.
     */
    public static void showCamera(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(listener);
    }
}
