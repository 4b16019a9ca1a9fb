/*
 * Loads one special page by category id and publishes its SperchBean tree, a name, posts and
 * nested categories, through news.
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

public class SpecialViewModel extends BaseViewModel {

    public MutableLiveData<SperchBean> news = new MutableLiveData<>();

    public SpecialViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only category_id is sent, with no page or row, and each success replaces news with the new
     * tree.
     */
    public void sendPage(int category_id) {
        Map<String, Object> data = new HashMap<>();
        data.put("category_id", category_id);
        // One-argument BaseSubscriber, so no flag is passed to turn loading off.
        dataCompose(Api.getBaseService().sendPage(data), new BaseSubscriber<BaseBean<SperchBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<SperchBean> data) {
                news.setValue(data.data);
            }
        });
    }
}
