/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), written for
 * this project. It only lets layouts and fields refer to the type; it does not play video.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Empty player view: a plain FrameLayout that can be inflated from a layout.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
