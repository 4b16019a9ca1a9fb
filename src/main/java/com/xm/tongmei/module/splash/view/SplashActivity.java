/*
 * Holds the splash screen for three seconds and then opens the main screen or the login screen.
 * init hides the toolbar and, on Android 6.0 and later, requests storage and camera permissions
 * when any is missing. Every branch, whether granted, denied, already granted or below 6.0, ends
 * in jumpNext. jumpNext picks the target from the stored user info, and jumpActivity starts it
 * after the delay and finishes the splash.
 */
package com.xm.tongmei.module.splash.view;

import static com.blankj.utilcode.util.PermissionUtils.isGranted;
import static com.blankj.utilcode.util.PermissionUtils.permission;

import android.Manifest;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils.FullCallback;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivitySplashBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.login.view.LoginActivity;
import com.xm.tongmei.module.main.view.MainActivity;
import com.xm.tongmei.module.splash.model.SplashViewModel;

import java.util.List;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    /**
     * isGranted checks that all of these are held; if even one is missing, the whole list is
     * requested.
     */
    private static final String[] REQUIRED_PERMISSION_LIST = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    @Override
    protected ActivitySplashBinding crateView(Bundle savedInstanceState) {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        // Below Android 6.0, permissions are granted at install time, so there is nothing to ask
        // for at run time.
        if (VERSION.SDK_INT < VERSION_CODES.M) {
            jumpNext();
        } else if (!isGranted(REQUIRED_PERMISSION_LIST)) {
            permission(REQUIRED_PERMISSION_LIST)
                    .callback(new FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            jumpNext();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // On denial the toast is shown and the app moves on without them.
                            showToast("拒绝权限可能有些功能不能使用");
                            jumpNext();
                        }
                    })
                    .rationale(new OnRationaleListener() {
                        @Override
                        public void rationale(@NonNull UtilsTransActivity activity, @NonNull ShouldRequest shouldRequest) {
                            // When a rationale would be shown, the request is asked again; its
                            // callback moves on either way.
                            shouldRequest.again(true);
                        }
                    })
                    .request();
        } else {
            jumpNext();
        }
    }

    private void jumpNext() {
        UserInfoBean userInfo = mViewModel.getUserInfo();
        // A null from getUserInfo sends the user to login; any stored user info goes straight to
        // the main screen.
        if (userInfo != null) {
            jumpActivity(MainActivity.class);
        } else {
            jumpActivity(LoginActivity.class);
        }
    }

    private void jumpActivity(Class targetClass) {
        // The 3000 ms delay is how long the splash stays on screen. The Handler is created on the
        // thread running init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(targetClass);
                // The splash finishes after the target starts, so pressing back from the target
                // does not return to it.
                finish();
            }
        }, 3000);
    }

    @Override
    protected void initRequest() {

    }
}
