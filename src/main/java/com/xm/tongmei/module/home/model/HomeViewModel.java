/*
 * Fetches the home screen payload of banners, notice, categories and news into homeBean, one page
 * at a time.
 */
package com.xm.tongmei.module.home.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.home.bean.HomeBean;

import java.util.HashMap;
import java.util.Map;

public class HomeViewModel extends BaseViewModel {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each success replaces the whole HomeBean, so pages are not merged here; an observer
     * appending news must keep earlier pages itself.
     */
    public MutableLiveData<HomeBean> homeBean = new MutableLiveData<>();

    /**
     * isShowLoading is handed to BaseSubscriber, which lets callers turn the loading indicator
     * off, as on refresh. page and row are sent unchanged.
     */
    public void sendHome(int page, int row, boolean isShowLoading) {
        Map<String, Object> data = new HashMap<>();
        data.put("page", page);
        data.put("row", row);
        dataCompose(Api.getBaseService().sendHome(data), new BaseSubscriber<BaseBean<HomeBean>>(this, isShowLoading) {
            @Override
            protected void onSuccess(BaseBean<HomeBean> data) {
                // data.data is passed as is, so a null payload reaches observers as null.
                homeBean.setValue(data.data);
            }
        });
    }
}
