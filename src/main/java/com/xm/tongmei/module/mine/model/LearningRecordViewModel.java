/*
 * Loads the learning records into list and deletes chosen records through deleted. On success,
 * deleted echoes back the caller's own records. The list LiveData is not edited here, so removing
 * the deleted rows from what is shown is left to whoever observes deleted.
 */
package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.module.mine.bean.LearningRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningRecordViewModel extends BaseViewModel {
    public MutableLiveData<List<LearningRecordBean>> list = new MutableLiveData<>();
    public MutableLiveData<List<LearningRecordBean>> deleted = new MutableLiveData<>();

    public LearningRecordViewModel(@NonNull Application application) {
        super(application);
    }

    // 课程记录
    public void sendLearning() {
        dataCompose(Api.getBaseService().sendLearning(), new BaseSubscriber<BaseBean<List<LearningRecordBean>>>(this) {
            @Override
            protected void onSuccess(BaseBean<List<LearningRecordBean>> bean) {
                list.setValue(bean.data);
            }
        });
    }

    //删除记录
    public void deleteLearning(List<String> ids, List<LearningRecordBean> records) {
        Map<String, Object> map = new HashMap<>();
        // ids is sent as one string through List.toString. For example, ["12", "15"] becomes "[12,
        // 15]" with brackets and comma-space separators, and an empty list sends "[]".
        map.put("text_ids", ids.toString());
        LogUtils.e(map.toString());
        dataCompose(Api.getBaseService().deleteLearning(map), new BaseSubscriber<BaseBean<String>>(this, false) {
            @Override
            protected void onSuccess(BaseBean<String> bean) {
                // This is the caller's list passed through unchanged, not data from the server.
                // Nothing checks it against ids.
                deleted.setValue(records);
            }
        });
    }
}
