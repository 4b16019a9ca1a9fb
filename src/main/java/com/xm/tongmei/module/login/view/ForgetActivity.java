/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code
 * and submits both to ForgetViewModel. The view model reports back through two LiveData values,
 * isCode and isSucess. A true isCode starts a 60-second countdown on the code button, a false one
 * shows a failure prompt, and an isSucess value opens ResetActivity with the phone number it
 * carries. The countdown state lives in count and is advanced by handler, so onDestroy must stop
 * it.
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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityForgetBinding;
import com.xm.tongmei.module.login.bean.ResetBean;
import com.xm.tongmei.module.login.model.ForgetViewModel;

public class ForgetActivity extends BaseActivity<ForgetViewModel, ActivityForgetBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetActivity.class));
    }
    /**
     * Seconds left on the resend countdown. It is reset to 60 when the countdown ends, so the next
     * request starts fresh.
     */
    private int count = 60;
    /**
     * Drives the countdown on the main thread. Each tick shows the current count in the busy
     * color, decrements it and reposts itself 1000 ms later. Starting at 60 the label runs 60s,
     * 59s, … 1s. The tick that finds count at 0 restores the label and color, re-enables the
     * button and resets count, about 60 seconds after the first tick.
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
        // Drops any pending tick so the handler does not update the views of a destroyed activity.
        handler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    protected ActivityForgetBinding crateView(Bundle savedInstanceState) {
        return ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        mImmersionBar
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBlack.getLayoutParams();
        // The status bar is transparent and windows are not fitted to it, so the back view is
        // pushed down by the status bar height to sit below it.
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
                // The phone number is checked before the code, so a bad number is reported first
                // even when the code is also empty.
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确输入手机号");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                mViewModel.sendVerify(phone,code);
            }
        });

        mBinding.ivBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确输入手机号");
                    return;
                }
                mViewModel.sendSmsCode(phone);
            }
        });

        mViewModel.isCode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    sendCode();
                }else {
                    showToast("发送验证码失败");
                }
            }
        });

        mViewModel.isSucess.observe(this, new Observer<ResetBean>() {
            @Override
            public void onChanged(ResetBean resetBean) {
                // ForgetActivity stays on the back stack here; ResetActivity finishes it after a
                // successful reset.
                ResetActivity.start(ForgetActivity.this,resetBean.phone);
            }
        });
    }

    private void sendCode() {
        mBinding.tvCode.setEnabled(false);
        // Runs the first tick synchronously instead of posting it, so the button shows 60s at
        // once. Only the later ticks are delayed.
        handler.handleMessage(new Message());
    }

    @Override
    protected void initRequest() {

    }
}
