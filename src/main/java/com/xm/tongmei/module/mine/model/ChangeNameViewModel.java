package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.xm.tongmei.base.BaseViewModel;

/**
 * isRevise is never set here, because sendReviseName sends no request.
 */
public class ChangeNameViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> isRevise = new MutableLiveData<>();


    public ChangeNameViewModel(@NonNull Application application) {
        super(application);
    }

    // 修改名字
    public void sendReviseName(String name) {
    }
}
