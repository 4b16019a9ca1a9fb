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

/**
 * Verifies by SMS code before a password or phone change; neither request shows a loading dialog.
 */
public class VerifyViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isSms = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCheck = new MutableLiveData<>();

    public VerifyViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendSmsCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        // Uses the same SMS endpoint as ChangePhoneViewModel but with both flags false.
        dataCompose(Api.getBaseService().sendSms(map), new BaseSubscriber<BaseBean<String>>(this, false,false) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                isSms.setValue(true);
            }
        });
    }

    public void sendPaw(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("verification_code", code);
        // isCheck is set only on success, which lets the flow go on to the new password or phone.
        dataCompose(Api.getBaseService().sendPaw(map), new BaseSubscriber<BaseBean<String>>(this, false,false) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                isCheck.setValue(true);
            }
        });
    }
}
