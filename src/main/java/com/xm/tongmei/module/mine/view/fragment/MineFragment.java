/*
 * Builds the "mine" tab: a fixed six-entry menu list under a header that shows the user's name and
 * avatar. loadData creates the list, the adapter, the header binding and a pull-to-refresh that
 * only ends itself. loadListener wires the header and item clicks and observes userinfo.
 * loadRequest asks the view model to fetch user info, and that result reaches the header through
 * the observer. onResume and the observer both read mMineHead, so loadData must already have
 * created it.
 */
package com.xm.tongmei.module.mine.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentMineBinding;
import com.xm.tongmei.databinding.RecycleItemMineHeadBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.mine.adapter.MineAdapter;
import com.xm.tongmei.module.mine.bean.MineBean;
import com.xm.tongmei.module.mine.model.MineViewModel;
import com.xm.tongmei.module.mine.view.activity.ExerciseRecordActivity;
import com.xm.tongmei.module.mine.view.activity.GradesInquireActivity;
import com.xm.tongmei.module.mine.view.activity.LearningRecordActivity;
import com.xm.tongmei.module.mine.view.activity.MeInfoActivity;
import com.xm.tongmei.module.mine.view.activity.NoticeActivity;
import com.xm.tongmei.module.mine.view.activity.SettingActivity;
import com.xm.tongmei.utils.GlideUtils;
import com.xm.tongmei.utils.XPopHelp;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {

    private MineAdapter mAdapter;
    /**
     * Filled in loadData. Each call appends six more entries, and the positions in onItemClick
     * assume that happens once.
     */
    private List<MineBean> mineList = new ArrayList<>();
    private RecycleItemMineHeadBinding mMineHead;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentMineBinding createViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();
        mineList.add(new MineBean(R.mipmap.mine_message, "消息中心"));
        mineList.add(new MineBean(R.mipmap.mine_learn_record, "学习记录"));
        mineList.add(new MineBean(R.mipmap.mine_drill_record, "练习记录"));
        mineList.add(new MineBean(R.mipmap.mine_grades, "考试成绩"));
        mineList.add(new MineBean(R.mipmap.mine_setting, "设置"));
        mineList.add(new MineBean(R.mipmap.mine_service, "联系客服"));
        mBinding.includeRefresh.rvBase.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new MineAdapter(mineList);
        mBinding.includeRefresh.rvBase.setAdapter(mAdapter);

        mMineHead = RecycleItemMineHeadBinding.inflate(getLayoutInflater());
        // The header binding is kept in mMineHead so that loadListener, the observer and onResume
        // can update its views.
        mAdapter.addHeaderView(mMineHead.getRoot());

        mBinding.includeRefresh.refresh.setEnableLoadMore(false);
        // Nothing is reloaded here: the refresh is closed at once, and only the header updates
        // come from the view model.
        mBinding.includeRefresh.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.includeRefresh.refresh.finishRefresh();
        });
    }

    @Override
    protected void loadListener() {
        // The header and item listeners are wired only once loadData has built the adapter. The
        // userinfo observer below is registered either way.
        if (mAdapter != null) {
            mMineHead.rivHead.setOnClickListener(view -> MeInfoActivity.start(activity));
            mMineHead.tvName.setOnClickListener(view -> MeInfoActivity.start(activity));
            mMineHead.ivArrow.setOnClickListener(view -> MeInfoActivity.start(activity));
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Each case matches the order in which loadData adds entries (0 message center
                    // through 5 customer service). Reordering that list means changing these cases
                    // too.
                    switch (position) {
                        case 0:
                            NoticeActivity.start(activity);
                            break;
                        case 1:
                            LearningRecordActivity.start(activity);
                            break;
                        case 2:
                            ExerciseRecordActivity.start(activity);
                            break;
                        case 3:
                            GradesInquireActivity.start(activity);
                            break;
                        case 4:
                            SettingActivity.start(activity);
                            break;
                        case 5:
                            // Shows the stored customer-service number in a popup. Confirming it
                            // goes to sendPhone with that same number.
                            XPopHelp.showPhone(getContext(), mViewModel.getUserInfo().user.customer, view1 -> {
                                sendPhone();
                            });
                            break;
                    }
                }
            });
        }
        mViewModel.userinfo.observe(this, userInfoBean -> {
            mMineHead.tvName.setText(userInfoBean.user.real_name);
            GlideUtils.setImageView(activity, userInfoBean.user.avatar, mMineHead.rivHead);
        });
    }

    private void sendPhone() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+ mViewModel.getUserInfo().user.customer);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void loadRequest() {
        // The response is not handled here. It arrives through the userinfo observer set up in
        // loadListener.
        mViewModel.sendUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is redrawn from the stored user info each time the fragment resumes, without
        // waiting for a new request.
        UserInfoBean user = mViewModel.getUserInfo();
        mMineHead.tvName.setText(user.user.real_name);
        GlideUtils.setImageView(activity, user.user.avatar, mMineHead.rivHead);
    }
}
