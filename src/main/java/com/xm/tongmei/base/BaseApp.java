/*
 * Application base that publishes itself through static accessors, sets up Hawk storage and then
 * calls the subclass init hook. MultiDex is installed before onCreate, so classes outside the
 * primary dex can load during init.
 */
package com.xm.tongmei.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.R;

public abstract class BaseApp extends Application {

    /**
     * Set in onCreate; getInstance and getAppContext return null before that.
     */
    protected static Application sInstance;


    public static Application getInstance() {
        return sInstance;
    }

    protected static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        appContext = this;
        // Runs before init, so subclass setup and any code it starts can already read and write
        // Hawk values.
        Hawk.init(this).build();
        init();
    }

    protected abstract void init();

    protected void initLog(boolean isDebug) {
        LogUtils.Config config = LogUtils.getConfig();
        //是否开启log日志
        config.setLogSwitch(true);
        //log边界
        config.setBorderSwitch(true);
        //log全局TAG
        config.setGlobalTag(StringUtils.getString(R.string.app_name));
        //log头部开关
        config.setLogHeadSwitch(true);
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so MultiDex is in place before any app setup
        // code.
        MultiDex.install(this);
    }
}
