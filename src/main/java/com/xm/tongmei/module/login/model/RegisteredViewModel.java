/*
 * Drives registration in two calls: sendSmsCode requests a verification code, and sendRegistered
 * sends the username, password and that code. Each call sets its own LiveData to true, and only
 * when the request succeeds, so the screen observes isSms and isRegistered separately. The same
 * sendSms endpoint and "username" key are used here as in the forgotten-password flow.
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

public class RegisteredViewModel extends BaseViewModel {
    public RegisteredViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set to true each time the code request succeeds, and never to false.
     */
    public MutableLiveData<Boolean> isSms = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRegistered = new MutableLiveData<>();

    //发送验证码
    public void sendSmsCode(String username) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        // This subscriber is built with an extra false argument, unlike the registration request
        // below.
        dataCompose(Api.getBaseService().sendSms(map), new BaseSubscriber<BaseBean<String>>(this, false) {
            @Override
            protected void onSuccess(BaseBean<String> stringBaseBean) {
                isSms.setValue(true);
            }
        });
    }

    //注册
    public void sendRegistered(String username, String code, String pwd) {
        // The code entered by the user goes under "verification_code" along with the credentials
        // in a single request.
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", pwd);
        map.put("verification_code", code);
        dataCompose(Api.getBaseService().sendRegister(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> stringBaseBean) {
                isRegistered.setValue(true);
            }
        });
    }
}
