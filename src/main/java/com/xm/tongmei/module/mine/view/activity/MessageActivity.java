/*
 * Message list with an edit mode for deleting. init fills the list with thirty blank rows and sets
 * up the toolbar delete item and a hidden cancel text. sendDelete and the right text each flip
 * isEdit and swap which of the two controls is visible, showing or hiding the groupDelete bar to
 * match. Clear, delete and row delete only show toasts, and tapping a row's content opens
 * NoticeActivity. Refresh and load-more finish at once without loading anything.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityMessageBinding;
import com.xm.tongmei.module.mine.adapter.MessageAdapter;
import com.xm.tongmei.module.mine.model.MessageViewModel;
import com.xm.tongmei.utils.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

//消息
public class MessageActivity extends BaseActivity<MessageViewModel, ActivityMessageBinding> {

    /**
     * True while the delete bar is shown; both sendDelete and the right-text click flip it.
     */
    private boolean isEdit = false;
    private MessageAdapter mMessageAdapter;
    private TextView mRightText;
    private MenuItem mDelete;
    private ImageView mIvDelete;
    private TextView mTvCancel;


    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected ActivityMessageBinding crateView(Bundle savedInstanceState) {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The menu must be set before findItem, otherwise the delete item would not be found. The
        // right text starts hidden, with its cancel label already set.
        getToolBar().setMenu(R.menu.message_delete);
        mDelete = getToolBar().getTitleBar().getMenu().findItem(R.id.delete);
        mRightText = getToolBar().getRightText();
        mRightText.setText("取消");
        mRightText.setVisibility(View.GONE);
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(this));
        // Thirty empty strings fill the list so that it shows thirty rows; no message data is
        // loaded here.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            rows.add("");
        }
        mMessageAdapter = new MessageAdapter(rows);
        mBinding.includeRefresh.rvBase.setAdapter(mMessageAdapter);


    }

    /**
     * Takes the tapped MenuItem, flips edit mode, hides that item and shows the right text so the
     * mode can be left from there.
     */
    public void sendDelete(MenuItem view) {
        isEdit = !isEdit;
        view.setVisible(false);
        mRightText.setVisibility(View.VISIBLE);
        mBinding.groupDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void initListener() {

        // Depends on init having set mRightText, mDelete and mMessageAdapter, so init has to run
        // before this method.
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEdit = !isEdit;
                mDelete.setVisible(true);
                mRightText.setVisibility(View.GONE);
                mBinding.groupDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            }
        });
        // Both handlers end the spinner immediately; no request runs behind them.
        RefreshUtils.setListener(mBinding.includeRefresh.refresh,
                                 new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.includeRefresh.refresh.finishRefresh();
            }
        },
                                 new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mBinding.includeRefresh.refresh.finishLoadMore();
            }
        }
        );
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
        // Only clicks on the ids registered here reach the listener; iv_check is registered, but
        // its case does nothing.
        mMessageAdapter.addChildClickViewIds(R.id.iv_check, R.id.tv_delete, R.id.cl_content);
        mMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_check:
                        break;

                    case R.id.tv_delete:
                        showToast("删除");
                        break;
                    case R.id.cl_content:

                        // The row's content opens the system notice screen whether or not edit
                        // mode is on.
                        NoticeActivity.start(MessageActivity.this);
                        break;
                }
            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
