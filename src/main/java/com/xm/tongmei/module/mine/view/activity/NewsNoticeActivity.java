/*
 * News list with an edit toggle. init fills five blank rows and finds the toolbar edit item.
 * sendEdit, given a MenuItem, flips isEdit, shows or hides the groupDelete bar, and switches the
 * edit item's title between cancel and edit. Check taps on a row are looked at only in edit mode,
 * clear and delete only show toasts, and the refresh and load-more listeners have empty bodies.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityNewsNoticeBinding;
import com.xm.tongmei.module.mine.adapter.NewsNoticeAdapter;
import com.xm.tongmei.module.mine.model.NewsNoticeViewModel;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

//新闻快讯
public class NewsNoticeActivity extends BaseActivity<NewsNoticeViewModel, ActivityNewsNoticeBinding> {


    private NewsNoticeAdapter mNewsNoticeAdapter;
    /**
     * The toolbar edit item; sendEdit retitles this field rather than the item passed to it.
     */
    private MenuItem mTvEdit;
    private boolean isEdit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewsNoticeActivity.class));
    }

    @Override
    protected ActivityNewsNoticeBinding crateView(Bundle savedInstanceState) {
        return ActivityNewsNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setToolBar("新闻快讯");
        // The menu is set before findItem so that mTvEdit resolves to the tv_edit item.
        getToolBar().setMenu(R.menu.learning_edit_menu);
        mTvEdit = getToolBar().getTitleBar().getMenu().findItem(R.id.tv_edit);
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        // Five empty strings give the list five rows; nothing is fetched.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            rows.add("");
        }
        mNewsNoticeAdapter = new NewsNoticeAdapter(rows);
        mBinding.includeRefresh.rvBase.setAdapter(mNewsNoticeAdapter);
    }

    @Override
    protected void initListener() {
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("清空");
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("删除");
            }
        });
        // Only iv_check taps reach the listener below.
        mNewsNoticeAdapter.addChildClickViewIds(R.id.iv_check);
        mNewsNoticeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Outside edit mode, check taps are ignored; inside it, the iv_check case takes no
                // further action.
                if (isEdit) {
                    switch (view.getId()) {
                        case R.id.iv_check:

                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    public void sendEdit(MenuItem view) {
        isEdit = !isEdit;

        // The delete bar and the title both follow the new isEdit, so calling this twice returns
        // the screen to its starting state.
        mBinding.groupDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mTvEdit.setTitle(isEdit ? "取消" : "编辑");
    }
}
