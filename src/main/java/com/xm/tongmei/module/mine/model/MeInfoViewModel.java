/*
 * Fetches the current user's profile, shows it through mUser, and merges three of its fields into
 * the locally saved user.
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

public class MeInfoViewModel extends BaseViewModel {
    public MutableLiveData<UserInfoBean.UserBean> mUser = new MutableLiveData<>();

    public MeInfoViewModel(@NonNull Application application) {
        super(application);
    }

    // 查看自己的信息；
    public void sendUserInfo() {
        dataCompose(Api.getBaseService().sendUserInfo(), new BaseSubscriber<BaseBean<UserInfoBean.UserBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<UserInfoBean.UserBean> bean) {
                // mUser gets the full server object before the merge, so its observers run before
                // saveUserInfo does.
                mUser.setValue(bean.data);
                UserInfoBean userInfo = getUserInfo();
                // Only department_nam, customer and avatar are copied. Other saved fields, such as
                // real_name and mobile, keep their stored values.
                userInfo.user.department_nam = bean.data.department_nam;
                userInfo.user.customer = bean.data.customer;
                userInfo.user.avatar = bean.data.avatar;
                saveUserInfo(userInfo);
            }
        });

    }
}
