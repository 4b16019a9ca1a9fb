/*
 * Sends an SMS code to the stored mobile and checks the code the user types before moving on. init
 * reads the verify type from the launching intent, and initRequest loads the user info and puts
 * the masked mobile into the prompt. Both click listeners dereference mUserInfo, which only
 * initRequest sets. The send button asks the view model for an SMS, and a true value on isSms
 * starts a 60-second countdown driven by a Handler that reposts to itself. The next button submits
 * the code through sendPaw, and the isCheck observer then opens the next screen.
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

import com.blankj.utilcode.util.RegexUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityVerifyBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.mine.model.VerifyViewModel;
import com.xm.tongmei.utils.StringUtils;

/**
 * Screen that sends an SMS code to the signed-in user's mobile and, once the server takes the typed
 * code, moves on to changing the phone or the password depending on the type passed to start().
 */
public class VerifyActivity extends BaseActivity<VerifyViewModel, ActivityVerifyBinding> {

    /**
     * Intent key that start() writes and init() reads back as mType.
     */
    public static final String EXTRA_VERIFY_TYPE = "extra_verify_type";

    /**
     * Either "PHONE" or "PASSWORD" from start(). A null value would make the switch in the
     * next-button listener throw NullPointerException, because Java cannot switch on a null
     * String.
     */
    private String mType;
    private UserInfoBean mUserInfo;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, VerifyActivity.class);
        intent.putExtra(EXTRA_VERIFY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityVerifyBinding crateView(Bundle savedInstanceState) {
        return ActivityVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        mType = getIntent().getStringExtra(EXTRA_VERIFY_TYPE);

        setToolBar("验证手机号码");
    }

    @Override
    protected void initListener() {
        mBinding.sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从用户信息获取手机号
                 String phone =  mUserInfo.user.mobile;
                //如果手机号无效，则提示手机号无效
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请正确填写手机号");
                } else {
                    mViewModel.sendSmsCode(phone);
                }
            }
        });
        mBinding.sendNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = mBinding.etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // Both flows have the server check the code first; isCheck then opens the next
                // screen.
                switch (mType) {
                    case "PHONE":
                    case "PASSWORD":
                        // The code is paired with the mobile from the stored user info, not with
                        // any number the user typed.
                        mViewModel.sendPaw(mUserInfo.user.mobile, code);
                        break;
                }
            }
        });
        mViewModel.isSms.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The countdown starts only on true, so a failed send leaves the button enabled
                // for another try.
                if (aBoolean) {
                    sendCode();
                }
            }
        });
        // Opens the change-phone or new-password screen whenever a value arrives, whether it is
        // true or false.
        mViewModel.isCheck.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if ("PHONE".equals(mType)) {
                    ChangePhoneActivity.start(VerifyActivity.this);
                } else {
                    NewPasswordActivity.start(VerifyActivity.this);
                }
            }
        });
    }

    /**
     * The button is disabled before the first tick. handleMessage is called directly rather than
     * through the queue, so "60s" appears at once on the calling thread.
     */
    private void sendCode() {
        mBinding.sendCode.setEnabled(false);
        handler.handleMessage(new Message());
    }

    /**
     * Seconds left on the countdown. Each tick shows count and then decrements it: "60s" leaves
     * 59, and "1s" leaves 0. The tick one second after that resets to 60, so the button stays
     * locked for 60 seconds.
     */
    private int count = 60;
    /**
     * Built with no arguments, so it binds to the looper of the thread that creates the activity.
     * Every delayed tick uses what 0, which lets removeMessages(0) cancel it.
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
                // Drops any tick still queued, so a stray message cannot restart the countdown.
                handler.removeMessages(0);
            } else {
                mBinding.sendCode.setTextColor(getResources().getColor(R.color.colorF2));
                mBinding.sendCode.setText(String.format(count + "s"));
                count--;
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before destruction so that no later tick touches mBinding on a
        // dead activity.
        handler.removeMessages(0);
        super.onDestroy();
    }

    @Override
    protected void initRequest() {
        // Must run before any click, since both listeners read mUserInfo.user.mobile.
        mUserInfo = mViewModel.getUserInfo();
        mBinding.tvPrompt.setText(String.format("请输入%s收到的短信验证码", StringUtils.ChangeStarPhone(mUserInfo.user.mobile)));
    }
}
