/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
 * project.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of the adapter's titles with the adapter's indicator drawn over it.
 * In adjust mode the titles share the width evenly instead of scrolling.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;

    private CommonNavigatorAdapter mAdapter;
    private MagicIndicator mMagicIndicator;
    private boolean mAdjustMode;
    private int mLeftPadding;
    private int mRightPadding;

    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mSelectedIndex;
    private boolean mScrollPending;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        notifyDataSetChanged();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /**
     * true spreads the titles evenly over the width; false keeps their own width and scrolls.
     */
    public void setAdjustMode(boolean adjustMode) {
        // Rebuilds the views at once while attached, unlike the library's setAdjustMode, which
        // only stores the flag until the next rebuild.
        mAdjustMode = adjustMode;
        notifyDataSetChanged();
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    /**
     * Space before the first title, in pixels.
     */
    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
        applyPadding();
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    /**
     * Space after the last title, in pixels.
     */
    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
        applyPadding();
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    /**
     * The title view at index, or null.
     */
    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    @Override
    public void onAttachToMagicIndicator(MagicIndicator indicator) {
        mMagicIndicator = indicator;
        buildViews();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Clearing this also stops notifyDataSetChanged and adapter changes from rebuilding until
        // the next attach, unlike the library, where an adapter change rebuilds the views even
        // when not attached.
        mMagicIndicator = null;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mMagicIndicator != null) {
            buildViews();
        }
    }

    /**
     * Creates the scroll view, the titles and the indicator from the adapter.
     */
    private void buildViews() {
        removeAllViews();
        mPositionDataList.clear();
        mIndicator = null;

        Context context = getContext();
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        mScrollView.setFillViewport(true);

        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(context);
        applyPadding();

        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        // Added after the titles so the line is drawn over them; it takes no touches.
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        if (mAdapter == null) {
            return;
        }
        // Title views are created with the indicator's context (the screen's), since callers may
        // build the navigator with the application context.
        Context titleContext = mMagicIndicator != null ? mMagicIndicator.getContext() : context;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(titleContext, i);
            // A placeholder keeps the child index equal to the title index.
            View view = title instanceof View ? (View) title : new View(context);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
        }
        mIndicator = mAdapter.getIndicator(titleContext);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        if (mSelectedIndex >= count) {
            mSelectedIndex = Math.max(count - 1, 0);
        }
        dispatchSelection();
        if (mIndicator != null && count > 0) {
            mIndicator.onPageSelected(mSelectedIndex);
        }
        mScrollPending = true;
    }

    private void applyPadding() {
        if (mTitleContainer != null) {
            mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        collectPositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mScrollPending) {
            mScrollPending = false;
            scrollToSelected(false);
        }
    }

    /**
     * Records each title's bounds, and the bounds of its single child as its content.
     */
    private void collectPositionData() {
        mPositionDataList.clear();
        int offsetX = mTitleContainer.getLeft();
        int offsetY = mTitleContainer.getTop();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = offsetX + title.getLeft();
            data.mTop = offsetY + title.getTop();
            data.mRight = offsetX + title.getRight();
            data.mBottom = offsetY + title.getBottom();
            // In the library, content bounds come only from titles that implement
            // IMeasurablePagerTitleView and otherwise equal the title's bounds, whereas this stub
            // takes them from any single-child ViewGroup.
            if (title instanceof ViewGroup && ((ViewGroup) title).getChildCount() == 1) {
                View inner = ((ViewGroup) title).getChildAt(0);
                data.mContentLeft = data.mLeft + inner.getLeft();
                data.mContentTop = data.mTop + inner.getTop();
                data.mContentRight = data.mLeft + inner.getRight();
                data.mContentBottom = data.mTop + inner.getBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    /**
     * Scrolls the row so that the selected title is centred, as far as the row allows.
     */
    private void scrollToSelected(boolean smooth) {
        if (mScrollView == null || mAdjustMode || mSelectedIndex >= mPositionDataList.size()) {
            return;
        }
        PositionData data = mPositionDataList.get(mSelectedIndex);
        int x = (int) (data.horizontalCenter() - mScrollView.getWidth() / 2f);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    private void dispatchSelection() {
        int count = mTitleContainer == null ? 0 : mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            if (i == mSelectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        if (positionOffset <= 0f || position + 1 >= count) {
            return;
        }
        IPagerTitleView left = getPagerTitleView(position);
        IPagerTitleView right = getPagerTitleView(position + 1);
        if (position == mSelectedIndex) {
            // Moving from the selected title towards the next one.
            if (left != null) {
                left.onLeave(position, count, positionOffset, true);
            }
            if (right != null) {
                right.onEnter(position + 1, count, positionOffset, true);
            }
        } else if (position + 1 == mSelectedIndex) {
            // Moving from the selected title back towards the previous one.
            if (right != null) {
                right.onLeave(position + 1, count, 1f - positionOffset, false);
            }
            if (left != null) {
                left.onEnter(position, count, 1f - positionOffset, false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mTitleContainer == null) {
            mSelectedIndex = position;
            return;
        }
        int count = mTitleContainer.getChildCount();
        if (position < 0 || position >= count) {
            return;
        }
        mSelectedIndex = position;
        dispatchSelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollToSelected(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
