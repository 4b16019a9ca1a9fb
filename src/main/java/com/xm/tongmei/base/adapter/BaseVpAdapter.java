package com.xm.tongmei.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xm.tongmei.base.BaseFragment;

import java.util.List;

/**
 * ViewPager adapter over a ready-made list of fragments. Only the current page is resumed, so
 * BaseFragment loads its data when its page is first shown. Page titles come from
 * BaseFragment.getTitleChar().
 */
public class BaseVpAdapter extends FragmentStatePagerAdapter {

    private final List<BaseFragment> mFragments;

    public BaseVpAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
        // Fragments other than the current page stop at STARTED, so only the visible page is
        // RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the fragment at the same position, so titles and pages share one order.
        return mFragments.get(position).getTitleChar();
    }
}
