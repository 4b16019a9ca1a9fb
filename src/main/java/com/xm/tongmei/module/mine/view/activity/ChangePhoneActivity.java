/*
 * Screen for changing the account's phone number in two steps: first request an SMS code for the
 * typed number, then submit the number and code together. Both buttons check the number with
 * RegexUtils.isMobileExact before calling the view model. When isSms reports a successful SMS
 * request, the handler runs a one-second countdown that keeps the send button disabled. When
 * newPhone reports a successful change, this screen and VerifyActivity close and the new number is
 * written into the stored user info.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityChangePhoneBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.mine.model.ChangePhoneViewModel;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding> {
    /**
     * Seconds left in the resend countdown; it is reset to 60 on reaching zero so the next run
     * starts from the top.
     */
    private int count = 60;
    /**
     * Each message shows the current count, decrements it and queues the next tick 1000 ms later.
     * Starting from 60 the button reads 60s, 59s, ... 1s over about a minute. When count hits 0,
     * the label and colour are restored and the button is enabled again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (count == 0) {
                count = 60;
                mBinding.sendCode.setTextColor(getResources().getColor(R.color.color66));
                mBinding.sendCode.setText("获取验证码");
                mBinding.sendCode.setEnabled(true);
                // Clears any queued tick so the countdown stops here.
                handler.removeMessages(0);
            } else {
                mBinding.sendCode.setTextColor(getResources().getColor(R.color.colorF2));
                mBinding.sendCode.setText(count + "s");
                count--;
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBar("更换手机号");
    }

    @Override
    protected ActivityChangePhoneBinding crateView(Bundle savedInstanceState) {
        return ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {

        mBinding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确填写手机号");
                } else {
                    // The countdown does not start here; it waits until isSms reports true, so a
                    // failed request leaves the button usable.
                    mViewModel.sendSms(phone);
                }
            }
        });
        mBinding.sendNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.etPhone.getText().toString();
                String code = mBinding.etCode.getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确填写手机号");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    mViewModel.sendChangePhone(phone, code);
                }
            }
        });
        mViewModel.isSms.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    sendCode();
                }
            }
        });
        mViewModel.newPhone.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                ActivityUtils.finishActivity(VerifyActivity.class);
                ActivityUtils.finishActivity(ChangePhoneActivity.this);
                // Only the mobile field changes; the rest of the stored user info is saved back as
                // it was read.
                UserInfoBean userInfo = mViewModel.getUserInfo();
                userInfo.user.mobile = phone;
                mViewModel.saveUserInfo(userInfo);
            }
        });
    }

    @Override
    protected void initRequest() {

    }

    private void sendCode() {
        // The button is disabled first so no second code can be requested while the countdown
        // runs. The direct handleMessage call draws the first tick at once instead of after a
        // one-second delay.
        mBinding.sendCode.setEnabled(false);
        handler.handleMessage(new Message());
    }

    @Override
    protected void onDestroy() {
        // Drops queued ticks so the handler does not touch the binding after the screen is
        // destroyed.
        handler.removeMessages(0);
        super.onDestroy();
    }
}
