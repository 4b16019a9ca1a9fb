/*
 * Sends a new real name to the server and, once the request succeeds, writes that name into the
 * locally saved user before signalling the screen.
 */
package com.xm.tongmei.module.mine.model;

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

/**
 * isRevise is set to true once the server has saved the new name, which the saved user then keeps.
 */
public class ChangeNameViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isRevise = new MutableLiveData<>();


    public ChangeNameViewModel(@NonNull Application application) {
        super(application);
    }

    // 修改名字
    public void sendReviseName(String name) {
        // The server field is real_name. The name parameter is captured by the callback, so the
        // saved copy matches exactly what was sent.
        Map<String, Object> map = new HashMap<>();
        map.put("real_name", name);
        dataCompose(Api.getBaseService().sendReviseName(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                UserInfoBean userInfo = getUserInfo();
                userInfo.user.real_name = name;
                saveUserInfo(userInfo);
                // The flag is set after saveUserInfo, so an observer that reads the saved user
                // already sees the new name.
                isRevise.setValue(true);
            }
        });
    }
}
