/*
 * Lists the user's exercise records in a pull-to-refresh list. initRequest loads the records once
 * on open, and each pull-down asks again through sendRecording. The view model's list LiveData
 * then ends the refresh animation and replaces the adapter's data. Tapping a row opens
 * ExerciseActivity for that record's text_id and name. Load-more is switched off, so every record
 * comes from one request.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityExerciseRecordBinding;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.module.mine.adapter.ExerciseRecordAdapter;
import com.xm.tongmei.module.mine.bean.RecordingBean;
import com.xm.tongmei.module.mine.model.ExerciseRecordViewModel;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.List;

public class ExerciseRecordActivity extends BaseActivity<ExerciseRecordViewModel, ActivityExerciseRecordBinding> {
    /**
     * Created with null data in init and filled only by the list observer.
     */
    private ExerciseRecordAdapter mRecordAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ExerciseRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBar("练习记录");
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        mRecordAdapter = new ExerciseRecordAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mRecordAdapter);
        mBinding.includeRefresh.refresh.setEnableLoadMore(false);
    }

    @Override
    protected ActivityExerciseRecordBinding crateView(Bundle savedInstanceState) {
        return ActivityExerciseRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.sendRecording();
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is disabled in init. If this callback fires anyway, finishing at once
                // keeps the footer from spinning.
                mBinding.includeRefresh.refresh.finishLoadMore();
            }
        });
        mRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RecordingBean bean = (RecordingBean) adapter.getItem(position);
                // The two boolean flags are passed as they stand; the record's text_id and name
                // identify what the next screen opens.
                ExerciseActivity.start(ExerciseRecordActivity.this, false, true, bean.text_id, bean.name);
            }
        });
        mViewModel.list.observe(this, new Observer<List<RecordingBean>>() {
            @Override
            public void onChanged(List<RecordingBean> recordingBeans) {
                // The refresh is finished when data arrives, not in the refresh listener, so the
                // spinner stays up until the list is ready.
                mBinding.includeRefresh.refresh.finishRefresh();
                // setNewInstance replaces the whole list, so a refresh never leaves old rows
                // behind.
                mRecordAdapter.setNewInstance(recordingBeans);
            }
        });
    }

    @Override
    protected void initRequest() {
        mViewModel.sendRecording();
    }
}
