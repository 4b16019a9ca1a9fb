/*
 * Shows the user's exam list and, on request, a score breakdown for one exam. The list loads on
 * open and on each pull-to-refresh through sendGradesList. The beans observer then ends the
 * refresh and replaces the adapter data. Tapping the tv_send view in a row asks the view model for
 * that exam's grades by exam_id. When minute delivers the result, an XPopHelp popup shows the
 * title, the total and the per-type scores.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityGradesInquireBinding;
import com.xm.tongmei.module.mine.adapter.GradesInquireAdapter;
import com.xm.tongmei.module.mine.bean.GradesBean;
import com.xm.tongmei.module.mine.bean.GradesListBean;
import com.xm.tongmei.module.mine.model.GradesInquireViewModel;
import com.xm.tongmei.utils.RefreshUtils;
import com.xm.tongmei.utils.XPopHelp;

import java.util.List;

public class GradesInquireActivity extends BaseActivity<GradesInquireViewModel, ActivityGradesInquireBinding> {
    /**
     * Starts empty; its rows come only from the beans observer.
     */
    private GradesInquireAdapter mInquireAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, GradesInquireActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBar("考试成绩查询");
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        mInquireAdapter = new GradesInquireAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mInquireAdapter);
    }

    @Override
    protected ActivityGradesInquireBinding crateView(Bundle savedInstanceState) {
        return ActivityGradesInquireBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.sendGradesList();
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Load-more is turned off after the listeners are attached, so the empty onLoadMore
        // callback above has no work to do.
        mBinding.includeRefresh.refresh.setEnableLoadMore(false);
        // Child clicks are reported only for view ids registered here, so the listener below sees
        // taps on tv_send alone.
        mInquireAdapter.addChildClickViewIds(R.id.tv_send);
        mInquireAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GradesListBean bean = (GradesListBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_send) {
                    // Each tap sends its own request, and every new value on minute opens another
                    // popup.
                    mViewModel.sendGrades(bean.exam_id);
                }
            }
        });
        mViewModel.beans.observe(this, new Observer<List<GradesListBean>>() {
            @Override
            public void onChanged(List<GradesListBean> gradesListBeans) {
                mBinding.includeRefresh.refresh.finishRefresh();
                mInquireAdapter.setNewInstance(gradesListBeans);
            }
        });
        mViewModel.minute.observe(this, new Observer<GradesBean>() {
            @Override
            public void onChanged(GradesBean gradesBean) {
                // Every value shown is read from gradesBean.exam, so a result without exam would
                // throw here.
                XPopHelp.showGradesView(GradesInquireActivity.this, gradesBean.exam.title, gradesBean.exam.total_score, gradesBean.exam.radio_score, gradesBean.exam.checkbox_score, gradesBean.exam.judge_score);
            }
        });
    }

    @Override
    protected void initRequest() {
        mViewModel.sendGradesList();
    }
}
