/*
 * Loads one page of notices, sending page and row exactly as given, and publishes that page
 * through notices.
 */
package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.home.bean.NoticBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeViewModel extends BaseViewModel {

    public MutableLiveData<List<NoticBean>>notices = new MutableLiveData<>();


    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }

//     消息列表
    public void sendNotic(int page,int row ,boolean showLoading){
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("row",row);
        // showLoading is passed straight through as the subscriber's second argument, so each call
        // chooses it, unlike the fixed arguments in the other models here.
        dataCompose(Api.getBaseService().sendNotic(map), new BaseSubscriber<BaseBean<List<NoticBean>>>(this,showLoading) {
            @Override
            protected void onSuccess(BaseBean<List<NoticBean>> bean) {
                // Each page replaces the last value instead of being added to it, so any appending
                // of later pages happens in the observer.
                notices.setValue(bean.data);
            }
        });

    }
}
