/*
 * Wires a fragment pager to a MagicIndicator tab bar built by CommonNavigator. Each method sets
 * the pager's adapter, builds one title view per entry in titles, and makes a tab click switch the
 * pager. Page selections are passed back to the indicator, which restyles the selected tab. Tab
 * index and page index are the same number, so titles and fragments must be in the same order and
 * of equal length. The two ViewPager2 methods differ only in styling, and the ViewPager method
 * uses ViewPagerHelper instead of a callback.
 */
package com.xm.tongmei.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.base.adapter.BaseVp2Adapter;
import com.xm.tongmei.base.adapter.BaseVpAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class IndicatorUtils {

    /**
     * Builds ViewPager2 tabs whose selected title grows and darkens, with a short red line under
     * it; manager and lifecycle go to BaseVp2Adapter.
     */
    public static void showSizeIndicator(Context mContext, ViewPager2 viewPager2,
                                         FragmentManager manager, Lifecycle lifecycle, List<BaseFragment> fragments,
                                         MagicIndicator indicator, List<String> titles) {
        BaseVp2Adapter fragmentAdapter = new BaseVp2Adapter(manager, lifecycle, fragments);
        // Keeps every page alive, e.g. 5 titles keep all 5 fragments created. The call is skipped
        // for an empty list because ViewPager2 rejects a limit of 0. titles is read here, so it
        // must not be null.
        if (titles.size() > 0) {
            viewPager2.setOffscreenPageLimit(titles.size());
        }
        viewPager2.setAdapter(fragmentAdapter);
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // dp2px converts 15dp into pixels for the screen density, padding both ends of the tab
        // strip.
        commonNavigator.setLeftPadding(SizeUtils.dp2px(15));
        commonNavigator.setRightPadding(SizeUtils.dp2px(15));
        // Non-adjust mode keeps each tab at its own width and lets the strip scroll, instead of
        // splitting the width equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each tab inflates its own copy of indicator_item, which must contain a TextView
                // with id tv_name.
                commonPagerTitleView.setContentView(R.layout.indicator_item);
                TextView tvName = commonPagerTitleView.findViewById(R.id.tv_name);
                tvName.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        // setTextSize(float) is in sp: 17sp when selected, 14sp when not. onLeave
                        // and onEnter are empty, so the change happens in one step rather than
                        // blending during a swipe.
                        tvName.setTextSize(17f);
                        tvName.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        tvName.setTextSize(14f);
                        tvName.setTextColor(Color.parseColor("#666666"));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is fixed per tab, so a click selects the matching page; the new
                        // selection then reaches the indicator through the page callback.
                        viewPager2.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Both sizes are resolved from dimension resources into pixels for the tab bar's
                // context.
                float lineHeight = context.getResources().getDimension(R.dimen.spacing_2);
                float lineWidth = context.getResources().getDimension(R.dimen.spacing_22);

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#F50512"));
                // A radius equal to the line height rounds the ends of the line.
                indicator.setRoundRadius(lineHeight);
                indicator.setLineHeight(lineHeight);
                indicator.setLineWidth(lineWidth);
                // MODE_EXACTLY draws the line at the fixed lineWidth rather than at the width of
                // the tab or its text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        // Setting the navigator places the strip built from the adapter above into the
        // MagicIndicator.
        indicator.setNavigator(commonNavigator);
        // ViewPager2 has no ViewPagerHelper binding, so forward page changes manually
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only selections are forwarded, not scroll offsets, so the line jumps to the new
                // tab rather than tracking the finger.
                indicator.onPageSelected(position);
            }
        });
    }

    /**
     * ViewPager version of the tab bar with the same layout, padding and red line, but the title
     * only changes colour: red when selected, grey when not.
     */
    public static void showSizeIndicator(Context mContext, ViewPager viewPager,
                                         FragmentManager manager, List<BaseFragment> mFragments,
                                         MagicIndicator indicator, List<String> titles) {

        // A ViewPager adapter needs only the FragmentManager; there is no lifecycle argument as in
        // the ViewPager2 methods.
        BaseVpAdapter fragmentAdapter = new BaseVpAdapter(manager, mFragments);
        if (titles.size() > 0) {
            // With titles present, every page stays created; for an empty list the pager keeps its
            // default limit.
            viewPager.setOffscreenPageLimit(titles.size());
        }
        viewPager.setAdapter(fragmentAdapter);
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setLeftPadding(SizeUtils.dp2px(15));
        commonNavigator.setRightPadding(SizeUtils.dp2px(15));
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.indicator_item);
                TextView tvName = commonPagerTitleView.findViewById(R.id.tv_name);
                tvName.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        tvName.setTextColor(Color.parseColor("#F50613"));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        tvName.setTextColor(Color.parseColor("#666666"));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                float lineHeight = context.getResources().getDimension(R.dimen.spacing_2);
                float lineWidth = context.getResources().getDimension(R.dimen.spacing_22);

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#F50512"));
                indicator.setRoundRadius(lineHeight);
                indicator.setLineHeight(lineHeight);
                indicator.setLineWidth(lineWidth);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards scroll offsets, selections and scroll state, so in this method
        // the line follows the swipe.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Builds ViewPager2 tabs with no line indicator. The selected title gets the red_dp10_shape
     * background and white text, and the others get a cleared background and color99 text. The
     * strip is padded 12dp at each end.
     */
    public static void showRedIndicator(Context mContext, ViewPager2 viewPager2,
                                        FragmentManager manager, Lifecycle lifecycle, List<BaseFragment> mFragments,
                                        MagicIndicator indicator, List<String> titles) {
        BaseVp2Adapter fragmentAdapter = new BaseVp2Adapter(manager, lifecycle, mFragments);
        if (titles.size() > 0) {
            viewPager2.setOffscreenPageLimit(titles.size());
        }
        viewPager2.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setLeftPadding(SizeUtils.dp2px(12));
        commonNavigator.setRightPadding(SizeUtils.dp2px(12));
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.indicator_red_item);
                // The tab layout here is indicator_red_item and its TextView id is tvItem, unlike
                // tv_name in the other two methods.
                TextView tvItem = commonPagerTitleView.findViewById(R.id.tvItem);
                tvItem.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int i1) {
                        tvItem.setBackgroundResource(R.drawable.red_dp10_shape);
                        // ContextCompat resolves the colour resource against the tab view's
                        // context.
                        tvItem.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        // Passing null removes the drawable set on selection, leaving the title
                        // with no background.
                        tvItem.setBackground(null);
                        tvItem.setTextColor(ContextCompat.getColor(context, R.color.color99));
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager2.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator object is supplied, so no line is drawn and the selected title's
                // background alone marks the current tab.
                return null;
            }
        });

        indicator.setNavigator(commonNavigator);
        // The indicator learns of page changes only through this callback, swipes included, so
        // selecting a page by any means restyles the tabs.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicator.onPageSelected(position);
            }
        });
    }
}
