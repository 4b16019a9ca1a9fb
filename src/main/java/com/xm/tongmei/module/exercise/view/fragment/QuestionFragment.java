/*
 * Lists the items under one second-level category in a pull-to-refresh RecyclerView. loadData
 * reads the SecondBean and its parent FirstBean from arguments and sets up ExerciseFAdapter with a
 * banner header taken from the parent's first photo. loadRequest asks QuestionViewModel for
 * questions by the SecondBean's category_id, and the bean observer ends the refresh and replaces
 * the list with bean.third. Tapping a row opens ExerciseActivity for that row's category.
 */
package com.xm.tongmei.module.exercise.view.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.BaseRefreshViewBinding;
import com.xm.tongmei.databinding.FragmentQuestionBinding;
import com.xm.tongmei.databinding.RecycleItemExerciseHeadBinding;
import com.xm.tongmei.module.exercise.adapter.ExerciseFAdapter;
import com.xm.tongmei.module.exercise.bean.CateGoryBean;
import com.xm.tongmei.module.exercise.bean.ExerciseBean;
import com.xm.tongmei.module.exercise.model.QuestionViewModel;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.utils.GlideUtils;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.List;

public class QuestionFragment extends BaseFragment<QuestionViewModel, FragmentQuestionBinding> {
    private ExerciseFAdapter mAdapter;
    private ExerciseBean.FirstBean mData;
    private RecycleItemExerciseHeadBinding mHead;
    private BaseRefreshViewBinding mRefreshViewBinding;
    private ExerciseBean.SecondBean mBean;
    private List<CateGoryBean> mCateGoryBeans;

    public static QuestionFragment newInstance(ExerciseBean.SecondBean secondBean, ExerciseBean.FirstBean firstBean, int index) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        // The SecondBean is stored under the key "FirstBean" and the FirstBean under "data";
        // loadData reads them back with the same keys, so both sides must change together.
        args.putSerializable("FirstBean", secondBean);
        args.putSerializable("data", firstBean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected FragmentQuestionBinding createViewBinding() {
        return FragmentQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();
        mBean = (ExerciseBean.SecondBean) getArguments().getSerializable("FirstBean");
        mData = (ExerciseBean.FirstBean) getArguments().getSerializable("data");
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; rows appear only when the view model's bean emits.
        mAdapter = new ExerciseFAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mAdapter);
        mHead = RecycleItemExerciseHeadBinding.inflate(getLayoutInflater());
        mAdapter.addHeaderView(mHead.getRoot());
        // mData.more must be non-null; with no photos the header keeps its layout defaults, and
        // only the first photo's name and url are used.
        if (mData.more.photos != null && mData.more.photos.size() > 0) {
            mHead.tvTitle.setText(mData.more.photos.get(0).name);
            GlideUtils.setImageView(activity, mData.more.photos.get(0).url, mHead.rivBanner);
        }
        // Load-more is off, which matches the empty load-more callback passed to RefreshUtils
        // below.
        mBinding.includeRefresh.refresh.setEnableLoadMore(false);
    }

    @Override
    protected void loadListener() {
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, r -> {
            loadRequest();
        }, r -> {

        });

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Rows come from bean.third but are cast to SecondBean, so their category_id and name
            // feed ExerciseActivity.start with both flags false.
            ExerciseBean.SecondBean data = (ExerciseBean.SecondBean) adapter.getItem(i);
            ExerciseActivity.start(activity, false, false, data.category_id, data.name);
        });


        mViewModel.bean.observe(this, new Observer<ExerciseBean>() {
            @Override
            public void onChanged(ExerciseBean bean) {
                mBinding.includeRefresh.refresh.finishRefresh();
                mAdapter.setNewInstance(bean.third);
            }
        });

    }

    @Override
    protected void loadRequest() {
        // Uses mBean from the argument read in loadData; until then the field is null.
        mViewModel.sendQuestion(mBean.category_id);

    }
}
