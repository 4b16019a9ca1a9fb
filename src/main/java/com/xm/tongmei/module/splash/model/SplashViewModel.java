/*
 * View model for the splash screen; SplashActivity uses only its inherited getUserInfo.
 */
package com.xm.tongmei.module.splash.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xm.tongmei.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

}
