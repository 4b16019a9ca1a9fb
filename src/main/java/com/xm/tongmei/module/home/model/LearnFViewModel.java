/*
 * Requests a page of category content by category id and type and publishes the returned
 * SperchBean tree through news.
 */
package com.xm.tongmei.module.home.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.home.bean.SperchBean;

import java.util.HashMap;
import java.util.Map;

public class LearnFViewModel extends BaseViewModel {

    public MutableLiveData<SperchBean> news = new MutableLiveData<>();

    public LearnFViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * All four values go in one map under named keys, so their order does not matter; each success
     * overwrites news, so page 2 replaces page 1 rather than adding to it.
     */
    public void sendNews(int category_id, int type, int page, int row) {
        Map<String, Object> data = new HashMap<>();
        data.put("category_id", category_id);
        data.put("page", page);
        data.put("type", type);
        data.put("row", row);
        dataCompose(Api.getBaseService().sendNews(data), new BaseSubscriber<BaseBean<SperchBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<SperchBean> data) {
                news.setValue(data.data);
            }
        });
    }
}
