/*
 * Stand-in for the XPopup library (com.lxj.xpopup), written for this project. It only offers what
 * the app calls: XPopup.Builder(context).hasShadowBg(boolean).asCustom(popup).show().
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Entry point for showing custom popups over the current activity.
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects the display options of one popup. The context decides which activity the popup is
     * shown over.
     */
    public static class Builder {

        private final Context context;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether the area around the popup is dimmed; true by default.
         */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * Applies the collected options to the given popup and returns it, ready for show().
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupOptions(context, hasShadowBg);
            return popupView;
        }
    }
}
