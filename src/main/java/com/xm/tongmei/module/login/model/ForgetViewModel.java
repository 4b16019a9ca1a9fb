/*
 * Runs the forgotten-password steps. sendSmsCode asks the server to send a verification code, and
 * sendVerify sends the phone number and code for checking. Each step sends its result only through
 * its own LiveData and only on success, so a screen observes isCode and isSucess to move to the
 * next step. Both requests use the same "username" key for the phone number.
 */
package com.xm.tongmei.module.login.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.login.bean.ResetBean;

import java.util.HashMap;
import java.util.Map;

public class ForgetViewModel extends BaseViewModel {

    public ForgetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set to true only when the code was sent successfully, and never set to false.
     */
    public MutableLiveData<Boolean> isCode = new MutableLiveData<>();
    /**
     * Holds the verified phone number, so the next screen knows which account to reset.
     */
    public MutableLiveData<ResetBean> isSucess = new MutableLiveData<>();

    //发送验证码
    public void sendSmsCode(String username) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        dataCompose(Api.getBaseService().sendSms(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> stringBaseBean) {
                isCode.setValue(true);
            }
        });
    }

    //验证密码
    public void sendVerify(String phone,String code){
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        // The code is sent under "verification_code", the same key the registration request uses.
        map.put("verification_code", code);
        dataCompose(Api.getBaseService().sendPwdCheck(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> stringBaseBean) {
                // The phone is captured from the method argument, so the value that was verified
                // is the one passed on, and isSuccess is always true here because this runs only
                // on success.
                ResetBean bean = new ResetBean(phone,true);
                isSucess.setValue(bean);
            }
        });
    }
}
