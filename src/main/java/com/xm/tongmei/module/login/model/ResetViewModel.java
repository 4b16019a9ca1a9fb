/*
 * Sends the new password for the given phone number and sets isRest to true when the server
 * reports success. It is reached after the forgotten-password check in ForgetViewModel has passed,
 * and that check provides the phone number.
 */
package com.xm.tongmei.module.login.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class ResetViewModel extends BaseViewModel {
    public ResetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set only to true, and only on success, so an observer can treat any value it receives as a
     * completed reset.
     */
    public MutableLiveData<Boolean> isRest = new MutableLiveData<>();

    //重置密码
    public void sendRest(String phone, String pwd, String againPwd) {
        Map<String, Object> map = new HashMap<>();
        // The phone number goes under "username", the same key the SMS, verify and login requests
        // use.
        map.put("username", phone);
        map.put("password", pwd);
        dataCompose(Api.getBaseService().sendRest(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> stringBaseBean) {
                isRest.setValue(true);
            }
        });
    }
}
