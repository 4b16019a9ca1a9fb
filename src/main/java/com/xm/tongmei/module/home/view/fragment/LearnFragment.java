/*
 * Shows one paginated, pull-to-refresh list of news items for the category whose ThirdBean and
 * index were packed into the arguments by newInstance. loadData unpacks those arguments and
 * creates the RecyclerView adapter, and loadListener needs that adapter to already exist. Refresh
 * and load-more gestures set the shared page counter and call loadRequest, which asks
 * LearnFViewModel for one page. The news observer then reads that same counter to decide whether
 * the result replaces the list or is appended to it.
 */
package com.xm.tongmei.module.home.view.fragment;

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
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentLearnBinding;
import com.xm.tongmei.module.home.adapter.ArticleDetailsAdapter;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.home.model.LearnFViewModel;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.utils.RefreshUtils;

public class LearnFragment extends BaseFragment<LearnFViewModel, FragmentLearnBinding> {

    /**
     * Page number sent to the view model; it starts at 1, is reset to 1 on refresh and goes up by
     * one on each load-more.
     */
    private int page = 1;
    /**
     * Page size; it is also the threshold that decides whether another page may exist.
     */
    private int row = 20;
    private int mIndex;

    private LinearLayoutManager mLayout;
    private ArticleDetailsAdapter mDetailsAdapter;

    private SperchBean.secondBean.ThirdBean mBean;
    private boolean isPause;

    public static LearnFragment newInstance(SperchBean.secondBean.ThirdBean bean, int index) {
        LearnFragment fragment = new LearnFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", bean);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentLearnBinding createViewBinding() {
        return FragmentLearnBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        // The argument key here is "date", which must match the key written in newInstance, or
        // mBean is null and loadRequest fails.
        mBean = (SperchBean.secondBean.ThirdBean) getArguments().getSerializable("date");
        mIndex = getArguments().getInt("index");

        mLayout = new LinearLayoutManager(getContext());
        mBinding.includeRefresh.rvBase.setLayoutManager(mLayout);

        // The adapter starts empty, and the first news result fills it through setNewInstance.
        mDetailsAdapter = new ArticleDetailsAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mDetailsAdapter);
    }

    @Override
    protected void loadListener() {
        mDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewsBean item = (NewsBean) adapter.getItem(position);
                // Opens the article for the tapped item's post_id, with a fixed 0 as the third
                // argument.
                ArticleActivity.start(getContext(), item.post_id, 0);
            }
        });
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1;
                loadRequest();
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadRequest();
            }
        });

        mViewModel.news.observe(this, new Observer<SperchBean>() {
            @Override
            public void onChanged(SperchBean bean) {
                // The branch depends on the page value at the time the response arrives, so it has
                // to match the request that set it: page 1 stops the refresh animation and swaps
                // in the new list, and later pages stop the load-more animation and append.
                if (page == 1) {
                    mBinding.includeRefresh.refresh.finishRefresh();
                    mDetailsAdapter.setNewInstance(bean.post);
                } else {
                    mBinding.includeRefresh.refresh.finishLoadMore();
                    mDetailsAdapter.addData(bean.post);
                }
                // A short page means the end has been reached: with row 20, a page of 13 items
                // turns load-more off, while a full page of 20 leaves it on, so there may be one
                // extra empty request when the total is an exact multiple of 20.
                mBinding.includeRefresh.refresh.setEnableLoadMore(!(bean.post.size() < row));
            }
        });
    }

    @Override
    protected void loadRequest() {
        // Sends the category, this fragment's tab index and the current page and size, and the
        // result comes back through mViewModel.news.
        mViewModel.sendNews(mBean.category_id, mIndex, page, row);
    }

}
