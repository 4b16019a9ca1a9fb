/*
 * Paged list of system notices. page and row are shared between the refresh listeners and the
 * notices observer. Refresh resets page to 1 and load-more increments it, and the observer reads
 * page to decide whether the new list replaces the adapter's data or is appended to it. Opening
 * the screen stores false under is_unread in Hawk.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityNoticeBinding;
import com.xm.tongmei.module.home.bean.NoticBean;
import com.xm.tongmei.module.mine.adapter.NoticeAdapter;
import com.xm.tongmei.module.mine.model.NoticeViewModel;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.List;

//系统通知
public class NoticeActivity extends BaseActivity<NoticeViewModel, ActivityNoticeBinding> {
    /**
     * The page to request, starting at 1. row is the page size and also decides whether more pages
     * can be loaded.
     */
    private int page = 1;
    private int row = 20;
    private NoticeAdapter mNoticeAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }

    @Override
    protected ActivityNoticeBinding crateView(Bundle savedInstanceState) {
        return ActivityNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setToolBar("系统通知");
        // Written when the screen opens, before any notice loads.
        Hawk.put("is_unread", false);
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first page arrives through the notices observer.
        mNoticeAdapter = new NoticeAdapter(null);
        mBinding.includeRefresh.rvBase.setAdapter(mNoticeAdapter);
    }

    @Override
    protected void initListener() {
        RefreshUtils.setListener(mBinding.includeRefresh.refresh, new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mViewModel.sendNotic(page, row, false);
            }
        }, new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mViewModel.sendNotic(page, row, false);
            }
        });
        mViewModel.notices.observe(this, new Observer<List<NoticBean>>() {
            @Override
            public void onChanged(List<NoticBean> noticBeans) {
                // Page 1 replaces the list and ends the refresh spinner; later pages are appended
                // and end load-more.
                if (page == 1) {
                    mNoticeAdapter.setNewInstance(noticBeans);
                    mBinding.includeRefresh.refresh.finishRefresh();
                } else {
                    mNoticeAdapter.addData(noticBeans);
                    mBinding.includeRefresh.refresh.finishLoadMore();
                }
                // A full page keeps load-more on. With row at 20, a page of 20 items allows
                // another request, while a page of 7 turns load-more off.
                mBinding.includeRefresh.refresh.setEnableLoadMore(noticBeans.size() >= row);
            }
        });
    }

    @Override
    protected void initRequest() {
        // The first load asks for page 1 and differs from the refresh calls only in its third
        // argument.
        mViewModel.sendNotic(page, row, true);
    }
}
