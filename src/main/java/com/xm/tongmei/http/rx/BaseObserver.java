/*
 * Wraps an RxJava request so that it drives the view states of a BaseViewModel. The
 * single-argument constructor shows the loading view right away, and the two-argument one shows it
 * only when the flag asks for it. Each subscription's Disposable is passed to the view model. A
 * BaseBean that succeeds switches to content and hands its data to onSuccess, while a failed bean
 * shows the error view and goes to onFail. Stream errors show the error view with a toast from
 * ExceptionHandle.
 */
package com.xm.tongmei.http.rx;

import android.text.TextUtils;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    private boolean mIsShowLoading = true;

    private final BaseViewModel mViewModel;

    /**
     * Loading is shown at construction, before any subscription, so building the observer already
     * changes the view; the view model must be non-null here.
     */
    public BaseObserver(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        viewModel.showLoadingView();
    }

    public BaseObserver(BaseViewModel viewModel, boolean isShowLoading) {
        this.mIsShowLoading = isShowLoading;
        this.mViewModel = viewModel;

        if (mIsShowLoading) viewModel.showLoadingView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        mViewModel.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        if (mViewModel != null) {
            mViewModel.showError();
            mViewModel.showToast(ExceptionHandle.handleException(e));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T o) {
        // A value that is not a BaseBean triggers no callback and no view change, so the loading
        // view stays as it was.
        if (o instanceof BaseBean) {
            BaseBean baseResponse = (BaseBean) o;
            if (baseResponse.isSuccess()) {
                mViewModel.showContent();
                // Subclasses get the unwrapped data field, not the bean itself.
                onSuccess(baseResponse.data);
            } else {
                mViewModel.showError();
                onFail(baseResponse.msg);
            }
        }
    }

    protected abstract void onSuccess(Object o);

    /**
     * Overridable default that toasts the server message, or fixed fallback text when msg is null
     * or empty.
     */
    protected void onFail(String msg) {
        if (mViewModel != null) {
            if (TextUtils.isEmpty(msg)) {
                mViewModel.showToast("返回错误");
            } else {
                mViewModel.showToast(msg);
            }
        }
    }
}
