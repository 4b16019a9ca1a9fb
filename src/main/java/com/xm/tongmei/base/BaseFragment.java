/*
 * Generic fragment shell, the counterpart of BaseActivity: the subclass binding is placed inside a
 * base layout that also holds ViewStubs for loading and error views. The content starts hidden and
 * is only shown when the view model posts 1 to mIsShowLoading. onActivityCreated attaches the view
 * model and its observer, then the first onResume after each view creation runs loadData,
 * loadListener and loadRequest once. onDestroyView resets the first-visible flag and drops the
 * cached loading and error views, so a recreated view starts fresh.
 */
package com.xm.tongmei.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.FragmentBaseBinding;
import com.xm.tongmei.utils.ClassUtil;

public abstract class BaseFragment<VM extends BaseViewModel
        , SV extends ViewBinding> extends Fragment {

    protected VM mViewModel;
    protected SV mBinding;

    private FragmentBaseBinding mBaseBinding;

    private AnimationDrawable mAnimationDrawable;
    protected boolean mIsFirstVisible = true;
    private View loadingView, errorView;

    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context fails the cast.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container argument is not used; the base root is what the fragment returns, with the
        // subclass root added as a full-size child.
        mBaseBinding = FragmentBaseBinding.inflate(getLayoutInflater());
        mBinding = createViewBinding();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        mBinding.getRoot().setLayoutParams(params);
        mBaseBinding.getRoot().addView(mBinding.getRoot());
        // Hidden until showContentView runs, so a fragment whose view model never posts 1 shows no
        // content.
        mBinding.getRoot().setVisibility(View.GONE);
        return mBaseBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes the next onResume reload data for the new view hierarchy, and
        // the next loading or error view is inflated in it.
        mIsFirstVisible = true;
        loadingView = errorView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after view creation loads; returning from another screen resumes
        // without reloading.
        if (mIsFirstVisible) {
            //第一次可见
            onVisible();
            mIsFirstVisible = false;
        }
    }

    /**
     * fragment onResume后
     */
    protected void onVisible() {
        // Data setup first, then listeners, then the network request that may post loading states.
        loadData();
        loadListener();
        loadRequest();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView and before onResume, so mBaseBinding exists
        // for the observer and mViewModel is set before loadData.
        initViewModel();
    }


    private void initViewModel() {
        Class viewModelClass = ClassUtil.getViewModel(this);
        if (null != viewModelClass) {
            // Scoped to this fragment, so it is a separate instance from the host activity's view
            // model.
            mViewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
        if (mViewModel != null) {
            // Observed with the view as owner, so the observer goes with this fragment's view.
            mViewModel.mIsShowLoading.observe(getViewLifecycleOwner(), integer -> {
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
            });
        }
    }

    protected abstract void loadData();

    protected void loadListener() {
    }

    protected abstract void loadRequest();

    @NonNull
    protected abstract SV createViewBinding();


    protected void onRefresh() {
        loadRequest();
    }

    /**
     * 显示加载中界面
     */
    protected void showLoading() {
        // The ViewStub inflates once per view hierarchy; the cached view is reused until
        // onDestroyView clears it.
        if (loadingView == null) {
            loadingView = mBaseBinding.vsLoading.inflate();
            ImageView view = loadingView.findViewById(R.id.img_progress);
            mAnimationDrawable = (AnimationDrawable) view.getDrawable();
        } else {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        if (mBinding.getRoot().getVisibility() != View.GONE)
            mBinding.getRoot().setVisibility(View.GONE);
        if (errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示数据内容界面
     */
    protected void showContentView() {
        // Shows content first, then hides the loading and error views and stops the animation.
        if (mBinding.getRoot().getVisibility() != View.VISIBLE)
            mBinding.getRoot().setVisibility(View.VISIBLE);
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示错误界面
     */
    protected void showError() {
        if (errorView == null) {
            errorView = mBaseBinding.vsErrorRefresh.inflate();
            // A tap anywhere on the error view calls onRefresh, which by default reruns
            // loadRequest.
            errorView.setOnClickListener(v -> onRefresh());
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null && loadingView.getVisibility() != View.GONE) {
            loadingView.setVisibility(View.GONE);
        }
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        if (mBinding.getRoot().getVisibility() != View.GONE)
            mBinding.getRoot().setVisibility(View.GONE);
    }




    public void setAdapter(RecyclerView mRecyclerView, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter mAdapter) {
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }


    public void showToast(String messge) {
        ToastUtils.showShort(messge);
    }

    /**
     * Returns an empty string by default.
     */
    public String getTitleChar() {
        return "";
    }
}
