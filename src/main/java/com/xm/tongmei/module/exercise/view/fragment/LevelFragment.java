/*
 * Second level of the exercise tabs: it takes one FirstBean from its arguments and shows each of
 * its second entries as a tab with a QuestionFragment page, using IndicatorUtils.showRedIndicator.
 * It fetches nothing itself; all content comes from the arguments set by newInstance.
 */
package com.xm.tongmei.module.exercise.view.fragment;

import android.os.Bundle;

import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.databinding.FragmentLevelBinding;
import com.xm.tongmei.module.exercise.bean.ExerciseBean;
import com.xm.tongmei.utils.IndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class LevelFragment extends BaseFragment<BaseViewModel, FragmentLevelBinding> {

    /**
     * The index argument is stored but not read in this class; only "data" is read back in
     * loadData.
     */
    public static LevelFragment newInstance(ExerciseBean.FirstBean bean, int index) {
        LevelFragment fragment = new LevelFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentLevelBinding createViewBinding() {
        return FragmentLevelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();
        // Reads the FirstBean stored under "data" by newInstance; firstBean.second must be non-null
        // or the loop throws.
        ExerciseBean.FirstBean firstBean = (ExerciseBean.FirstBean) getArguments().getSerializable("data");
        List<String> titles = new ArrayList<>();

        List<BaseFragment> fragmentList = new ArrayList<>();
        int index = 0;
        // Each QuestionFragment gets the SecondBean, its parent FirstBean and its position; titles
        // and pages stay in the same order, so tab i shows second[i].
        for (ExerciseBean.SecondBean secondBean : firstBean.second) {
            titles.add(secondBean.name);
            fragmentList.add(QuestionFragment.newInstance(secondBean, firstBean, index));
            index++;
        }

        IndicatorUtils.showRedIndicator(activity.getApplicationContext(), mBinding.vpSecond, getChildFragmentManager(), getLifecycle(), fragmentList, mBinding.indicator, titles);
    }

    @Override
    protected void loadRequest() {

    }
}
