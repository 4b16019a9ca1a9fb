/*
 * A smoke test that signs in, visits every main tab, and then starts each screen of the app in
 * turn from the main activity with sample arguments. For each screen it checks that the screen
 * opens and is not destroyed after a pause. The ActivityFragment-based screens (special, content
 * and exercise) must also show at least one BaseFragment, counted by shownFragments. The starts
 * list holds each screen's own start method as a Consumer of Context, so a screen is added by
 * adding one entry with its arguments.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xm.tongmei.module.exam.view.activity.ExamRulesActivity;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.module.home.bean.HomeBean;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.home.view.activity.ContentActivity;
import com.xm.tongmei.module.home.view.activity.SearchActivity;
import com.xm.tongmei.module.home.view.activity.SpecialActivity;
import com.xm.tongmei.module.login.view.ForgetActivity;
import com.xm.tongmei.module.login.view.RegisteredActivity;
import com.xm.tongmei.module.login.view.ResetActivity;
import com.xm.tongmei.module.main.view.MainActivity;
import com.xm.tongmei.module.mine.view.activity.ChangeNameActivity;
import com.xm.tongmei.module.mine.view.activity.ChangePhoneActivity;
import com.xm.tongmei.module.mine.view.activity.ExerciseRecordActivity;
import com.xm.tongmei.module.mine.view.activity.GradesInquireActivity;
import com.xm.tongmei.module.mine.view.activity.LearningRecordActivity;
import com.xm.tongmei.module.mine.view.activity.MeInfoActivity;
import com.xm.tongmei.module.mine.view.activity.MessageActivity;
import com.xm.tongmei.module.mine.view.activity.NewPasswordActivity;
import com.xm.tongmei.module.mine.view.activity.NewsNoticeActivity;
import com.xm.tongmei.module.mine.view.activity.NoticeActivity;
import com.xm.tongmei.module.mine.view.activity.SettingActivity;
import com.xm.tongmei.module.mine.view.activity.VerifyActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class ScreensTest extends AppTest {

    @Test
    public void everyActivityAndItsFragmentsOpen() {
        Activity main = driver.signIn("13800000000", "123456");
        assertEquals(MainActivity.class, main.getClass());
        // Home comes last, so the visit ends on the tab it began with. Each pause lets the tab's
        // fragment load.
        for (int tab : new int[]{R.id.tv_exercise, R.id.tv_exam, R.id.tv_mine, R.id.tv_home}) {
            driver.click(tab);
            driver.pause(1500);
        }
        // Four tabs, each added once.
        assertEquals(4, shownFragments(main).size());

        // Sample beans carrying only an id and a name, used as the arguments of the special,
        // content and exercise screens.
        HomeBean.ClassifyBean zone = new HomeBean.ClassifyBean();
        zone.category_id = 1;
        zone.name = "安全生产";
        SperchBean.secondBean.ThirdBean third = new SperchBean.secondBean.ThirdBean();
        third.category_id = 111;
        third.name = "煤矿安全规程";
        // Screens that need arguments are wrapped in lambdas. The paired ArticleActivity,
        // ContentActivity and ExerciseActivity entries start the same screen with different
        // arguments.
        List<Consumer<Context>> starts = Arrays.asList(
                SearchActivity::start, NoticeActivity::start, MessageActivity::start,
                NewsNoticeActivity::start, MeInfoActivity::start, LearningRecordActivity::start,
                ExerciseRecordActivity::start, GradesInquireActivity::start,
                SettingActivity::start, ChangeNameActivity::start, NewPasswordActivity::start,
                ChangePhoneActivity::start, RegisteredActivity::start, ForgetActivity::start,
                c -> VerifyActivity.start(c, "PHONE"), c -> ResetActivity.start(c, "13800000000"),
                c -> ArticleActivity.start(c, 1, 0), c -> ArticleActivity.start(c, 1, 1),
                c -> SpecialActivity.start(c, zone),
                c -> ContentActivity.start(c, third, "FILE"),
                c -> ContentActivity.start(c, third, "EXAM"),
                c -> ExamRulesActivity.start(c, 1),
                c -> ExerciseActivity.start(c, false, false, 111, third.name),
                c -> ExerciseActivity.start(c, true, false, 1));
        for (Consumer<Context> start : starts) {
            start.accept(main);
            // Each start opens on top of main, and the driver's next activity is the new screen.
            Activity screen = driver.awaitNext();
            assertNotNull(screen);
            driver.pause(1500);
            // Still alive after the 1500 pause, which shows the screen did not close itself while
            // loading.
            assertFalse(screen.isDestroyed());
            // These three screens hold their content in fragments.
            if (screen instanceof SpecialActivity || screen instanceof ContentActivity
                    || screen instanceof ExerciseActivity) {
                assertFalse(shownFragments(screen).isEmpty());
            }
        }
    }

    private static List<Fragment> shownFragments(Activity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only added BaseFragments count, so any other fragment the manager holds is left out.
            if (f.isAdded() && f instanceof com.xm.tongmei.base.BaseFragment) {
                shown.add(f);
            }
        }
        return shown;
    }
}
