/*
 * Shows the login form, checks the phone number and password locally and sends them through
 * LoginViewModel. Links open the forget-password and registration screens. When the view model
 * publishes a UserInfoBean, the main screen is opened and this one is closed.
 */
package com.xm.tongmei.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.RegexUtils;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityLoginBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.login.model.LoginViewModel;
import com.xm.tongmei.module.main.view.MainActivity;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected ActivityLoginBinding crateView(Bundle savedInstanceState) {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        // The soft keyboard is set to neither resize nor pan the window, so the layout stays in
        // place while the user types.
        mImmersionBar
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .init();
    }

    @Override
    protected void initListener() {
        mBinding.tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetActivity.start(LoginActivity.this);
            }
        });
        mBinding.tvRegistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisteredActivity.start(LoginActivity.this);
            }
        });
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                String pwd = mBinding.etPwd.getText().toString();
                // Invalid phone numbers are rejected before the password is checked, and nothing
                // is sent unless both checks pass.
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确输入手机号");
                    return;
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                mViewModel.sendLogin(phone, pwd);
            }
        });
        mViewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Any emitted value counts as a successful login, whatever its content. Finishing
                // here keeps back navigation from returning to the login form.
                MainActivity.start(LoginActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
