/*
 * Hosts the four bottom tabs of the main screen, each backed by a fragment placed in the fl_main
 * container. A tab click reapplies status bar settings and calls switchFragment, which marks the
 * tab views, hides every fragment made so far and either adds the chosen one on first use or shows
 * it again, all in one transaction. The fragment fields start null and double as the record of
 * which tabs are attached. Leaving by back press needs two presses within two seconds.
 */
package com.xm.tongmei.module.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityMainBinding;
import com.xm.tongmei.module.exam.view.fragment.ExamFragment;
import com.xm.tongmei.module.exercise.view.fragment.ExerciseFragment;
import com.xm.tongmei.module.home.view.fragment.HomeFragment;
import com.xm.tongmei.module.main.model.MainViewModel;
import com.xm.tongmei.module.mine.view.fragment.MineFragment;

/**
 * 主页Activity
 *
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    private FragmentManager mFragmentManager;
    private HomeFragment mHomeFragment;
    private MineFragment mMineFragment;
    private ExerciseFragment mExerciseFragment;
    private ExamFragment mExamFragment;
    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press always
     * shows it.
     */
    private long firstBackTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected ActivityMainBinding crateView(Bundle savedInstanceState) {
        // Drop saved fragment state so restored fragments are not duplicated
        if (savedInstanceState != null) {
            // Both the support-library and platform keys are cleared, since after recreation the
            // fragment fields are null and switchFragment would add new instances beside any
            // restored ones.
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
        }
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init();

        mFragmentManager = getSupportFragmentManager();
        // Shows the home tab at start; it must come after mFragmentManager is set, because
        // switchFragment uses it.
        switchFragment(0);

        // Each tab reapplies its own status bar settings before switching, because the mine tab
        // changes them; the other three use a transparent bar with dark icons and no fitting to
        // system windows.
        mBinding.tvHome.setOnClickListener(v -> {
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false).init();
            switchFragment(0);
        });

        mBinding.tvExercise.setOnClickListener(v -> {
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false).init();
            switchFragment(1);
        });

        mBinding.tvExam.setOnClickListener(v -> {
            mImmersionBar.transparentStatusBar()
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false).init();
            switchFragment(2);
        });

        mBinding.tvMine.setOnClickListener(v -> {
            // The mine tab alone uses a solid colored bar with light icons and fits its content to
            // the system windows.
            mImmersionBar.statusBarColor(R.color.colorF55)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true).init();
            switchFragment(3);
        });
    }

    @Override
    protected void initRequest() {

    }

    /**
     * Marks exactly one tab's text and icon as selected; an index outside 0 to 3 clears them all.
     */
    private void switchView(int index) {
        mBinding.tvHome.setSelected(index == 0);
        mBinding.ivHome.setSelected(index == 0);
        mBinding.tvExercise.setSelected(index == 1);
        mBinding.ivExercise.setSelected(index == 1);
        mBinding.tvExam.setSelected(index == 2);
        mBinding.ivExam.setSelected(index == 2);
        mBinding.tvMine.setSelected(index == 3);
        mBinding.ivMe.setSelected(index == 3);
    }

    /**
     * Example: home is shown and exam is tapped for the first time, so home is hidden and a new
     * exam fragment is added with its class name as tag; tapping home later hides both and shows
     * the existing home fragment without recreating it.
     */
    private void switchFragment(int index) {
        switchView(index);
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        // An index outside 0 to 3 matches no case, so the transaction only hides fragments and
        // nothing is shown.
        switch (index) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = HomeFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_main, mHomeFragment, HomeFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(mHomeFragment);
                }
                break;
            case 1:
                if (mExerciseFragment == null) {
                    mExerciseFragment = ExerciseFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_main, mExerciseFragment, ExerciseFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(mExerciseFragment);
                }
                break;
            case 2:
                if (mExamFragment == null) {
                    mExamFragment = ExamFragment.newInstance(null);
                    fragmentTransaction.add(R.id.fl_main, mExamFragment, ExamFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(mExamFragment);
                }
                break;
            case 3:
                if (mMineFragment == null) {
                    mMineFragment = MineFragment.newInstance();
                    fragmentTransaction.add(R.id.fl_main, mMineFragment, MineFragment.class.getSimpleName());
                } else {
                    fragmentTransaction.show(mMineFragment);
                }
                break;

        }
        fragmentTransaction.commit();
    }

    /**
     * Only fragments already created are hidden; a null field means that tab was never opened.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mHomeFragment != null) fragmentTransaction.hide(mHomeFragment);
        if (mExerciseFragment != null) fragmentTransaction.hide(mExerciseFragment);
        if (mExamFragment != null) fragmentTransaction.hide(mExamFragment);
        if (mMineFragment != null) fragmentTransaction.hide(mMineFragment);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms with firstBackTime 0 shows the hint and stores 10000; a
        // press at 11500 falls within 2000 ms and exits through the default handling, while one at
        // 12500 would show the hint again.
        if (secondTime - firstBackTime > 2000) {
            showToast("再次点击退出应用");
            firstBackTime = secondTime;
        } else {
            super.onBackPressed();
        }
    }
}
