/*
 * Counterpart of BaseObserver for a ResourceSubscriber, with flags that control the loading and
 * error views. Loading is shown in onStart when the subscription begins, not in the constructor. A
 * successful BaseBean reaches onSuccess whole, and a failed one toasts its message. onError picks
 * a reaction by exception type and then shows the error view if mIsShowError is set.
 */
package com.xm.tongmei.http.rx;

import android.text.TextUtils;

import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.http.net.ApiException;
import com.xm.tongmei.http.net.LoginException;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class BaseSubscriber<T> extends ResourceSubscriber<T> {
    private boolean mIsShowLoading = true;
    private boolean mIsShowError = true;

    /**
     * onError and onStart check it for null, but onNext and onFail dereference it directly, so
     * beans can only be delivered with a non-null view model.
     */
    private BaseViewModel mViewModel;

    public BaseSubscriber(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public BaseSubscriber(BaseViewModel viewModel, boolean isShowLoading) {
        this.mViewModel = viewModel;
        this.mIsShowLoading = isShowLoading;
    }

    public BaseSubscriber(BaseViewModel viewModel, boolean isShowLoading, boolean isShowError) {
        this.mViewModel = viewModel;
        this.mIsShowLoading = isShowLoading;
        this.mIsShowError = isShowError;
    }

    @Override
    public void onError(Throwable e) {
        if (mViewModel != null) {
            // ApiException shows its own message, LoginException opens login with no toast, and
            // anything else is mapped to text by ExceptionHandle.
            if (e instanceof ApiException) {
                mViewModel.showToast(e.getMessage());
            } else if (e instanceof LoginException) {
                mViewModel.showLogin();
            } else {
                mViewModel.showToast(ExceptionHandle.handleException(e));
            }
            // This runs after all three branches, so a login error also switches to the error view
            // unless the flag is off.
            if (mIsShowError) {
                mViewModel.showError();
            }
        }
    }

    @Override
    public void onNext(T o) {
        if (o instanceof BaseBean) {
            BaseBean baseResponse = (BaseBean) o;
            if (baseResponse.isSuccess()) {
                mViewModel.showContent();
                // The whole bean is passed as T, so subclasses read its data field themselves, as
                // the exam view models do.
                onSuccess(o);
            } else {
                // A failed bean shows the content again with the toast, so the user can correct
                // the input; unlike onError, it never shows the error view.
                mViewModel.showContent();
                onFail(baseResponse.msg);
            }
        }
    }

    /**
     * Private, so subclasses cannot change how a failed bean is handled.
     */
    private void onFail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            mViewModel.showToast("返回错误 + onFail");
        } else {
            mViewModel.showToast(msg);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onStart() {
        if (mViewModel != null && mIsShowLoading) {
            mViewModel.showLoadingView();
        }
        // super.onStart must still run because ResourceSubscriber issues its upstream request
        // there; without it no items would arrive.
        super.onStart();
    }

    protected abstract void onSuccess(T t);
}
