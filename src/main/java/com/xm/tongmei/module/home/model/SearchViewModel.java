/*
 * Runs keyword searches into news and loads suggested tags into tags; the two requests are
 * independent and can run in any order.
 */
package com.xm.tongmei.module.home.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.home.bean.NewsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchViewModel extends BaseViewModel {

    /**
     * Holds only the latest page of results; each success replaces the list, so paging must
     * accumulate in the observer.
     */
    public MutableLiveData<List<NewsBean>> news = new MutableLiveData<>();
    /**
     * Tag strings from sendSearchTag, replaced wholesale on each success.
     */
    public MutableLiveData<List<String>> tags = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * isShowLoading controls the loading indicator; keyword is sent as given, so an empty string
     * is still a search.
     */
    public void sendSearch(String keyword, int page, int row, boolean isShowLoading) {
        Map<String, Object> data = new HashMap<>();
        data.put("keyword", keyword);
        data.put("page", page);
        data.put("row", row);
        dataCompose(Api.getBaseService().sendSearch(data), new BaseSubscriber<BaseBean<List<NewsBean>>>(this, isShowLoading) {
            @Override
            protected void onSuccess(BaseBean<List<NewsBean>> data) {
                news.setValue(data.data);
            }
        });
    }

    public void sendSearchTag() {
        // Takes no parameters and passes false to BaseSubscriber, the slot sendSearch fills with
        // isShowLoading, so the tag fetch shows no loading indicator.
        dataCompose(Api.getBaseService().sendSearchTag(), new BaseSubscriber<BaseBean<List<String>>>(this, false) {
            @Override
            protected void onSuccess(BaseBean<List<String>> data) {
                tags.setValue(data.data);
            }
        });
    }
}
