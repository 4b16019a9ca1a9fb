/*
 * Fetches the practice records in one request that takes no parameters, and publishes the server's
 * list unchanged through list.
 */
package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.mine.bean.RecordingBean;

import java.util.List;

public class ExerciseRecordViewModel extends BaseViewModel {
    public MutableLiveData<List<RecordingBean>> list = new MutableLiveData<>();

    public ExerciseRecordViewModel(@NonNull Application application) {
        super(application);
    }

    // 练习记录
    public void sendRecording() {
        dataCompose(Api.getBaseService().sendRecording(), new BaseSubscriber<BaseBean<List<RecordingBean>>>(this) {
            @Override
            protected void onSuccess(BaseBean<List<RecordingBean>> bean) {
                // bean.data goes in as it is, so a null or empty list from the server reaches
                // observers as null or empty. Each call replaces the previous value.
                list.setValue(bean.data);
            }
        });
    }
}
