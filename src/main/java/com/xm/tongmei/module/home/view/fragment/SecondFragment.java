/*
 * Builds a second level of tabs from the secondBean passed in the arguments, with one title and
 * one ContentFragment for each of its third entries. The titles list and the fragment list are
 * filled in the same order and handed together to IndicatorUtils, which connects the ViewPager,
 * the child fragments and the indicator. Everything shown comes from the arguments.
 */
package com.xm.tongmei.module.home.view.fragment;

import android.os.Bundle;

import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.databinding.FragmentSecondBinding;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.utils.IndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment<BaseViewModel, FragmentSecondBinding> {
    @Override
    protected FragmentSecondBinding createViewBinding() {
        return FragmentSecondBinding.inflate(getLayoutInflater());
    }

    public static SecondFragment newInstance(SperchBean.secondBean secondBean, int index) {
        Bundle bundle = new Bundle();
        SecondFragment instance = new SecondFragment();
        // Stored under the key "data", which loadData reads back.
        bundle.putSerializable("data", secondBean);
        bundle.putInt("index", index);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void loadData() {
        // The content view is shown right away because this screen waits on no request.
        showContentView();
        SperchBean.secondBean second = (SperchBean.secondBean) getArguments().getSerializable("data");

        List<String> titles = new ArrayList<>();
        // Titles and fragments must stay the same length and order, since position i in one pairs
        // with position i in the other.
        List<BaseFragment> fragments = new ArrayList<>();

        // index follows the tab position, so each ContentFragment gets the same position as its
        // title.
        int index = 0;
        for (SperchBean.secondBean.ThirdBean bean : second.third) {
            titles.add(bean.name);
            fragments.add(ContentFragment.newInstance(bean,index));
            index++;
        }

        IndicatorUtils.showRedIndicator(getContext(), mBinding.vpSecond, getChildFragmentManager(), getLifecycle(), fragments, mBinding.indicator, titles);
    }

    @Override
    protected void loadRequest() {

    }


}
