package com.xm.tongmei.http.rx;

import android.text.TextUtils;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base RxJava observer that routes BaseBean results to the view model's loading, content and error
 * states.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private boolean mIsShowLoading = true;

    private final BaseViewModel mIBaseView;

    /**
     * Always shows the loading view on construction, before any subscription.
     */
    public BaseObserver(BaseViewModel iBaseView) {
        this.mIBaseView = iBaseView;
        iBaseView.showLoadingView();
    }

    public BaseObserver(BaseViewModel iBaseView, boolean isShowLoading) {
        this.mIsShowLoading = isShowLoading;
        this.mIBaseView = iBaseView;

        if (mIsShowLoading) iBaseView.showLoadingView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the disposable with the view model lets it dispose the request with its own
        // lifetime.
        mIBaseView.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (mIBaseView != null) {
            mIBaseView.showError();
            mIBaseView.showToast(ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T o) {
        // Items that are not BaseBean are ignored, so onSuccess and onFail never run for them.
        if (o instanceof BaseBean) {
            BaseBean baseResponse = (BaseBean) o;
            if (baseResponse.isSuccess()) {
                mIBaseView.showContent();
                // Passes only the unwrapped data, not the whole bean.
                onSuccess(baseResponse.data);
            } else {
                mIBaseView.showError();
                onFail(baseResponse.msg);
            }
        }
    }

    protected abstract void onSuccess(Object o);

    protected void onFail(String msg) {
        if (mIBaseView != null) {
            // A null or empty message falls back to a generic toast.
            if (TextUtils.isEmpty(msg)) {
                mIBaseView.showToast("返回错误");
            } else {
                mIBaseView.showToast(msg);
            }
        }
    }
}
