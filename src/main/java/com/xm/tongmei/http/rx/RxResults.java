package com.xm.tongmei.http.rx;

import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.net.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxResults {

    /**
     * A BaseBean that is not a success becomes an ApiException carrying its msg.
     */
    public static <T> ObservableTransformer<T, T> handleObservableResult() {
        // Values that are not a BaseBean, and successful ones, pass through unchanged.
        return upstream -> upstream.flatMap(t -> {
            if (t instanceof BaseBean && !((BaseBean) t).isSuccess()) {
                // The stream ends here. Later values from upstream are not delivered.
                return Observable.error(new ApiException(((BaseBean) t).msg));
            }
            return Observable.just(t);
        });
    }
}
