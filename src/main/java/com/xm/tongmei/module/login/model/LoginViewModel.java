/*
 * Logs in with a phone number and password. On success it first saves the returned UserInfoBean
 * through the base class and then publishes it on userInfo for the screen to react to. The phone
 * is sent under the "username" key.
 */
package com.xm.tongmei.module.login.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.login.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Gets a value only after a successful login, and that value has already been passed to
     * saveUserInfo by then.
     */
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    //账号登录
    public void sendLogin(String phone, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", pwd);

        dataCompose(Api.getBaseService().sendLogin(map),
                new BaseSubscriber<BaseBean<UserInfoBean>>(this, false, false) {
                    @Override
                    protected void onSuccess(BaseBean<UserInfoBean> bean) {
                        // The save runs before setValue, so an observer that moves on after login
                        // does so after the user info has been stored.
                        saveUserInfo(bean.data);
                        userInfo.setValue(bean.data);
                    }
                });
    }
}
