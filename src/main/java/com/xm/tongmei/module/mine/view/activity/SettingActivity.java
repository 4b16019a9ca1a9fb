/*
 * Settings screen whose rows lead to other screens. The phone and password rows both open
 * VerifyActivity with a mode string, the about, help and pact rows have empty handlers, and the
 * out row logs out. onResume rereads the saved user each time the screen comes to the front, so
 * the phone value shown matches what is stored.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivitySettingBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.login.view.LoginActivity;
import com.xm.tongmei.module.main.view.MainActivity;
import com.xm.tongmei.module.mine.model.SettingViewModel;

//设置
public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected ActivitySettingBinding crateView(Bundle savedInstanceState) {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setToolBar("设置");

    }

    @Override
    protected void initListener() {
        mBinding.tvPhoneKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PHONE and PASSWORD are the two mode values passed from here; the same activity
                // serves both rows.
                VerifyActivity.start(SettingActivity.this, "PHONE");
            }
        });
        mBinding.tvPassswordKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerifyActivity.start(SettingActivity.this, "PASSWORD");
            }
        });
        mBinding.tvAboutKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.tvHelpKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.tvPactKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mBinding.tvOutKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout order: the login screen starts first, then this screen and MainActivity
                // are finished, and the saved user info is cleared last through the view model.
                LoginActivity.start(SettingActivity.this);
                ActivityUtils.finishActivity(SettingActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
                mViewModel.closeUserInfo();

            }
        });
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the saved user here rather than in init means a phone number saved while away
        // from this screen shows on return.
        UserInfoBean userInfo = mViewModel.getUserInfo();
        mBinding.tvPhoneValue.setText(userInfo.user.mobile);
    }
}
