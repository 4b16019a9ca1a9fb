/*
 * Stand-in for ENViews' ENDownloadView (moe.codeest.enviews), written for this project. It only
 * lets the video cover layout be inflated; it draws nothing and does not load video.
 */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty loading-indicator view that can be inflated from a layout.
 */
public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
