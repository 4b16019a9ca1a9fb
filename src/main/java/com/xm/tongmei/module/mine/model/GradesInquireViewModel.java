/*
 * Loads the grade list and the detail for one exam through two independent requests. Each request
 * writes its own LiveData: beans for the list and minute for the chosen exam's GradesBean.
 */
package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.mine.bean.GradesBean;
import com.xm.tongmei.module.mine.bean.GradesListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GradesInquireViewModel extends BaseViewModel {

    public  MutableLiveData<List<GradesListBean>>beans  = new MutableLiveData<>();

    public MutableLiveData<GradesBean> minute = new MutableLiveData<>();

    public GradesInquireViewModel(@NonNull Application application) {
        super(application);
    }

    //   进入成绩查询列表
    public void sendGradesList() {
        dataCompose(Api.getBaseService().sendGradesList(), new BaseSubscriber<BaseBean<List<GradesListBean>>>(this) {
            @Override
            protected void onSuccess(BaseBean<List<GradesListBean>> bean) {
                beans.setValue(bean.data);
            }
        });
    }

    //  成绩查询详情
    public void sendGrades(int exam_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id", exam_id);
        // The detail subscriber is built with two extra false arguments, while the list request
        // uses the one-argument form.
        dataCompose(Api.getBaseService().sendGrades(map), new BaseSubscriber<BaseBean<GradesBean>>(this, false,false) {
            @Override
            protected void onSuccess(BaseBean<GradesBean> bean) {
                // minute holds only the latest detail. If sendGrades is called for two exams in
                // quick succession, minute keeps whichever response's onSuccess runs last.
                minute.setValue(bean.data);
            }
        });
    }
}
