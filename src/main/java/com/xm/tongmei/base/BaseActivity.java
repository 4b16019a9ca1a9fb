/*
 * Generic activity shell that wraps a subclass's view binding in a shared base layout holding a
 * toolbar, a lazily inflated loading view and a lazily inflated error view. onCreate builds the
 * subclass binding and hands its root to the overridden setContentView, which installs the base
 * layout and then runs the setup hooks in a fixed order. The view model's mIsShowLoading value (0,
 * 1 or 2) drives which of loading, content or error is visible, and tapping the error view reruns
 * the request hook. Resources are always returned with a default configuration, so the system font
 * scale is not applied.
 */
package com.xm.tongmei.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.ActivityBaseBinding;
import com.xm.tongmei.ui.TitleToolBar;
import com.xm.tongmei.utils.ClassUtil;

public abstract class BaseActivity<VM extends BaseViewModel
        , SV extends ViewBinding> extends AppCompatActivity {


    protected VM mViewModel;
    protected SV mBinding;
    protected ImmersionBar mImmersionBar;
    private ActivityBaseBinding mBaseBinding;
    private View mLoading;
    private AnimationDrawable mAnimationDrawable;
    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before setContentView runs, because setContentView reads mBinding
        // to place its root inside the base container.
        mBinding = crateView(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
    }


    @Override
    public void setContentView(View view) {
        // Replaces the whole window content with the base layout; the subclass root is then added
        // to its container, filling it in both directions.
        mBaseBinding = ActivityBaseBinding.inflate(this.getLayoutInflater());
        getWindow().setContentView(mBaseBinding.getRoot());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        mBinding.getRoot().setLayoutParams(params);
        mBaseBinding.container.addView(this.mBinding.getRoot());
        // Hook order matters: the view model is ready before init, and initRequest runs last so
        // the loading observer is already attached when a request first sets mIsShowLoading.
        initStatusBar();
        initViewModel();
        init();
        initListener();
        initRequest();
    }


    protected void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.colorWhite)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * When ClassUtil.getViewModel gives null, mViewModel stays null and no loading observer is
     * registered, so the shell never switches views by itself.
     */
    private void initViewModel() {
        Class viewModelClass = ClassUtil.getViewModel(this);
        if (null != viewModelClass) {
            // Scoped to this activity, so the same instance is returned after a configuration
            // change.
            mViewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
        if (mViewModel != null) {
            // The values match BaseViewModel: showLoadingView posts 0, showContent 1, showError 2;
            // any other value is ignored.
            mViewModel.mIsShowLoading.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    // 0 加载中, 1 内容, 2 错误
                    switch (integer) {
                        case 0:
                            showLoading();
                            break;
                        case 1:
                            showContentView();
                            break;
                        case 2:
                            showError();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    protected abstract void init();

    protected void initListener() {
    }

    /**
     * Also rerun by onRefresh when the user taps the error view.
     */
    protected abstract void initRequest();

    @NonNull
    protected abstract SV crateView(@Nullable Bundle savedInstanceState);

    protected void setToolBar(String text) {
        mBaseBinding.toolbar.setTitle(text);
    }

    protected void hideToolbar() {
        mBaseBinding.toolbar.setVisibility(View.GONE);
    }

    protected TitleToolBar getToolBar() {
        return mBaseBinding.toolbar;
    }

    /**
     * 显示加载中界面
     */
    protected void showLoading() {
        // A ViewStub can be inflated only once, so the first call inflates and caches the view and
        // later calls just make it visible again; img_progress must hold an AnimationDrawable for
        // the cast to succeed.
        if (mLoading == null) {
            mLoading = mBaseBinding.vsLoading.inflate();
            ImageView view = mLoading.findViewById(R.id.img_progress);
            mAnimationDrawable = (AnimationDrawable) view.getDrawable();
        } else {
            mLoading.setVisibility(View.VISIBLE);
        }
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        if (mBinding.getRoot().getVisibility() != View.GONE)
            mBinding.getRoot().setVisibility(View.GONE);
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示数据内容界面
     */
    protected void showContentView() {
        if (mLoading != null && mLoading.getVisibility() != View.GONE) {
            mLoading.setVisibility(View.GONE);
        }
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mBinding.getRoot().getVisibility() != View.VISIBLE)
            mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误界面
     */
    protected void showError() {
        if (mLoading != null && mLoading.getVisibility() != View.GONE) {
            mLoading.setVisibility(View.GONE);
        }
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        // The whole error view is the click target; a tap calls onRefresh, which by default reruns
        // initRequest.
        if (mErrorView == null) {
            mErrorView = mBaseBinding.vsErrorRefresh.inflate();
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        } else {
            mErrorView.setVisibility(View.VISIBLE);
        }
        if (mBinding.getRoot().getVisibility() != View.GONE)
            mBinding.getRoot().setVisibility(View.GONE);
    }

    protected void onRefresh() {
        initRequest();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources resets the configuration again, so a changed system font scale (say
        // 1.3) goes back to 1.
        if (newConfig.fontScale != 1) {
            getResources();
        }
    }

    /**
     * An Integer is taken as a string resource id; values of any other type show nothing.
     */
    public void showToast(Object msg) {
        if (msg instanceof Integer) {
            ToastUtils.showShort((Integer) msg);
        } else if (msg instanceof String) {
            ToastUtils.showShort((String) msg);
        } else if (msg instanceof CharSequence) {
            ToastUtils.showShort((CharSequence) msg);
        }
    }

    @Override
    public Resources getResources() {
        // Every call resets the whole configuration to defaults, fontScale included, before
        // returning the resources.
        Resources res = super.getResources();
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//重置
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
        return res;
    }
}
