/*
 * Shows the top level of exercise categories as a tabbed pager. loadRequest asks
 * ExerciseFViewModel for data with argument 0. When its bean LiveData emits, the observer passes
 * bean.first to showIndicator, which builds one tab title and one LevelFragment per entry and
 * hands both lists to IndicatorUtils.showSizeIndicator.
 */
package com.xm.tongmei.module.exercise.view.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentExerciseBinding;
import com.xm.tongmei.module.exercise.bean.ExerciseBean;
import com.xm.tongmei.module.exercise.model.ExerciseFViewModel;
import com.xm.tongmei.utils.IndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class ExerciseFragment extends BaseFragment<ExerciseFViewModel, FragmentExerciseBinding> {

    /**
     * Sets an empty Bundle; this class reads no arguments back.
     */
    public static ExerciseFragment newInstance() {
        ExerciseFragment fragment = new ExerciseFragment();
        Bundle arg = new Bundle();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected FragmentExerciseBinding createViewBinding() {

        return FragmentExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();
    }


    /**
     * Titles and fragments are added in the same loop, so tab i's title is data[i].name and its
     * page is the LevelFragment built with index i.
     */
    private void showIndicator(List<ExerciseBean.FirstBean> data) {
        List<String> titles = new ArrayList<>();

        List<BaseFragment> fragmentList = new ArrayList<>();
        int index = 0;
        for (ExerciseBean.FirstBean datum : data) {
            titles.add(datum.name);
            fragmentList.add(LevelFragment.newInstance(datum, index));
            index++;
        }

        IndicatorUtils.showSizeIndicator(activity.getApplicationContext(), mBinding.vpExercise, getChildFragmentManager(), getLifecycle(), fragmentList, mBinding.indicator, titles);

    }

    @Override
    protected void loadListener() {
        // Each emission rebuilds the whole pager from bean.first, which must not be null.
        mViewModel.bean.observe(this, new Observer<ExerciseBean>() {
            @Override
            public void onChanged(ExerciseBean bean) {
                showIndicator(bean.first);
            }
        });
    }

    @Override
    protected void loadRequest() {
        mViewModel.sendExercise(0);
    }
}
