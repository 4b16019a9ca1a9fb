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

/**
 * Uses the same sendExercise endpoint as ExerciseFViewModel but publishes the result under bean.
 */
public class QuestionViewModel extends BaseViewModel {
    public MutableLiveData<ExerciseBean> bean = new MutableLiveData<>();

    public QuestionViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendQuestion(int category_id){
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        // A failed request leaves bean unchanged, so observers keep any earlier value.
        dataCompose(Api.getBaseService().sendExercise(map), new BaseSubscriber<BaseBean<ExerciseBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<ExerciseBean> exerciseBeanBaseBean) {
                bean.setValue(exerciseBeanBaseBean.data);
            }
        });
    }
}
