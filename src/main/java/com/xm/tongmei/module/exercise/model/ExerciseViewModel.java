/*
 * Each method builds a parameter map, passes the matching service call to the inherited
 * dataCompose, and writes the data of a successful response into one LiveData field.
 * ExerciseActivity observes those fields. The request maps hold the raw topic lists passed in, so
 * an exam submission carries the is_right marks the caller set on each topic.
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
 * Backs ExerciseActivity: bean carries an exam start, drill a new drill, drillDetail a finished
 * drill, and msg the message returned after submitting.
 */
public class ExerciseViewModel extends BaseViewModel {

    public MutableLiveData<ExamBeginBean> bean = new MutableLiveData<>();
    public MutableLiveData<ExamBeginBean> drill = new MutableLiveData<>();
    public MutableLiveData<ExamBeginBean> drillDetail = new MutableLiveData<>();
    public MutableLiveData<String> msg = new MutableLiveData<>();

    public ExerciseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The server response, including countdown, num, name and topics, goes to bean unchanged.
     */
    public void sendExamBegin(int exam_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id", exam_id);
        dataCompose(Api.getBaseService().sendExamBegin(map), new BaseSubscriber<BaseBean<ExamBeginBean>>(this) {
            @Override
            protected void onSuccess(BaseBean<ExamBeginBean> examBeginBeanBaseBean) {
                bean.setValue(examBeginBeanBaseBean.data);
            }
        });
    }

    /**
     * Saves in-progress answers. The success callback is empty, so nothing is published and
     * callers get no signal back.
     */
    public void sendTemporary(int exam_id, List<ExamBeginBean.TopicBean> list){
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id",exam_id);
        map.put("topics",list);
        // The two false flags differ from the other calls here; their meaning lives in
        // BaseSubscriber.
        dataCompose(Api.getBaseService().sendTemporary(map), new BaseSubscriber<BaseBean<String>>(this,false,false) {
            @Override
            protected void onSuccess(BaseBean<String> stringBaseBean) {

            }
        });
    }

    /**
     * The category_id sent here is the value ExerciseActivity receives as its exam_id extra.
     */
    public void sendDrill(int category_id){
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category_id);
        dataCompose(Api.getBaseService().sendDrill(map),
                new BaseSubscriber<BaseBean<ExamBeginBean>>(this) {
                    @Override
                    protected void onSuccess(BaseBean<ExamBeginBean> bean) {
                        drill.setValue(bean.data);
                    }
                }
        );
    }

    /**
     * The id is sent under the key text_id, unlike sendDrill, which uses category_id.
     */
    public void sendDrillDetail(int text_id){
        Map<String, Object> map = new HashMap<>();
        map.put("text_id", text_id);
        dataCompose(Api.getBaseService().sendDrillDetail(map),
                new BaseSubscriber<BaseBean<ExamBeginBean>>(this) {
                    @Override
                    protected void onSuccess(BaseBean<ExamBeginBean> bean) {
                        drillDetail.setValue(bean.data);
                    }
                }
        );
    }

    public void sendSubmit(int exam_id,List<ExamBeginBean.TopicBean> topics){
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id", exam_id);
        map.put("topics", topics);
        // type is 2 here and 1 in ResultViewModel.sendSubmit, so the server gets different values
        // from the two submit paths.
        map.put("type", 2);
        dataCompose(Api.getBaseService().sendSubmit(map), new BaseSubscriber<BaseBean<SubmitBean>>(this,false) {
            @Override
            protected void onSuccess(BaseBean<SubmitBean> submitBeanBaseBean) {
                // Only the msg string of the SubmitBean is kept. ExerciseActivity reacts to it by
                // showing the submit popup.
                msg.setValue(submitBeanBaseBean.data.msg);
            }
        });
    }
}
