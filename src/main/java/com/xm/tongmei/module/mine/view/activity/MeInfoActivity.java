/*
 * Shows the signed-in user's profile and lets the user change it: name, department and avatar. The
 * view model's mUser LiveData drives the display. initRequest asks for the user info, onRestart
 * re-posts the saved copy, and the observer set in initListener paints name, avatar and department
 * from whatever arrives. Tapping the avatar row opens a two-choice popup for gallery or camera.
 * The picked image goes through sendFile, which resolves a file path and uploads it. It then shows
 * the returned URL and writes it into the saved user, so onRestart and later screens see the new
 * avatar.
 */
package com.xm.tongmei.module.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.databinding.ActivityMeInfoBinding;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.mine.model.MeInfoViewModel;
import com.xm.tongmei.utils.GlideUtils;
import com.xm.tongmei.utils.PictureSelectorUtils;
import com.xm.tongmei.utils.XPopHelp;

import java.io.File;
import java.util.List;

//个人信息
public class MeInfoActivity extends BaseActivity<MeInfoViewModel, ActivityMeInfoBinding> {
    private int mIndex = 0;


    /**
     * Launches with a bare intent, so the screen reads no extras and loads everything through the
     * view model.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MeInfoActivity.class));
    }

    @Override
    protected ActivityMeInfoBinding crateView(Bundle savedInstanceState) {
        return ActivityMeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setToolBar("个人信息");
    }

    @Override
    protected void initListener() {
        // XPopHelp.showPhoto gets two click listeners: the first opens the gallery picker and the
        // second the camera, and both end in sendFile with the chosen image.
        mBinding.tvAvater.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     XPopHelp.showPhoto(MeInfoActivity.this,
                                                                        new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // The gallery pick is limited to images and to one
                                                                                // item, so the result list holds the single chosen
                                                                                // photo.
                                                                                PictureSelectorUtils.showPhone(MeInfoActivity.this,
                                                                                                               PictureMimeType.ofImage(),
                                                                                                               1,
                                                                                                               new OnResultCallbackListener<LocalMedia>() {
                                                                                                                   @Override
                                                                                                                   public void onResult(List<LocalMedia> result) {
                                                                                                                       // Only the first entry is used, which is all a limit
                                                                                                                       // of one allows. Cancelling skips sendFile, so the
                                                                                                                       // avatar stays as it was.
                                                                                                                       sendFile(result.get(0));
                                                                                                                   }

                                                                                                                   @Override
                                                                                                                   public void onCancel() {

                                                                                                                   }
                                                                                                               });
                                                                            }
                                                                        },
                                                                        new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                // Camera capture feeds the same upload path as the
                                                                                // gallery and also takes the first returned item.
                                                                                PictureSelectorUtils.showCamera(MeInfoActivity.this,
                                                                                                                new OnResultCallbackListener<LocalMedia>() {
                                                                                                                    @Override
                                                                                                                    public void onResult(List<LocalMedia> result) {
                                                                                                                        sendFile(result.get(0));
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onCancel() {

                                                                                                                    }
                                                                                                                }
                                                                                );
                                                                            }
                                                                        }
                                         );
                                                 }
                                             }

        );
        // The name row opens the nickname screen.
        mBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeNameActivity.start(MeInfoActivity.this);
            }
        });
        // Repaints all three fields on every new value, whether it comes from the load in
        // initRequest or from onRestart. The name row shows real_name and the department row shows
        // department_nam.
        mViewModel.mUser.observe(this, new Observer<UserInfoBean.UserBean>() {
                                     @Override
                                     public void onChanged(UserInfoBean.UserBean userBean) {
                                         mBinding.tvValue.setText(userBean.real_name);
                                         GlideUtils.setImageView(MeInfoActivity.this, userBean.avatar, mBinding.rivHead);
                                         mBinding.tvTissueValue.setText(userBean.department_nam);
                                     }
                                 }

        );
    }


    @Override
    protected void initRequest() {
        // Starts the user info load; nothing is shown until the mUser observer receives its
        // result.
        mViewModel.sendUserInfo();
    }

    /**
     * Back from a screen opened here (the nickname screen): the saved user carries its changes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // setValue runs on the main thread here and fires the mUser observer at once. The avatar
        // and names therefore redraw from the stored copy, including an avatar that sendFile
        // saved.
        mViewModel.mUser.setValue(mViewModel.getUserInfo().user);
    }

    /*
     * 上传文件
     */
    private void sendFile(LocalMedia localMedia) {
        File file;
        // From Android 10 (Q) on, the file is built from the picker's getAndroidQToPath. On older
        // versions getRealPath is preferred, and getPath is the fallback when it returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(localMedia.getAndroidQToPath());
        } else {
            String url = localMedia.getRealPath() == null ? localMedia.getPath() : localMedia.getRealPath();
            file = new File(url);
        }
        mViewModel.uploadFile(file, true, new BaseViewModel.onUpdateList() {
            @Override
            public void onUpdateSuccess(String url) {
                // On success the new URL is shown straight away and then persisted. The stored
                // user is read, only its avatar is replaced, and the whole object is written back,
                // so its other fields keep their saved values.
                GlideUtils.setImageView(MeInfoActivity.this, url, mBinding.rivHead);
                UserInfoBean userInfo = mViewModel.getUserInfo();
                userInfo.user.avatar = url;
                mViewModel.saveUserInfo(userInfo);
            }
        });
    }
}
