/*
 * An AndroidViewModel subclass with no state or behaviour beyond the Application its constructor
 * receives.
 */
package com.xm.tongmei.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
