package com.xm.tongmei.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xm.tongmei.base.BaseFragment;

import java.util.List;

/**
 * ViewPager2 adapter over a ready-made list of fragments. Pages hand out the list's own
 * instances, so callers keep every page alive (offscreen limit of the list size) instead of
 * letting ViewPager2 drop and recreate them.
 */
public class BaseVp2Adapter extends FragmentStateAdapter {

    private final List<BaseFragment> mFragments;

    public BaseVp2Adapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                          List<BaseFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands out the list's own instance, so a page that is recreated gets the same fragment
        // object again.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
