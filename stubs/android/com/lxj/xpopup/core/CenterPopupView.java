/*
 * Stand-in for the XPopup library's CenterPopupView (com.lxj.xpopup.core), written for this
 * project.
 */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Popup whose content is centred on the screen. By default a layout that matches or wraps the
 * width is at most 80% of the screen width (a fixed layout width is kept); subclasses can override
 * getMaxWidth to change that.
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
