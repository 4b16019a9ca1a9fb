/*
 * Lays out a row whose last child is the front view and whose first child, when there are at least
 * two, sits behind it against the right edge, and lets a horizontal drag slide the front view left
 * by the full width of the view behind. A ViewDragHelper does the dragging and settling, while the
 * intercept and touch handlers feed it events, tell taps from drags and leave vertical scrolls to
 * the parent. The resting state lives in mOpened, which open, close and the end of a settle
 * update, and onLayout places the front view from it whenever no drag is under way.
 */
package com.xm.tongmei.ui.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe-to-reveal row. The first child is the view behind (e.g. a delete button), aligned to the
 * right edge; the second child is the front view. Dragging the front view to the left reveals the
 * view behind: released past half of its width (or flung left) the row stays open, otherwise it
 * closes. A tap on the front view of an open row closes it.
 */
public class SwipeRevealLayout extends ViewGroup {

    private final ViewDragHelper mDragHelper;
    private final int mTouchSlop;
    /**
     * Four times the system minimum, so only a fast release decides the state by direction alone.
     */
    private final float mMinFlingVelocity;

    private View mSecondaryView;
    private View mMainView;

    /**
     * The resting state: true once open, false once closed (also the target while settling).
     */
    private boolean mOpened;

    /**
     * Where the current gesture went down, used for the slop checks in both touch handlers.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Set once a gesture moves mostly vertically; it stops interception until the next ACTION_DOWN
     * clears it.
     */
    private boolean mVerticalScroll;
    /**
     * Stays true until the finger moves past the touch slop in either direction, and decides
     * whether ACTION_UP counts as a tap.
     */
    private boolean mIsTap;

    private OnStateChangeListener mStateChangeListener;

    public SwipeRevealLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mDragCallback is declared further down but is already set here, because instance field
        // initializers run before the constructor body.
        mDragHelper = ViewDragHelper.create(this, 1.0f, mDragCallback);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4f;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    /**
     * With one child there is no view behind; with three or more, the middle children are neither
     * measured nor laid out here.
     */
    private void findChildren() {
        int count = getChildCount();
        mMainView = count > 0 ? getChildAt(count - 1) : null;
        mSecondaryView = count > 1 ? getChildAt(0) : null;
    }

    /**
     * Slides the front view aside so the view behind is fully shown.
     */
    public void open(boolean animation) {
        moveTo(true, animation);
    }

