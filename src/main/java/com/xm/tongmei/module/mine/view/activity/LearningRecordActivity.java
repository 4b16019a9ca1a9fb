/*
 * Shows the user's reading history grouped under headers, with an edit mode for deleting entries.
 * sendLearning returns a list of groups, each holding its records. The list observer flattens that
 * into header rows, each followed by one row per record, so the adapter can show a single flat
 * list. sendEdit toggles edit mode, which shows check boxes and the delete bar; taps then toggle a
 * record's isCheck instead of opening the article. Both the clear button and the delete button go
 * through deleteLearning, and the deleted observer either empties the list or removes only the
 * returned rows.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityLearningRecordBinding;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.mine.adapter.LearningRecordAdapter;
import com.xm.tongmei.module.mine.bean.LearningRecordBean;
import com.xm.tongmei.module.mine.model.LearningRecordViewModel;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

public class LearningRecordActivity extends BaseActivity<LearningRecordViewModel, ActivityLearningRecordBinding> {
    private LearningRecordAdapter mRecordAdapter;
    /**
     * Toolbar menu item whose title sendEdit switches between the edit and cancel labels.
     */
    private MenuItem mTvEdit;
    /**
     * Read whenever rows are built and on every tap, so data loaded while editing also shows check
     * boxes.
     */
    private boolean isEdit = false;
    /**
     * Marks the pending delete as a full clear; the deleted observer resets it.
     */
    private boolean isClose;

    public static void start(Context context) {
        Intent intent = new Intent(context, LearningRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBar("学习记录");
        getToolBar().setMenu(R.menu.learning_edit_menu);
        // Looked up once, after setMenu has inflated the menu that contains it.
        mTvEdit = getToolBar().getTitleBar().getMenu().findItem(R.id.tv_edit);
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        mRecordAdapter = new LearningRecordAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mRecordAdapter);
        mBinding.includeRefresh.refresh.setEnableLoadMore(false);
    }

    @Override
    protected ActivityLearningRecordBinding crateView(Bundle savedInstanceState) {
        return ActivityLearningRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.sendLearning();
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mBinding.includeRefresh.refresh.finishLoadMore();
            }
        });
        mViewModel.list.observe(this, new Observer<List<LearningRecordBean>>() {
            @Override
            public void onChanged(List<LearningRecordBean> learningRecordBeans) {
                mBinding.includeRefresh.refresh.finishRefresh();
                // For example, two groups holding three and one records become six rows: a header,
                // three record rows, a header, and one record row. Header rows reuse the group
                // bean, while each record gets a new wrapper bean with IsHeader false and the
                // record in item.
                List<LearningRecordBean> learningRecordBeanList = new ArrayList<>();
                for (LearningRecordBean learningRecordBean : learningRecordBeans) {
                    learningRecordBean.IsHeader = true;
                    learningRecordBeanList.add(learningRecordBean);
                    for (LearningRecordBean.childItem childItem : learningRecordBean.record) {
                        LearningRecordBean bean = new LearningRecordBean();
                        bean.IsHeader = false;
                        // Copies the current edit mode into each record, so refreshing during
                        // editing keeps check boxes visible.
                        childItem.isShow = isEdit;
                        bean.item = childItem;
                        learningRecordBeanList.add(bean);
                    }
                }
                mRecordAdapter.setNewInstance(learningRecordBeanList);
            }
        });
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the request so the deleted observer can tell a full clear from a
                // partial delete.
                isClose = true;
                // Every non-header row's text_id is collected, and the whole data list goes along
                // with the ids.
                List<String> idList = new ArrayList<>();
                List<LearningRecordBean> data = mRecordAdapter.getData();
                for (LearningRecordBean bean : data) {
                    if (!bean.IsHeader) {
                        idList.add(String.valueOf(bean.item.text_id));
                    }
                }
                mViewModel.deleteLearning(idList, data);
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> idList = new ArrayList<>();
                List<LearningRecordBean> beans = new ArrayList<>();
                List<LearningRecordBean> data = mRecordAdapter.getData();
                // Only record rows with isCheck set are collected. The same bean objects are
                // passed with their ids so the observer can remove exactly those rows.
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).IsHeader) {
                        if (data.get(i).item.isCheck) {
                            idList.add(String.valueOf(data.get(i).item.text_id));
                            beans.add(data.get(i));
                        }
                    }
                }
                mViewModel.deleteLearning(idList, beans);
            }
        });
        mViewModel.deleted.observe(this, new Observer<List<LearningRecordBean>>() {
            @Override
            public void onChanged(List<LearningRecordBean> learningRecordBeans) {
                // A full clear empties the adapter outright. Otherwise removeAll matches the
                // returned beans by equals against the adapter's rows, and the list is redrawn.
                if (isClose) {
                    isClose = false;
                    mRecordAdapter.setNewInstance(null);
                } else {
                    mRecordAdapter.getData().removeAll(learningRecordBeans);
                    mRecordAdapter.notifyDataSetChanged();
                }
            }
        });
        mRecordAdapter.addChildClickViewIds(R.id.iv_check);
        mRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LearningRecordBean bean = (LearningRecordBean) adapter.getItem(position);
                // Outside edit mode, a tap on the check icon does nothing.
                if (isEdit) {
                    if (view.getId() == R.id.iv_check) {
                        bean.item.isCheck = !bean.item.isCheck;
                        // setData writes the same bean back at its position so that row is redrawn
                        // with its new check state.
                        adapter.setData(position, bean);
                        setDeleteColor();
                    }
                }
            }
        });
        mRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LearningRecordBean bean = (LearningRecordBean) adapter.getItem(position);
                if (isEdit) {
                    bean.item.isCheck = !bean.item.isCheck;
                    adapter.setData(position, bean);
                    setDeleteColor();
                } else {
                    ArticleActivity.start(LearningRecordActivity.this, bean.item.post_id, 0);
                }
            }
        });
    }

    /**
     * Darkens the delete button as soon as one record is checked and greys it when none are. The
     * loop stops at the first checked record; if it reaches the last index without finding one, it
     * sets the grey colour. For rows header, unchecked, checked, index 2 is checked, so the dark
     * colour is set and the loop ends before the last-index test. With no rows the loop never runs
     * and the colour stays as it was.
     */
    private void setDeleteColor() {
        for (int i = 0; i < mRecordAdapter.getData().size(); i++) {
            if (!mRecordAdapter.getData().get(i).isHeader()) {
                if (mRecordAdapter.getData().get(i).item.isCheck) {
                    mBinding.tvDelete.setTextColor(getResources().getColor(R.color.color33));
                    break;
                }
            }
            if (i == mRecordAdapter.getData().size() - 1) {
                mBinding.tvDelete.setTextColor(getResources().getColor(R.color.color99));
            }
        }
    }

    /**
     * Each call flips edit mode, shows or hides the delete group and relabels the menu item. It
     * also clears every check, so each entry into edit mode starts with nothing selected.
     */
    public void sendEdit(MenuItem item) {
        isEdit = !isEdit;
        mBinding.groupDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mTvEdit.setTitle(isEdit ? "取消" : "编辑");
        for (LearningRecordBean learningRecordBean : mRecordAdapter.getData()) {
            if (!learningRecordBean.IsHeader) {
                learningRecordBean.item.isShow = isEdit;
                learningRecordBean.item.isCheck = false;
            }
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initRequest() {
        // First load on open; later loads come from pull-to-refresh.
        mViewModel.sendLearning();
    }
}
