/*
 * Application entry point: BaseApp.onCreate calls init, which switches on logging, installs
 * SmartRefreshLayout's global header and footer factories, then starts the Tencent X5 web core
 * through QbSdk. The refresh factories only register callbacks, so their code runs later, once per
 * refresh layout that needs a default header or footer. X5 setup passes a callback whose two hooks
 * only log their result, then applies the extra loader settings.
 */
package com.xm.tongmei.app;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.smtt.sdk.QbSdk;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseApp;

import java.util.HashMap;
import java.util.Map;

public class MyApp extends BaseApp {

    @Override
    protected void init() {

        initLog(true);
        initRefresh();
        initQQTask();
    }

    private void initRefresh() {
        //        刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs inside the factory, so the primary and accent colours are set on every
                // layout that gets its header from here, not once globally.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    private void initQQTask() {
        // Lets the X5 core be downloaded over mobile data as well as over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean finished) {
                LogUtils.e("BaseApp", " onViewInitFinished is " + finished);
            }

            @Override
            public void onCoreInitFinished() {
                LogUtils.e("BaseApp", " onCoreInitFinished is ");
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
        // These keys are read by QbSdk.initTbsSettings; the map is built fresh and passed once.
        Map<String, Object> map = new HashMap<>();
        //加速Class加载
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

}
