/*
 * A view model with no state or requests of its own; it only passes the Application to
 * BaseViewModel.
 */
package com.xm.tongmei.module.exercise.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xm.tongmei.base.BaseViewModel;

public class TopicViewModel extends BaseViewModel {

    public TopicViewModel(@NonNull Application application) {
        super(application);
    }
}
