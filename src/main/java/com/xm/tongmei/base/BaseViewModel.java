/*
 * Shared view model base: holds the loading-state LiveData that BaseActivity and BaseFragment
 * observe, runs Rx requests, and stores the signed-in user through Hawk. Flowable requests go
 * through dataCompose or uploadFile and are registered in a CompositeDisposable that onCleared
 * clears. Observable requests go through execute with throttling and result handling. showLogin
 * deletes the stored user, finishes every activity and opens LoginActivity.
 */
package com.xm.tongmei.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.base.bean.BaseBean;
import com.xm.tongmei.constant.HawkConstant;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.rx.BaseObserver;
import com.xm.tongmei.http.rx.BaseSubscriber;
import com.xm.tongmei.http.rx.RxResults;
import com.xm.tongmei.http.rx.RxSchedulers;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.login.view.LoginActivity;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseViewModel extends AndroidViewModel {

    /**
     * 0 means loading, 1 content, 2 error; setValue is used, so these setters must be called on
     * the main thread.
     */
    public MutableLiveData<Integer> mIsShowLoading = new MutableLiveData<>();
    private CompositeDisposable mCompositeDisposable;
    public BaseViewModel(@NonNull Application application) {
        super(application);

    }



    /**
     * throttleFirst passes an item and then drops any that arrive within 500 ms: items at 0, 300
     * and 600 ms give 0 and 600. The observer is subscribed directly, not registered through
     * addDisposable.
     */
    protected <T> void execute(Observable<T> observable, BaseObserver<T> observer) {
        observable.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.rxOSchedulerHelper())
                .compose(RxResults.handleObservableResult())
                .subscribe(observer);
    }

    public void uploadFile(File file, boolean isShow, onUpdateList listener) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The file goes in the form field avatar under its URL-encoded name, so "my photo.jpg"
            // is sent as "my+photo.jpg".
            MultipartBody.Part formData = MultipartBody.Part.createFormData("avatar", URLEncoder.encode(
                    file.getName(), "UTF-8"), body);
            Flowable<BaseBean<String>> flowable = Api.getBaseService().uploadFile(formData);
            BaseSubscriber<BaseBean<String>> subscriber = new BaseSubscriber<BaseBean<String>>(this, isShow){
                @Override
                protected void onSuccess(BaseBean<String> data) {
                    // listener must be non-null; it receives the data field of the response.
                    listener.onUpdateSuccess(data.data);
                }
            };
            // debounce emits an item only after a one-second gap with no newer item, or when the
            // source completes.
            Disposable disposable = flowable.compose(RxSchedulers.<BaseBean<String>>rxFSchedulerHelper())
                    .debounce(1, TimeUnit.SECONDS)
                    .subscribeWith(subscriber);
                addDisposable(disposable);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    protected <T> void dataCompose(Flowable<T> data, BaseSubscriber<T> subscriber) {
        Disposable disposable = data.compose(RxSchedulers.<T>rxFSchedulerHelper())
                .debounce(1, TimeUnit.SECONDS)
                .subscribeWith(subscriber);
        addDisposable(disposable);
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily on the first request.
        if (mCompositeDisposable == null) {

            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear disposes every registered subscription but leaves the container usable.
            mCompositeDisposable.clear();
        }
    }



    public UserInfoBean getUserInfo(){
        // Hawk.get returns null when no user has been saved or after closeUserInfo.
        return Hawk.get(HawkConstant.USER_INFO);
    }

    public void closeUserInfo(){
        Hawk.delete(HawkConstant.USER_INFO);
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        Hawk.put(HawkConstant.USER_INFO, userInfo);
    }

    public void showLoadingView() {
        mIsShowLoading.setValue(0);
    }

    public void showError() {
        mIsShowLoading.setValue(2);
    }

    public void showContent() {
        mIsShowLoading.setValue(1);
    }

    public void showLogin(){
        //关闭登录和清除登录缓存
        closeUserInfo();
        // Every open activity is finished before LoginActivity starts, so back navigation cannot
        // return to a signed-in screen.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);

    }
    public void showToast(String message){
        ToastUtils.showShort(message);
    }

    /**
     * Callback for uploadFile, given the data field of a successful upload response.
     */
    public interface onUpdateList {
       void onUpdateSuccess(String data);
    }
}
