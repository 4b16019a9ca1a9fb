/*
 * Stand-in for ENViews' ENPlayView (moe.codeest.enviews), written for this project. It only lets
 * the video cover layout be inflated; it draws nothing and does not play video.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty play-button view that can be inflated from a layout.
 */
public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
