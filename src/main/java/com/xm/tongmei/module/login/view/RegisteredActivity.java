/*
 * Handles sign-up: the user enters a phone number, requests an SMS code, then submits phone, code
 * and password through RegisteredViewModel. The view model's isSms and isRegistered results feed
 * back into the screen. A true isSms starts a 60-second resend countdown on the code button, and a
 * true isRegistered shows a prompt and closes the screen. The countdown is kept in count and
 * stepped by handler, which onDestroy stops.
 */
package com.xm.tongmei.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityRegisteredBinding;
import com.xm.tongmei.module.login.model.RegisteredViewModel;

public class RegisteredActivity extends BaseActivity<RegisteredViewModel, ActivityRegisteredBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisteredActivity.class));
    }

    /**
     * Seconds remaining before another code can be requested. It is set back to 60 once the
     * countdown finishes.
     */
    private int count = 60;
    /**
     * Each tick shows count in the busy color, decrements it and reposts itself 1000 ms later.
     * From 60 the label runs 60s down to 1s. The tick that finds 0 restores the label and color,
     * re-enables the button and resets count.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (count == 0) {
                count = 60;
                mBinding.tvCode.setTextColor(getResources().getColor(R.color.color66));
                mBinding.tvCode.setText("获取验证码");
                mBinding.tvCode.setEnabled(true);
                handler.removeMessages(0);
            } else {
                mBinding.tvCode.setTextColor(getResources().getColor(R.color.colorF2));
                mBinding.tvCode.setText(count + "s");
                count--;
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops pending ticks so nothing touches the binding after the activity is destroyed.
        handler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    protected ActivityRegisteredBinding crateView(Bundle savedInstanceState) {
        return ActivityRegisteredBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        mImmersionBar
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBlack.getLayoutParams();
        // Moves the back view below the transparent status bar, since the window is not fitted to
        // system bars.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        mBinding.ivBlack.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListener() {
        mBinding.btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                String pwd = mBinding.etPwd.getText().toString();

                // Checks run in the order phone, code, password. The first failure shows its
                // prompt and stops the submit.
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确填写手机号");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }

                mViewModel.sendRegistered(phone,code,pwd);
            }
        });
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确填写手机号");
                    return;
                }
                mViewModel.sendSmsCode(phone);
            }
        });

        mViewModel.isSms.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
               // A false result leaves the button enabled and shows nothing.
               if (aBoolean){
                   sendCode();
               }
            }
        });

        mViewModel.isRegistered.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
               if (aBoolean){
                   showToast("注册成功，请登录");
                   // Only this activity is closed, so the user lands on whatever screen opened
                   // registration.
                   ActivityUtils.finishActivity(RegisteredActivity.this);
               }
            }
        });
    }

    private void sendCode() {
        mBinding.tvCode.setEnabled(false);
        // Calls the handler directly for the first tick so the countdown label appears
        // immediately; only later ticks are delayed.
        handler.handleMessage(new Message());
    }

    @Override
    protected void initRequest() {

    }
}
