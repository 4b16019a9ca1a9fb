/*
 * Collects a new password twice, checks it locally and passes it to the view model. When the view
 * model's isChange reports true, it closes this screen together with VerifyActivity.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityNewPasswordBinding;
import com.xm.tongmei.module.mine.model.NewPasswordViewModel;

//设置新密码
public class NewPasswordActivity extends BaseActivity<NewPasswordViewModel, ActivityNewPasswordBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewPasswordActivity.class));
    }

    @Override
    protected ActivityNewPasswordBinding crateView(Bundle savedInstanceState) {
        return ActivityNewPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setToolBar("设置新密码");

    }

    @Override
    protected void initListener() {
        mBinding.btnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPwd = mBinding.etNewPwd.getText().toString();
                String againPwd = mBinding.etAgainPwd.getText().toString();
                // Checks run in order and stop at the first failure: empty new password, empty
                // repeat, then mismatch. For example, "abc" and "abd" pass the first two checks
                // and stop at the third with a toast.
                if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(againPwd)) {
                    showToast("请输入再次密码");
                    return;
                }
                if (!TextUtils.equals(newPwd, againPwd)) {
                    showToast("两次输入密码不一致");
                    return;
                }
                // Only reached with two equal, non-empty strings.
                mViewModel.sendChange(newPwd, againPwd);
            }
        });
        mViewModel.isChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value leaves the screen open. True finishes VerifyActivity first and
                // then this activity.
                if (aBoolean) {
                    ActivityUtils.finishActivity(VerifyActivity.class);
                    ActivityUtils.finishActivity(NewPasswordActivity.this);
                }

            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
