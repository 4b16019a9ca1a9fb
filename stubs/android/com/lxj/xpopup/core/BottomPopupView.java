/*
 * Stand-in for the XPopup library's BottomPopupView (com.lxj.xpopup.core), written for this
 * project.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Popup whose content spans the screen width at the bottom and slides up when shown.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void doShowAnimation() {
        super.doShowAnimation();
        final FrameLayout container = getPopupContainer();
        container.animate().cancel();
        // The height is known only after layout, so the slide starts on the next frame.
        container.setVisibility(INVISIBLE);
        container.post(() -> {
            container.setTranslationY(container.getHeight());
            container.setVisibility(VISIBLE);
            container.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
        });
    }

    @Override
    protected void doDismissAnimation(Runnable endAction) {
        FrameLayout container = getPopupContainer();
        container.animate().cancel();
        container.animate().translationY(container.getHeight()).setDuration(ANIMATION_DURATION)
                .start();
        super.doDismissAnimation(endAction);
    }
}
