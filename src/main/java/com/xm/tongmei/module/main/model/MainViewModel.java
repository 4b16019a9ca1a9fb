/*
 * View model for the main screen; it adds nothing beyond its base class.
 */
package com.xm.tongmei.module.main.model;

import android.app.Application;

import com.xm.tongmei.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(Application application) {
        super(application);
    }
}
