/*
 * Final step of password recovery: takes a new password twice, checks that both are filled and
 * equal, and sends them to ResetViewModel with the phone number passed in by start. When isRest
 * turns true it closes both this screen and ForgetActivity, taking the user back past the whole
 * recovery flow.
 */
package com.xm.tongmei.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityResetBinding;
import com.xm.tongmei.module.login.model.ResetViewModel;

public class ResetActivity extends BaseActivity<ResetViewModel, ActivityResetBinding> {

    public static void start(Context context,String phone) {
        Intent intent=new Intent(context, ResetActivity.class);
        // The phone number is read back from this extra on submit. Starting the activity any other
        // way leaves it null.
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    @Override
    protected ActivityResetBinding crateView(Bundle savedInstanceState) {
        return ActivityResetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        mImmersionBar
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .init();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBlack.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        mBinding.ivBlack.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListener() {
        mBinding.btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPwd = mBinding.etNewPwd.getText().toString();
                String againPwd = mBinding.etAginPwd.getText().toString();
                if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                } else if (TextUtils.isEmpty(againPwd)) {
                    showToast("请输入再次密码");
                    return;
                } else if (!TextUtils.equals(newPwd, againPwd)) {
                    showToast("两次输入密码不一致");
                } else {
                    mViewModel.sendRest(getIntent().getStringExtra("phone"),newPwd,againPwd);
                }
            }
        });

        mViewModel.isRest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
              if (aBoolean){
                  showToast("密码重置成功");
                  // Finishing by class closes the ForgetActivity left on the stack as well as this
                  // screen.
                  ActivityUtils.finishActivity(ForgetActivity.class);
                  ActivityUtils.finishActivity(ResetActivity.class);
              }
            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
