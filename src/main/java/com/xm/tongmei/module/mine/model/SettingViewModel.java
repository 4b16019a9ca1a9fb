/*
 * Holds no state and makes no requests; only the base constructor runs.
 */
package com.xm.tongmei.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xm.tongmei.base.BaseViewModel;

public class SettingViewModel extends BaseViewModel {


    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
}
