/*
 * Runs two exam requests. sendExamList posts the exam list for a category into exam. sendIsExam
 * checks whether one exam can be entered now, publishes that exam's id to isExam when entry is
 * allowed, and otherwise toasts the reason.
 */
package com.xm.tongmei.module.exam.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.exam.bean.ExamListBean;
import com.xm.tongmei.module.exam.bean.IsExamBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamViewModel extends BaseViewModel {

    public MutableLiveData<List<ExamListBean>> exam = new MutableLiveData<>();
    public MutableLiveData<Integer> isExam = new MutableLiveData<>();

    public ExamViewModel(Application application) {
        super(application);
    }

    public void sendExamList(int category) {
        Map<String, Object> map = new HashMap<>();
        map.put("category_id", category);
        dataCompose(Api.getBaseService().sendExamList(map), new BaseSubscriber<BaseBean<List<ExamListBean>>>(this) {
            @Override
            protected void onSuccess(BaseBean<List<ExamListBean>> o) {
                exam.setValue(o.data);
            }
        });
    }

    public void sendIsExam(int examId) {
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id", examId);
        // Passing false suppresses the loading view for this quick check, while errors still show
        // the error view.
        dataCompose(Api.getBaseService().sendIsExam(map), new BaseSubscriber<BaseBean<IsExamBean>>(this, false) {
            @Override
            protected void onSuccess(BaseBean<IsExamBean> o) {
                // Codes 1 and 3 allow entry. isExam receives the exam id, not the code, so for
                // example code 3 for exam 12 sets isExam to 12.
                if (o.data.code == 1 || o.data.code == 3) {
                    isExam.setValue(examId);
                } else {
                    // Code 0 toasts that the exam has not started; every other code, including 2,
                    // 4 or an unknown value, toasts that the time has passed.
                    showToast(o.data.code == 0 ? "没到考试时间" : "考试时间已过");
                }
            }
        });
    }
}
