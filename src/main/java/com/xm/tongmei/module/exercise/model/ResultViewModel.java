/*
 * Sends answers from the result page down one of two paths. sendSubmit posts an exam submission
 * with type 1. sendDrill posts a drill submission keyed by text_id. Both put the server's msg into
 * msg. The drill path also echoes the caller's topic list into list, so observers can show the
 * answers that were sent next to the message.
 */
package com.xm.tongmei.module.exercise.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.exam.bean.SubmitBean;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Submits answers from the result page; msg carries the server message and list carries the
 * topics that were submitted.
 */
public class ResultViewModel extends BaseViewModel {
    public MutableLiveData<String> msg = new MutableLiveData<>();
    public MutableLiveData<List<ExamBeginBean.TopicBean>> list = new MutableLiveData<>();

    public ResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * This path only sets msg; list keeps whatever value it had before.
     */
    public void sendSubmit(int exam_id,List<ExamBeginBean.TopicBean> topics){
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id", exam_id);
        map.put("topics", topics);
        // type is 1, while ExerciseViewModel.sendSubmit sends 2 for the same endpoint.
        map.put("type", 1);
        dataCompose(Api.getBaseService().sendSubmit(map), new BaseSubscriber<BaseBean<SubmitBean>>(this,false) {
            @Override
            protected void onSuccess(BaseBean<SubmitBean> submitBeanBaseBean) {
                msg.setValue(submitBeanBaseBean.data.msg);
            }
        });
    }

    public void sendDrill(int text_id,List<ExamBeginBean.TopicBean> topicsBeans){
        Map<String, Object> map = new HashMap<>();
        map.put("text_id",text_id);
        map.put("topics",topicsBeans);
        dataCompose(Api.getBaseService().sendDrillSubmit(map), new BaseSubscriber<BaseBean<SubmitBean>>(this,false) {
            @Override
            protected void onSuccess(BaseBean<SubmitBean> submitBeanBaseBean) {
                // msg is set before list, so an observer of msg runs before list holds the
                // submitted topics.
                msg.setValue(submitBeanBaseBean.data.msg);
                // Publishes the caller's own list object, not data from the response.
                list.setValue(topicsBeans);
            }
        });
    }
}
