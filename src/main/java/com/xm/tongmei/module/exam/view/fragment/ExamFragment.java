/*
 * Lists the exams of one category in a pull-to-refresh list and opens the rules screen for the
 * exam the user picks. The category comes from the serialized bean in the arguments. Each onResume
 * and each pull-to-refresh calls sendExamList with that category_id, and the exam LiveData then
 * ends the refresh and replaces the adapter data. Tapping an item's send button calls sendIsExam
 * with that exam id, and every value later emitted by isExam starts ExamRulesActivity with it.
 */
package com.xm.tongmei.module.exam.view.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentExamBinding;
import com.xm.tongmei.module.exam.adapter.ExamAdapter;
import com.xm.tongmei.module.exam.bean.ExamListBean;
import com.xm.tongmei.module.exam.model.ExamViewModel;
import com.xm.tongmei.module.exam.view.activity.ExamRulesActivity;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.List;

public class ExamFragment extends BaseFragment<ExamViewModel, FragmentExamBinding> {

    private ExamAdapter mAdapter;
    private SperchBean.secondBean.ThirdBean mBean;

    /**
     * The bean is stored under "data"; null is allowed, since every list request falls back to
     * category 0 when mBean is null.
     */
    public static ExamFragment newInstance(SperchBean.secondBean.ThirdBean bean) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentExamBinding createViewBinding() {
        return FragmentExamBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void loadData() {
        showContentView();
        // The main screen's exam tab passes no bean: it lists every exam (category 0).
        mBean = (SperchBean.secondBean.ThirdBean) getArguments().getSerializable("data");
        // Load-more is switched off, which is why the load-more callback passed to RefreshUtils is
        // empty.
        mBinding.includeRefresh.refresh.setEnableLoadMore(false);
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no data; rows appear only after the first exam emission.
        mAdapter = new ExamAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mAdapter);
    }


    @Override
    protected void loadListener() {
        mAdapter.addChildClickViewIds(R.id.btn_send);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExamListBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.btn_send) {
                mViewModel.sendIsExam(item.exam_id);
            }
        });

        mViewModel.exam.observe(this, new Observer<List<ExamListBean>>() {
            @Override
            public void onChanged(List<ExamListBean> list) {
                mBinding.includeRefresh.refresh.finishRefresh();
                // setNewInstance replaces the whole list rather than appending, matching a list
                // that is always reloaded from scratch.
                mAdapter.setNewInstance(list);
            }
        });
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, refreshLayout -> mViewModel.sendExamList(mBean == null ? 0 : mBean.category_id), refreshLayout -> {
        });
        mViewModel.isExam.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted integer is passed straight through as the rules screen's exam id.
                ExamRulesActivity.start(activity, integer);
            }
        });
    }

    @Override
    protected void loadRequest() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than in loadRequest reloads the list each time the fragment
        // becomes visible again, for example on returning from the rules or exercise screens.
        mViewModel.sendExamList(mBean == null ? 0 : mBean.category_id);
    }
}
