/*
 * Sends a new password for the saved user's mobile number. On success it shows a toast and sets
 * isChange to true.
 */
package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class NewPasswordViewModel extends BaseViewModel {
    /**
     * Only ever set to true.
     */
    public MutableLiveData<Boolean> isChange = new MutableLiveData<>();

    public NewPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    // 改变密码
    public void sendChange(String newPwd, String againPwd) {
        Map<String, Object> map = new HashMap<>();
        // The account comes from the saved user, not from a parameter. A saved user with a
        // non-null user object must therefore exist before this method is called.
        String mobile = getUserInfo().user.mobile;
        map.put("username", mobile);
        // againPwd is accepted as a parameter but never sent.
        map.put("password", newPwd);
        dataCompose(Api.getBaseService().sendChangePaw(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                showToast("密码修改成功");
                isChange.setValue(true);
            }
        });
    }
}