    /**
     * Slides the front view back over the view behind.
     */
    public void close(boolean animation) {
        moveTo(false, animation);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    void setOnStateChangeListener(OnStateChangeListener listener) {
        mStateChangeListener = listener;
    }

    private void moveTo(boolean open, boolean animation) {
        // The state changes before any movement, so mOpened and the listener already show the
        // target while the view is still sliding.
        setOpened(open);
        if (mMainView == null) {
            return;
        }
        int targetLeft = open ? openLeft() : closedLeft();
        // Animating needs a finished layout; before that the view is moved at once.
        if (animation && ViewCompat.isLaidOut(this)) {
            // smoothSlideViewTo returns false when the view is already at the target, so no frames
            // are requested; otherwise computeScroll keeps the slide going.
            if (mDragHelper.smoothSlideViewTo(mMainView, targetLeft, mMainView.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            // Stops any running drag or settle, so the requestLayout below sees an idle helper and
            // onLayout places the view from mOpened.
            mDragHelper.abort();
            mMainView.offsetLeftAndRight(targetLeft - mMainView.getLeft());
            requestLayout();
        }
    }

    private void setOpened(boolean opened) {
        // A repeated call with the same state does not notify the listener again.
        if (mOpened == opened) {
            return;
        }
        mOpened = opened;
        if (mStateChangeListener != null) {
            mStateChangeListener.onStateChanged(this, opened);
        }
    }

    /**
     * Left of the front view when closed.
     */
    private int closedLeft() {
        return getPaddingLeft() + marginsOf(mMainView).leftMargin;
    }

    /**
     * Left of the front view when open: moved left by the full extent of the view behind.
     */
    private int openLeft() {
        // Example: with no padding or margins and a view behind 160 px wide, closedLeft is 0 and
        // openLeft is -160.
        return closedLeft() - revealDistance();
    }

    private int revealDistance() {
        // A missing or GONE view behind gives zero, which makes open and closed the same position
        // and turns dragging off in the touch handlers.
        if (mSecondaryView == null || mSecondaryView.getVisibility() == GONE) {
            return 0;
        }
        MarginLayoutParams lp = marginsOf(mSecondaryView);
        return mSecondaryView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static MarginLayoutParams marginsOf(View view) {
        LayoutParams lp = view.getLayoutParams();
        // A view without margin params counts as having zero margins.
        return lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp
                : new MarginLayoutParams(lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are looked up again here, so views added after inflation are found too.
        findChildren();
        if (mMainView == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();

        MarginLayoutParams mainLp = marginsOf(mMainView);
        measureChildWithMargins(mMainView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        // Only the front view sizes the row: its measured size plus its margins and this layout's
        // padding, within the parent's limits; the view behind adds nothing.
        int width = resolveSize(mMainView.getMeasuredWidth() + mainLp.leftMargin
                + mainLp.rightMargin + paddingH, widthMeasureSpec);
        int height = resolveSize(mMainView.getMeasuredHeight() + mainLp.topMargin
                + mainLp.bottomMargin + paddingV, heightMeasureSpec);
        setMeasuredDimension(width, height);

        // A front view that matches the parent fills the final size exactly.
        if (mainLp.width == LayoutParams.MATCH_PARENT
                || mainLp.height == LayoutParams.MATCH_PARENT) {
            // Example: a row resolved to 400 px wide with 16 px padding on each side and no
            // margins gives a front view exactly 368 px wide.
            int mainWidth = mainLp.width == LayoutParams.MATCH_PARENT
                    ? width - paddingH - mainLp.leftMargin - mainLp.rightMargin
                    : mMainView.getMeasuredWidth();
            int mainHeight = mainLp.height == LayoutParams.MATCH_PARENT
                    ? height - paddingV - mainLp.topMargin - mainLp.bottomMargin
                    : mMainView.getMeasuredHeight();
            mMainView.measure(MeasureSpec.makeMeasureSpec(Math.max(mainWidth, 0),
                    MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(mainHeight, 0),
                    MeasureSpec.EXACTLY));
        }

        if (mSecondaryView != null && mSecondaryView.getVisibility() != GONE) {
            MarginLayoutParams lp = marginsOf(mSecondaryView);
            // The view behind is measured against the final row size as an exact spec, so a
            // MATCH_PARENT height makes it as tall as the row inside padding and margins.
            int childWidthSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    paddingH + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec = getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                    paddingV + lp.topMargin + lp.bottomMargin, lp.height);
            mSecondaryView.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mMainView == null) {
            return;
        }
        if (mSecondaryView != null && mSecondaryView.getVisibility() != GONE) {
            MarginLayoutParams lp = marginsOf(mSecondaryView);
            // r - l is this view's width, so the right edge of the view behind sits inside the
            // right padding and its right margin.
            int right = r - l - getPaddingRight() - lp.rightMargin;
            int top = getPaddingTop() + lp.topMargin;
            mSecondaryView.layout(right - mSecondaryView.getMeasuredWidth(), top, right,
                    top + mSecondaryView.getMeasuredHeight());
        }
        MarginLayoutParams lp = marginsOf(mMainView);
        int left;
        if (mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // Keeps the front view where the finger or the settle animation has put it.
            left = mMainView.getLeft();
        } else {
            // When idle, the position comes from mOpened, which keeps an open row open across
            // relayouts.
            left = mOpened ? openLeft() : closedLeft();
        }
        int top = getPaddingTop() + lp.topMargin;
        mMainView.layout(left, top, left + mMainView.getMeasuredWidth(),
                top + mMainView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With nothing to reveal, touches reach the children as in a plain ViewGroup.
        if (mMainView == null || revealDistance() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mVerticalScroll = false;
                mIsTap = true;
                // The helper must see the down event to capture a view on a later move.
                mDragHelper.shouldInterceptTouchEvent(ev);
                // A tap on the front view of an open row closes it instead of reaching its
                // children.
                return mOpened && isOnMainView(ev);
            case MotionEvent.ACTION_MOVE:
                if (mVerticalScroll) {
                    // Once a gesture is judged vertical, none of its later events are intercepted.
                    return false;
                }
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Example: with a slop of 16, a move of dx 5 and dy 20 counts as vertical, while
                // dx 20 and dy 5 goes on to the helper.
                if (dy > mTouchSlop && dy > dx) {
                    // Leaves vertical scrolls to the list.
                    mVerticalScroll = true;
                    mDragHelper.cancel();
                    return false;
                }
                // The helper returns true once it captures the front view for a horizontal drag
                // past its slop, and the parent is then told not to take the gesture.
                boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
                if (intercept) {
                    disallowParentIntercept();
                }
                return intercept;
            default:
                // Up and cancel are passed on so the helper resets its state.
                mDragHelper.shouldInterceptTouchEvent(ev);
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMainView == null || revealDistance() == 0) {
            return super.onTouchEvent(ev);
        }
        // Every event goes to the helper first, which moves the captured front view.
        mDragHelper.processTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsTap = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                if (dx > mTouchSlop || dy > mTouchSlop) {
                    mIsTap = false;
                }
                // A drag mostly horizontal and past the slop keeps the parent from taking over the
                // gesture.
                if (dx > mTouchSlop && dx > dy) {
                    disallowParentIntercept();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on an open row closes it; on a closed row it acts as a click only when a
                // click listener is set.
                if (mIsTap) {
                    if (mOpened) {
                        close(true);
                    } else if (hasOnClickListeners()) {
                        performClick();
                    }
                }
                mIsTap = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsTap = false;
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private boolean isOnMainView(MotionEvent ev) {
        // Checks the front view's current bounds, including any offset from a drag.
        return mDragHelper.isViewUnder(mMainView, (int) ev.getX(), (int) ev.getY());
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void computeScroll() {
        // Advances the settle by one frame and asks for another until it ends; true makes the
        // helper post its change to idle instead of calling back during drawing.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (child == mMainView) {
                return true;
            }
            if (child == mSecondaryView) {
                // A drag starting on the revealed view still moves the front view.
                mDragHelper.captureChildView(mMainView, pointerId);
            }
            // Returning false for the view behind does not stop the drag, since captureChildView
            // has already captured the front view.
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets the helper treat horizontal moves past its slop as a drag.
            return revealDistance();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Example: with openLeft -160 and closedLeft 0, a drag to -200 stops at -160 and one
            // to 30 stops at 0.
            return Math.max(openLeft(), Math.min(left, closedLeft()));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the front view at its current top, so it never moves vertically.
            return child.getTop();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean open;
            // A negative velocity is leftward, toward open; slower releases are decided by
            // position.
            if (xvel < -mMinFlingVelocity) {
                open = true;
            } else if (xvel > mMinFlingVelocity) {
                open = false;
            } else {
                // Example: with a reveal distance of 160, a front view at -100 has moved 100, more
                // than 80, and opens; at -60 it has moved 60 and closes.
                open = closedLeft() - mMainView.getLeft() > revealDistance() / 2;
            }
            // The invalidate lets computeScroll drive the slide; mOpened is set only when the
            // slide comes to rest.
            mDragHelper.settleCapturedViewAt(open ? openLeft() : closedLeft(),
                    mMainView.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // A position between the two ends leaves mOpened as it was.
            if (state == ViewDragHelper.STATE_IDLE && mMainView != null) {
                int left = mMainView.getLeft();
                // With no reveal distance both ends are the same position, and this check makes it
                // count as closed.
                if (left == openLeft() && revealDistance() > 0) {
                    setOpened(true);
                } else if (left == closedLeft()) {
                    setOpened(false);
                }
            }
        }
    };

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children without their own params fill the width and wrap their height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type are replaced through generateLayoutParams when a child is
        // added, so margins given in XML are kept.
        return p instanceof MarginLayoutParams;
    }

    /**
     * Told whenever the row comes to rest open or closed.
     */
    interface OnStateChangeListener {
        /**
         * Called only from setOpened, and only when mOpened actually changes.
         */
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }
}
