package com.xm.tongmei.ui.vp;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the learning-zone screen (activity_special). Its pages hold their own horizontal
 * ViewPager2; ViewPager leaves a swipe to such a child while the child can still scroll that way,
 * so the inner pager turns first and this one takes over at its ends.
 */
public class RollViewPager extends ViewPager {

    /**
     * Both constructors only pass through; inflation from XML uses the two-argument one.
     */
    public RollViewPager(@NonNull Context context) {
        super(context);
    }

    public RollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
