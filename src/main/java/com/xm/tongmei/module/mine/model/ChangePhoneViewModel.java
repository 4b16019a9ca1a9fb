/*
 * Drives a phone change in two requests. sendSms asks the server to send a code to a number, and
 * sendChangePhone then submits that number with the code the user received. Each request reports
 * success through its own LiveData.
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

public class ChangePhoneViewModel extends BaseViewModel {
    /**
     * Only ever set to true, once per successful code request.
     */
    public MutableLiveData<Boolean> isSms = new MutableLiveData<>();
    /**
     * Holds the phone number exactly as it was passed to sendChangePhone, set only in onSuccess.
     * Nothing here updates the saved user.
     */
    public MutableLiveData<String> newPhone = new MutableLiveData<>();

    public ChangePhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendSms(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        dataCompose(Api.getBaseService().sendSms(map), new BaseSubscriber<BaseBean<String>>(this, false) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                isSms.setValue(true);
            }
        });
    }

    public void sendChangePhone(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("verification_code", code);
        dataCompose(Api.getBaseService().sendChangePhone(map), new BaseSubscriber<BaseBean<String>>(this) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                newPhone.setValue(phone);
            }
        });
    }
}
