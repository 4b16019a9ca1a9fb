/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this
 * project.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a (rounded) line at the bottom, under the selected title, sliding along while the pager
 * scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * The line is as wide as the whole title.
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * The line is as wide as the title's content.
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * The line has the fixed width set by setLineWidth, centred under the title.
     */
    public static final int MODE_EXACTLY = 2;

    /** Same value as ViewPager.SCROLL_STATE_IDLE and ViewPager2.SCROLL_STATE_IDLE. */
    private static final int SCROLL_STATE_IDLE = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();
    private List<PositionData> mPositionDataList = new ArrayList<>();

    private int mCurrentPosition;
    private float mPositionOffset;
    private int mScrollState = SCROLL_STATE_IDLE;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mPositionDataList.size();
        if (count == 0) {
            return;
        }
        int position = Math.min(Math.max(mCurrentPosition, 0), count - 1);
        int next = Math.min(position + 1, count - 1);
        PositionData current = mPositionDataList.get(position);
        PositionData target = mPositionDataList.get(next);

        float left = lineLeft(current) + (lineLeft(target) - lineLeft(current)) * mPositionOffset;
        float right = lineRight(current)
                + (lineRight(target) - lineRight(current)) * mPositionOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());

        mPaint.setColor(lineColor(position, next));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft;
            case MODE_EXACTLY:
                return data.horizontalCenter() - mLineWidth / 2;
            default:
                return data.mLeft;
        }
    }

    private float lineRight(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight;
            case MODE_EXACTLY:
                return data.horizontalCenter() + mLineWidth / 2;
            default:
                return data.mRight;
        }
    }

    private int lineColor(int position, int next) {
        if (mColors.isEmpty()) {
            // With no colours this stub draws white, whereas the library never sets the paint
            // colour, so the line keeps Paint's default black.
            return Color.WHITE;
        }
        int from = mColors.get(position % mColors.size());
        int to = mColors.get(next % mColors.size());
        if (from == to || mPositionOffset == 0f) {
            return from;
        }
        return (Integer) mArgbEvaluator.evaluate(mPositionOffset, from, to);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    /**
     * Jumps to position unless a scroll is in progress, in which case onPageScrolled moves the
     * line.
     */
    @Override
    public void onPageSelected(int position) {
        // In the library, onPageSelected and onPageScrollStateChanged do nothing and the line
        // moves only through onPageScrolled, so this jump while idle is the stub's own.
        if (mScrollState == SCROLL_STATE_IDLE) {
            mCurrentPosition = position;
            mPositionOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    public int getMode() {
        return mMode;
    }

    /**
     * One of MODE_MATCH_EDGE, MODE_WRAP_CONTENT and MODE_EXACTLY.
     */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * Width of the line in MODE_EXACTLY.
     */
    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public List<Integer> getColors() {
        return mColors;
    }

    /**
     * One colour per title, repeated when there are fewer colours than titles; the colour blends
     * between neighbours while scrolling.
     */
    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }
}
