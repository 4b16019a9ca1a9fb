/*
 * Stand-in for the XPopup library's BasePopupView (com.lxj.xpopup.core), written for this project.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Common base of the popups: a full-size overlay that is added over the host activity's content.
 * The subclass layout (getImplLayoutId) is inflated into a container placed by
 * createContainerLayoutParams. Tapping the overlay outside the container, or pressing back,
 * dismisses the popup.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;
    protected static final long ANIMATION_DURATION = 220;

    private Context hostContext;
    private boolean hasShadowBg = true;
    private boolean created;
    private boolean showing;

    private FrameLayout popupContainer;
    private View popupImplView;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        // The container consumes taps itself, so only taps on the overlay around it get here.
        setOnClickListener(v -> dismiss());
    }

    /**
     * Called by XPopup.Builder#asCustom with the builder's options.
     */
    public void setPopupOptions(Context hostContext, boolean hasShadowBg) {
        this.hostContext = hostContext;
        this.hasShadowBg = hasShadowBg;
    }

    /**
     * The layout shown inside the popup.
     */
    protected abstract int getImplLayoutId();

    /**
     * Called once, the first time the popup is shown, after the layout has been inflated.
     */
    protected void onCreate() {
    }

    /**
     * Called after the popup has been removed from the screen.
     */
    protected void onDismiss() {
    }

    /**
     * Largest width of the popup content in pixels; 0 or less means no limit.
     */
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * Where the content container sits inside the full-size overlay.
     */
    protected FrameLayout.LayoutParams createContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /**
     * The inflated root of getImplLayoutId, or null before the first show().
     */
    public View getPopupImplView() {
        return popupImplView;
    }

    /**
     * The container holding the inflated layout, or null before the first show().
     */
    protected FrameLayout getPopupContainer() {
        return popupContainer;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Adds the popup over the host activity's content. Does nothing if it is already showing or
     * the activity cannot be found or is finishing.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(hostContext != null ? hostContext : getContext());
        if (activity == null) {
            activity = findActivity(getContext());
        }
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            root = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!created) {
            popupContainer = new ImplContainer(getContext());
            popupContainer.setClickable(true);
            popupImplView = LayoutInflater.from(getContext())
                    .inflate(getImplLayoutId(), popupContainer, false);
            popupContainer.addView(popupImplView);
            addView(popupContainer, createContainerLayoutParams());
        }
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        doShowAnimation();
        return this;
    }

    /**
     * Removes the popup from the screen; it can be shown again later.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        doDismissAnimation(() -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(BasePopupView.this);
            }
            onDismiss();
        });
    }

    /**
     * Fades the whole popup in.
     */
    protected void doShowAnimation() {
        animate().cancel();
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * Fades the whole popup out, then runs endAction.
     */
    protected void doDismissAnimation(Runnable endAction) {
        animate().cancel();
        animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(endAction).start();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Holds the inflated layout and keeps it within getMaxWidth(), unless the layout sets a fixed
     * width of its own, which is kept so it is not clipped.
     */
    private final class ImplContainer extends FrameLayout {

        ImplContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = BasePopupView.this.getMaxWidth();
            boolean fixedWidth = popupImplView != null && popupImplView.getLayoutParams() != null
                    && popupImplView.getLayoutParams().width >= 0;
            if (maxWidth > 0 && !fixedWidth) {
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                int size = MeasureSpec.getSize(widthMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                } else if (size > maxWidth) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
