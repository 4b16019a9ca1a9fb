/*
 * Registers both SmartRefreshLayout callbacks in one call: onRefreshListener for pull-down refresh
 * and onLoadMoreListener for pull-up loading.
 */
package com.xm.tongmei.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshUtils {

    public static void setListener(SmartRefreshLayout layout, OnRefreshListener onRefreshListener, OnLoadMoreListener onLoadMoreListener){
        layout.setOnRefreshListener(onRefreshListener);
        layout.setOnLoadMoreListener(onLoadMoreListener);
    }
}
