/*
 * Loads one article or news detail into detils and sends like and leave requests for it.
 * sendDetail and sendNewDetail differ only in endpoint and id key, and both write the same
 * LiveData, so observers tell the kinds apart by which of post or news is filled. sendLike reads
 * detils to pick its key, so it should follow a loaded detail. sendLeave reports success only
 * through isLeave.
 */
package com.xm.tongmei.module.home.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.home.bean.ArticleDetailBean;

import java.util.HashMap;
import java.util.Map;

public class ArticleViewModel extends BaseViewModel {

    /**
     * Holds the latest loaded detail; each successful load replaces it, and observers see every
     * replacement.
     */
    public MutableLiveData<ArticleDetailBean> detils = new MutableLiveData<>();
    /**
     * Becomes true after a successful leave request; nothing here ever sets it false.
     */
    public MutableLiveData<Boolean> isLeave= new MutableLiveData<>();

    public ArticleViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendDetail(int post_id) {
        Map<String, Object> data = new HashMap<>();
        data.put("post_id", post_id);
        dataCompose(Api.getBaseService().sendDetail(data), new BaseSubscriber<BaseBean<ArticleDetailBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<ArticleDetailBean> data) {
                detils.setValue(data.data);
            }
        });
    }

    public void sendNewDetail(int news_id) {
        Map<String, Object> data = new HashMap<>();
        data.put("news_id", news_id);
        dataCompose(Api.getBaseService().sendNewsDetails(data), new BaseSubscriber<BaseBean<ArticleDetailBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<ArticleDetailBean> data) {
                detils.setValue(data.data);
            }
        });
    }

    /**
     * Likes the loaded article (or news item, whose id is a news_id) without the loading
     * indicator; the server counts one like per user and its answer is toasted.
     */
    public void sendLike(int id) {
        Map<String, Object> data = new HashMap<>();
        ArticleDetailBean detail = detils.getValue();
        // Example: after a detail whose news is non-null has loaded, id 7 goes as {news_id=7}; if
        // news is null, or no detail has loaded yet, it goes as {post_id=7}.
        data.put(detail != null && detail.news != null ? "news_id" : "post_id", id);
        dataCompose(Api.getBaseService().sendLike(data), new BaseSubscriber<BaseBean<String>>(this, false) {
            @Override
            protected void onSuccess(BaseBean<String> data) {
                showToast(data.msg);
            }
        });
    }

    public void sendLeave(int id) {
        Map<String, Object> data = new HashMap<>();
        // Keyed text_id; ArticleActivity passes ArticleDetailBean.text_id here, not the post id.
        data.put("text_id", id);
        dataCompose(Api.getBaseService().sendLeave(data), new BaseSubscriber<BaseBean<String>>(this,false) {
            @Override
            protected void onSuccess(BaseBean<String> data) {
                isLeave.setValue(true);
            }
        });
    }


}
