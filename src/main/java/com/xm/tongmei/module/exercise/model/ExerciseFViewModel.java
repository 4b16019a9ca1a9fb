/*
 * Fetches exercise data for one category and publishes it for observers. sendExercise puts
 * category_id into a request map and hands the service call to the inherited dataCompose, together
 * with a BaseSubscriber bound to this view model. On success the response's data field is written
 * to bean.
 */
package com.xm.tongmei.module.exercise.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.exercise.bean.ExerciseBean;

import java.util.HashMap;
import java.util.Map;

public class ExerciseFViewModel extends BaseViewModel {

    public MutableLiveData<ExerciseBean> bean = new MutableLiveData<>();

    public ExerciseFViewModel(@NonNull Application application) {
        super(application);
    }


    public void sendExercise(int category_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        dataCompose(Api.getBaseService().sendExercise(map),
                new BaseSubscriber<BaseBean<ExerciseBean>>(this) {
                    @Override
                    protected void onSuccess(BaseBean<ExerciseBean> exerciseBeanBaseBean) {
                        // setValue, not postValue, so observers see the new value during this
                        // call.
                        bean.setValue(exerciseBeanBaseBean.data);
                    }
                }
        );
    }
}
