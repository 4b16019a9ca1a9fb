/*
 * Screen for searching news articles. The view model first loads popular tags, which appear as
 * tappable chips, and a typed or tapped keyword starts a paged search whose results replace the
 * tag panel. The fields page and row are shared by the editor, refresh, load-more and tag
 * handlers. The news observer reads page to decide whether a result replaces the list or is
 * appended, so page must be set before each sendSearch call. Clearing the input brings the tag
 * panel back and hides the result list.
 */
package com.xm.tongmei.module.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivitySearchBinding;
import com.xm.tongmei.databinding.BoxSearchTextBinding;
import com.xm.tongmei.module.home.adapter.ArticleDetailsAdapter;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.module.home.model.SearchViewModel;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.List;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {

    private ArticleDetailsAdapter mAdapter;

    /**
     * One-based page of the next request: it is reset to 1 by each new keyword or pull-down and
     * advanced by load-more.
     */
    private int page = 1;
    /**
     * Page size sent with each search; a result smaller than this turns load-more off.
     */
    private int row = 20;

    /**
     * Keyword of the current search, reused by refresh and load-more so they page through the same
     * query.
     */
    private String mKeyWord;

    private boolean isPause;


    public static void start(Context context) {
        Intent i = new Intent(context, SearchActivity.class);
        context.startActivity(i);
    }

    @Override
    protected ActivitySearchBinding crateView(Bundle savedInstanceState) {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();

        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        // Created empty; the news observer fills it with setNewInstance or addData.
        mAdapter = new ArticleDetailsAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mAdapter);
    }

    @Override
    protected void initRequest() {
        // Requests the popular tags, which arrive in the tags observer below.
        mViewModel.sendSearchTag();
    }

    @Override
    protected void initListener() {
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false so
                // the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mKeyWord = v.getText().toString();
                    // An empty keyword shows a toast and sends no request.
                    if (TextUtils.isEmpty(mKeyWord)) {
                        showToast("请输入搜索关键字");
                        return false;
                    }
                    KeyboardUtils.hideSoftInput(SearchActivity.this);
                    page = 1;
                    // Passes true as the last argument, while refresh, load-more and tag taps pass
                    // false.
                    mViewModel.sendSearch(mKeyWord, page, row, true);
                    return true;
                }
                return false;
            }
        });

        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mViewModel.sendSearch(mKeyWord, page, row, false);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before asking, so the observer sees page above 1 and appends;
                // after page 1, the first load-more asks for page 2 with row 20.
                page += 1;
                mViewModel.sendSearch(mKeyWord, page, row, false);
            }
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field returns to the tag panel and hides the results; typing alone
                // does not show results, which appear only when the news observer fires.
                if (s.length() <= 0) {
                    mBinding.includePopular.getRoot().setVisibility(View.VISIBLE);
                    mBinding.includeRefresh.getRoot().setVisibility(View.GONE);
                    mBinding.ivSearch.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSearch.setVisibility(View.GONE);
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewModel.news.observe(this, new Observer<List<NewsBean>>() {
            @Override
            public void onChanged(List<NewsBean> newsBeanList) {
                // Any result, even an empty one, switches from the tag panel to the list.
                mBinding.includeRefresh.getRoot().setVisibility(View.VISIBLE);
                mBinding.includePopular.getRoot().setVisibility(View.GONE);
                // page separates a fresh query from a follow-up page, so the refresh or load-more
                // indicator that matches the request is the one finished.
                if (page == 1) {
                    mBinding.includeRefresh.refresh.finishRefresh();
                    mAdapter.setNewInstance(newsBeanList);
                } else {
                    mAdapter.addData(newsBeanList);
                    mBinding.includeRefresh.refresh.finishLoadMore();
                }
                // A full page (20 items with row 20) keeps load-more on; 19 or fewer turns it off.
                mBinding.includeRefresh.refresh.setEnableLoadMore(newsBeanList.size() >= row);
            }
        });

        mViewModel.tags.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Clears earlier chips so a repeated delivery does not duplicate them.
                mBinding.includePopular.boxSearch.removeAllViews();
                for (String s : strings) {
                    // Inflated with the box as parent for its layout params but not attached,
                    // since addView below attaches it.
                    BoxSearchTextBinding binding = BoxSearchTextBinding.inflate(getLayoutInflater(),
                            mBinding.includePopular.boxSearch, false);
                    binding.tvValue.setText(s);
                    binding.tvValue.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Setting the text also fires the text watcher, which hides the search
                            // icon because the text is not empty.
                            mBinding.etSearch.setText(s);
                            mBinding.etSearch.setSelection(s.length());
                            mKeyWord = s;
                            // a new keyword always starts from the first page
                            page = 1;
                            mViewModel.sendSearch(mKeyWord, page, row, false);
                        }
                    });
                    mBinding.includePopular.boxSearch.addView(binding.getRoot());
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the article by its post_id with 0 as the second argument; the home news
                // list uses news_id with 1.
                NewsBean bean = (NewsBean) adapter.getItem(position);
                ArticleActivity.start(SearchActivity.this, bean.post_id, 0);
            }
        });
    }
}
