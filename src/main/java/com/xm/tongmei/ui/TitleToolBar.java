/*
 * A custom title bar built on FrameLayout. It inflates a bound layout that holds a Toolbar, a
 * centred title, a right-hand text and a bottom divider line. init sets all of them once from XML
 * attributes, and the public setters later change the same bound views. When the back icon is
 * shown, tapping it calls the NavigationOnClickListener set through setListener. With no listener
 * set, the tap finishes the hosting Activity.
 */
package com.xm.tongmei.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.TitleBaseViewBinding;

public class TitleToolBar extends FrameLayout {

    /**
     * Assigned in init during construction, so every public method can use it without a null check
     * once the view exists.
     */
    private TitleBaseViewBinding mBinding;

    /**
     * Null by default, which makes the back tap finish the Activity. It is read at click time, so
     * setListener works at any point after construction.
     */
    private NavigationOnClickListener mListener;

    public TitleToolBar(Context context) {
        // Each shorter constructor passes defaults down to the three-argument one, so init runs
        // exactly once whichever constructor Android calls.
        this(context, null);
    }

    public TitleToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mBinding = TitleBaseViewBinding.inflate(LayoutInflater.from(context));
        // The inflated root becomes this FrameLayout's only child, and the getters below expose
        // its parts.
        addView(mBinding.getRoot());

        // The TypedArray is recycled once every attribute is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleToolBar);

        // The defaults are a back icon of icon_back, a black title, a white background, no bottom
        // line and no status-bar padding.
        boolean isShowBack = ta.getBoolean(R.styleable.TitleToolBar_tbShowBack, true);
        int icon = ta.getResourceId(R.styleable.TitleToolBar_tbBackIcon, R.mipmap.icon_back);
        String centerText = ta.getString(R.styleable.TitleToolBar_tbCenterText);
        int titleColor = ta.getColor(R.styleable.TitleToolBar_tbTitleColor, Color.BLACK);
        // A default of 0 marks the size as unset, so the check below keeps the TextView's own size
        // unless the attribute is given.
        float titleSize = ta.getDimension(R.styleable.TitleToolBar_tbTitleSize, 0);

        int backGroundColor = ta.getColor(R.styleable.TitleToolBar_tbBackgroundColor, Color.WHITE);
        // A value of -1 means no drawable was supplied, and the branch below then falls back to
        // the background colour.
        int backGroundDrawable = ta.getResourceId(R.styleable.TitleToolBar_tbBackgroundDrawable, -1);

        boolean isShowBottomLine = ta.getBoolean(R.styleable.TitleToolBar_tbShowBottomLine, false);
        boolean isFitsSystem = ta.getBoolean(R.styleable.TitleToolBar_tbFitsSystem, false);

        String text = ta.getString(R.styleable.TitleToolBar_tbRightText);
        // Recycling happens only after the last read, because a recycled TypedArray must not be
        // read again.
        ta.recycle();

        if (isFitsSystem) {
            // Top padding equal to the status-bar height moves the bar's content below the status
            // bar when the layout draws under it.
            getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }

        // When this is false, no navigation icon or listener is set, so the toolbar shows no back
        // button.
        if (isShowBack) {
            mBinding.titleBar.setNavigationIcon(icon);
            mBinding.titleBar.setNavigationOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) {
                        Context context = v.getContext();
                        // A context that is not an Activity makes the default tap do nothing.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else {
                        mListener.onClick(v);
                    }
                }
            });
        }

        mBinding.vTitleLine.setVisibility(isShowBottomLine ? VISIBLE : GONE);

        mBinding.tvCenterTitle.setText(centerText);
        if (titleSize != 0) {
            // getDimension returns pixels, so the size is applied in pixels.
            mBinding.tvCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        mBinding.tvCenterTitle.setTextColor(titleColor);

        // If both attributes are given, the drawable wins and the colour is ignored.
        if (backGroundDrawable == -1) {
            mBinding.getRoot().setBackgroundColor(backGroundColor);
        } else {
            mBinding.getRoot().setBackgroundResource(backGroundDrawable);
        }

        // If tbRightText is missing, the null string leaves the right text empty.
        mBinding.tvRight.setText(text);
    }

    public TextView getRightText() {
        return mBinding.tvRight;
    }

    public void setRightText(String text) {
        mBinding.tvRight.setText(text);
    }

    /**
     * Takes a colour resource id and resolves it through ContextCompat. setLeftTextColor, by
     * contrast, expects an already resolved colour int.
     */
    public void setRightTextColor(@ColorRes int id) {
        mBinding.tvRight.setTextColor(ContextCompat.getColor(getContext(), id));
    }

    public void setTvRightOnClick(OnClickListener listener) {
        mBinding.tvRight.setOnClickListener(listener);
    }

    public void setListener(NavigationOnClickListener listener) {
        this.mListener = listener;
    }

    public void setTitle(String title) {
        mBinding.tvCenterTitle.setText(title);
    }

    /**
     * Sets the Toolbar's own left-aligned title, which is separate from the centred tvCenterTitle.
     */
    public void setLeftText(String text) {
        mBinding.titleBar.setTitle(text);
    }

    public void setLeftTextColor(int color) {
        mBinding.titleBar.setTitleTextColor(color);
    }

    public Toolbar getTitleBar() {
        return mBinding.titleBar;
    }

    /**
     * Returns the root ConstraintLayout, the same view that init pads for the status bar and gives
     * its background.
     */
    public ConstraintLayout getRlBack() {
        return this.mBinding.getRoot();
    }

    public interface NavigationOnClickListener {
        void onClick(View v);
    }

    /**
     * menu is a menu resource id. Item taps go to the listener passed to
     * setOnMenuItemClickListener.
     */
    public void setMenu(int menu) {
        mBinding.titleBar.inflateMenu(menu);
    }

    public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        mBinding.titleBar.setOnMenuItemClickListener(listener);
    }
}
