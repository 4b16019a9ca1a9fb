/*
 * Refreshes the profile from the server, copies three fields into the saved user, and publishes
 * the whole merged saved user rather than the server object.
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

public class MineViewModel extends BaseViewModel {
    public MutableLiveData<UserInfoBean> userinfo = new MutableLiveData<>();

    public MineViewModel(@NonNull Application application) {
        super(application);
    }
    public void sendUserInfo() {
        dataCompose(Api.getBaseService().sendUserInfo(), new BaseSubscriber<BaseBean<UserInfoBean.UserBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<UserInfoBean.UserBean> bean) {
                // This is the same merge as in MeInfoViewModel, but in a different order. The save
                // happens first, so observers of userinfo receive the object that is already
                // saved.
                UserInfoBean userInfo = getUserInfo();
                userInfo.user.department_nam = bean.data.department_nam;
                userInfo.user.customer = bean.data.customer;
                userInfo.user.avatar = bean.data.avatar;
                saveUserInfo(userInfo);
                userinfo.setValue(userInfo);
            }
        });
    }
}
