package com.xm.tongmei.http.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on an I/O thread and their results arrive on the main thread.
 */
public class RxSchedulers {

    /**
     * Apply last, so that the views can be touched in onNext. One variant serves Observable
     * streams, the other serves the Flowable calls of ApiService.
     */
    public static <T> ObservableTransformer<T, T> rxOSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> rxFSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
