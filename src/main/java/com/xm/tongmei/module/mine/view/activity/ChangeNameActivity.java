/*
 * Screen for editing the user's nickname, where the toolbar's right-hand text acts as the save
 * button. Tapping it reads the input field and either shows a toast for empty input or asks the
 * view model to submit the name. The activity then watches the view model's isRevise flag and
 * closes itself once it reports true.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityChangeNameBinding;
import com.xm.tongmei.module.mine.model.ChangeNameViewModel;

public class ChangeNameActivity extends BaseActivity<ChangeNameViewModel, ActivityChangeNameBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBar("修改昵称");
        getToolBar().setRightText("保存");
        getToolBar().setRightTextColor(R.color.colorF2);

    }

    @Override
    protected ActivityChangeNameBinding crateView(Bundle savedInstanceState) {
        return ActivityChangeNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {
        getToolBar().setTvRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mBinding.etName.getText().toString();
                // TextUtils.isEmpty treats both null and "" as empty, so a name made only of
                // spaces still passes and is sent.
                if(TextUtils.isEmpty(name)){
                    showToast("请输入昵称");
                }else{
                    mViewModel.sendReviseName(name);
                }
            }
        });
        mViewModel.isRevise.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // A false value leaves the screen open so the user can edit and try again.
                if(b){
                    finish();
                }
            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
