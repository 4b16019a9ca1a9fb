/*
 * Home tab. One paged home request yields a banner with a notice, a learning area of categories
 * and a news list, which are stacked as delegate adapters in one virtual-layout list. The sections
 * are built once, on the first page-1 result; later first pages only replace the news, and
 * load-more pages append to it. page and row are shared by the refresh handlers and the observer,
 * which reads page to choose its path. A stored flag under the key is_unread drives the red dot on
 * the notice icon: it is written when the sections are built and read on resume and whenever the
 * tab is shown again.
 */
package com.xm.tongmei.module.home.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentHomeBinding;
import com.xm.tongmei.module.home.adapter.HomeBannerAdapter;
import com.xm.tongmei.module.home.adapter.HomeLearnAdapter;
import com.xm.tongmei.module.home.adapter.HomeNewsAdapter;
import com.xm.tongmei.module.home.adapter.HomeTitleAdapter;
import com.xm.tongmei.module.home.bean.HomeBean;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.module.home.model.HomeViewModel;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.home.view.activity.SearchActivity;
import com.xm.tongmei.module.mine.view.activity.NoticeActivity;
import com.xm.tongmei.utils.RefreshUtils;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    private DelegateAdapter mAdapter;

    private VirtualLayoutManager mLayoutManager;
    private LinearLayoutHelper mLayoutHelper;

    private HomeNewsAdapter mNewsAdapter;
    private HomeLearnAdapter mLearnAdapter;

    /**
     * One-based page of the next request: it is reset on pull-down and advanced by load-more, and
     * the observer reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size; a news list shorter than this disables load-more.
     */
    private int row = 20;

    private boolean isPause;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentHomeBinding createViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.vTop.getLayoutParams();
        // Sizes the top spacer to the status bar height so the content starts below it.
        layoutParams.height = BarUtils.getStatusBarHeight();
        mBinding.vTop.setLayoutParams(layoutParams);

        mLayoutManager = new VirtualLayoutManager(getContext());
        mBinding.includeRefresh.rvBase.setLayoutManager(mLayoutManager);
        // A dedicated pool that keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.includeRefresh.rvBase.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Sections are added to this adapter later, in showAdapter.
        mAdapter = new DelegateAdapter(mLayoutManager);
        mBinding.includeRefresh.rvBase.setAdapter(mAdapter);
    }

    @Override
    protected void loadRequest() {
        // The first load passes true; pull-down and load-more pass false.
        mViewModel.sendHome(page, row, true);
    }

    @Override
    protected void loadListener() {

        mBinding.ivConversatin.setOnClickListener(view -> {
            NoticeActivity.start(activity);
            // Hides the dot on tap; the stored flag is not changed here.
            mBinding.vRed.setVisibility(View.GONE);
        });

        mViewModel.homeBean.observe(this, new Observer<HomeBean>() {
            @Override
            public void onChanged(HomeBean bean) {
                if (page == 1) {
                    // A pull-down can come before the sections are built (the first load failed),
                    // so the refresh is finished in both branches.
                    mBinding.includeRefresh.refresh.finishRefresh();
                    // mNewsAdapter stays null until showAdapter runs, so it tells whether the
                    // sections exist yet.
                    if (mNewsAdapter == null) {
                        showAdapter(bean);
                    } else {
                        mNewsAdapter.setNewList(bean.news);
                    }
                } else {
                    mBinding.includeRefresh.refresh.finishLoadMore();
                    // Relies on mNewsAdapter having been built by an earlier page-1 result.
                    mNewsAdapter.addNewList(bean.news);
                }
                // With row 20, a page of 20 news keeps load-more on and a page of 12 turns it off.
                mBinding.includeRefresh.refresh.setEnableLoadMore(bean.news.size() >= row);
            }
        });

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(activity);
            }
        });

        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mViewModel.sendHome(page, row, false);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                mViewModel.sendHome(page, row, false);
            }
        });
    }

    /**
     * Adds the sections in display order: banner with notice, title, learning area, title, news. A
     * second call would add them again, which the null check on mNewsAdapter in the observer
     * prevents.
     */
    private void showAdapter(HomeBean bean) {
        HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(getContext(), bean.banner,
                bean.notice);
        mAdapter.addAdapter(bannerAdapter);

        // Status 1 marks an unread notice, and the flag is stored so onHiddenChanged can restore
        // the dot later.
        if (bean.notice.status == 1) {
            Hawk.put("is_unread", true);
            mBinding.vRed.setVisibility(View.VISIBLE);
        } else {
            Hawk.put("is_unread", false);
            mBinding.vRed.setVisibility(View.GONE);
        }

        // The title above the learning area uses style 1, and the one above the news uses style 3.
        addTitle("学习专区", 1);

        mLearnAdapter = new HomeLearnAdapter(getContext(), bean.classify);
        mAdapter.addAdapter(mLearnAdapter);

        addTitle("热点新闻", 3);

        mLayoutHelper = new LinearLayoutHelper();
        mNewsAdapter = new HomeNewsAdapter(getActivity(), bean.news, mLayoutHelper);
        mAdapter.addAdapter(mNewsAdapter);

        mNewsAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped news from the news adapter's own list and opens it by news_id
                // with 1 as the second argument.
                NewsBean news = mNewsAdapter.getList().get(position);
                ArticleActivity.start(getContext(), news.news_id, 1);
            }
        });
        // Redraws the whole list after all sections are added.
        mAdapter.notifyDataSetChanged();
    }

    private void addTitle(String name, int styleType) {
        HomeTitleAdapter titleAdapter = new HomeTitleAdapter(name, styleType);
        mAdapter.addAdapter(titleAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from another screen, as from the notices (which mark themselves read), the dot
        // follows the stored flag as it does when the tab is shown again.
        onHiddenChanged(isHidden());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on tab switches and, through onResume, on return to this screen; only when the tab is
     * visible does it sync the dot with the stored flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Defaults to true when nothing is stored, so the dot shows before the first home
            // result arrives.
            if (Hawk.get("is_unread", true)) {
                mBinding.vRed.setVisibility(View.VISIBLE);
            } else {
                mBinding.vRed.setVisibility(View.GONE);
            }
        }
    }
}
