/*
 * Fetches the exam rules text through dataCompose, using a BaseSubscriber that shows the loading
 * and error views, and publishes the bean's data string to the rule LiveData.
 */
package com.xm.tongmei.module.exam.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;

public class ExamRulesViewModel extends BaseViewModel {

    public MutableLiveData<String> rule = new MutableLiveData<>();

    public ExamRulesViewModel(Application application) {
        super(application);
    }


    public void sendExamRule() {
        // Only a successful bean reaches onSuccess. A failed bean toasts its message and leaves
        // rule unchanged.
        dataCompose(Api.getBaseService().sendExamRule(), new BaseSubscriber<BaseBean<String>>(this) {

            @Override
            protected void onSuccess(BaseBean<String> o) {
                rule.setValue(o.data);
            }
        });
    }


}
