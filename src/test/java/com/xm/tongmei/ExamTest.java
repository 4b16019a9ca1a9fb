/*
 * Checks the exam tab: each exam's status button, the rules page that opens an exam, answering and
 * submitting from the answer card, answers saved across leaving, the hand-in when time runs out,
 * and statuses that follow time moved forward with server.passTime. Each test starts signed in on
 * the exam tab with main holding that Activity; openExam and leave keep main's lifecycle as
 * Android would, stopped while the exam covers it and restarted on return, which reloads the list.
 * buttons() needs a view holder for every row, which the tall h1600dp screen gives room for.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.home.view.activity.ContentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Exam 1 (open now, 60 minutes) has singles 1 4 7 10 13 16 (B B B A A A), multiples 2 5 8 11 and
 * judgements 3 6 9 12 15 18 (B A A B A B), 5, 10 and 5 points; exam 2 opens tomorrow, exam 3 has ended.
 */
@Config(qualifiers = "h1600dp")
public class ExamTest extends AppTest {

    private Activity main;

    @Before
    public void signIn() {
        main = driver.signIn("13800000000", "123456");
        driver.click(R.id.tv_exam);
        assertTrue(driver.awaitText("开始答题"));
    }

    /**
     * Reads each row's button as its text plus "+" when enabled or "-" when not, joined by spaces,
     * e.g. "开始答题+ 未开始- 考试结束-".
     */
    private String buttons() {
        RecyclerView list = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("ExamFragment").getView().findViewById(R.id.rv_base);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView button = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn_send);
            shown.append(button.getText()).append(button.isEnabled() ? "+ " : "- ");
        }
        return shown.toString().trim();
    }

    /** Taps the exam's button, starts on the rules and waits for the first topic. */
    private Activity openExam(String button) {
        driver.clickText(button);
        driver.awaitNext();
        // The rules page covers main, so main is stopped; returnTo later restarts it, which needs
        // a stopped Activity.
        driver.stop(main);
        driver.click(R.id.iv_start);
        Activity exam = driver.awaitNext();
        // The counter 1/16 shows once the topics have loaded.
        assertTrue(driver.awaitText("1/16"));
        return exam;
    }

    /** Leaves the exam by its back arrow, back to the list as it reloads. */
    private void leave(String expectedButton) {
        driver.click(R.id.iv_black);
        driver.returnTo(main);
        assertTrue(driver.awaitText(expectedButton));
    }

    @Test
    public void examListShowsEachStatusAndTheZoneShowsItsCategory() {
        assertEquals("开始答题+ 未开始- 考试结束-", buttons());
        driver.clickText("开始答题");
        Activity rules = driver.awaitNext();
        assertTrue(driver.await(() -> AppDriver.html(rules.findViewById(R.id.webview)).contains("考试规则")));

        SperchBean.secondBean.ThirdBean law = new SperchBean.secondBean.ThirdBean();
        law.category_id = 111;
        ContentActivity.start(rules, law, ContentActivity.KEY_EXAM);
        Activity zone = driver.awaitNext();
        assertTrue(driver.awaitText("开始答题"));
        assertFalse(AppDriver.describe(zone).contains("机电运输专项考试"));
    }

    @Test
    public void examIsTakenFromTheRulesAndSubmittedFromTheAnswerCard() {
        Activity exam = openExam("开始答题");
        TextView clock = exam.findViewById(R.id.tv_time);
        assertTrue(driver.await(() -> clock.getText().toString().startsWith("0:59:5")));
        for (int topic = 1; topic <= 16; topic++) {
            // split("") gives one tap per letter: "CAB" taps C, A, then B; each option shows as
            // its letter and two spaces.
            for (String key : (topic == 1 ? "B" : topic == 7 ? "CAB" : "A").split("")) {
                driver.clickText(ExerciseTest.page(exam), key + "  ");
            }
            driver.clickText(ExerciseTest.page(exam), "下一题");
        }
        driver.clickText("提交");
        // Singles 1 10 13 16, multiple 2 (in any order), judgements 6 9 15.
        assertTrue(driver.awaitText("考试完成，得分45分"));
        driver.clickText("确定");
        assertTrue(exam.isFinishing());
        driver.returnTo(main);
        // The list reloads on return and exam 1 is now finished and disabled.
        assertTrue(driver.await(() -> buttons().startsWith("已完成-")));
    }

    @Test
    public void savedAnswersResumeAndTimeUpSubmitsThem() {
        long started = System.currentTimeMillis();
        Activity exam = openExam("开始答题");
        driver.clickText(ExerciseTest.page(exam), "B  ");
        leave("继续答题");

        // About 8 s of the 60 minutes left.
        server.passTime(3600 - 8 - (int) ((System.currentTimeMillis() - started) / 1000));
        exam = openExam("继续答题");
        TextView clock = exam.findViewById(R.id.tv_time);
        assertTrue(driver.await(() -> clock.getText().toString().matches("0:00:0[1-9]")));
        driver.click(R.id.iv_table);
        RecyclerView card = exam.findViewById(R.id.rv_submit);
        // Position 1 of the answer card is selected, so the B saved before leaving came back.
        View first = card.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_value);
        assertTrue(first.isSelected());
        // Nothing is submitted by hand: running out of time hands in the saved B on topic 1, worth
        // 5.
        assertTrue(driver.awaitText("考试完成，得分5分"));
    }

    @Test
    public void statusFollowsTheTimeWindowAndProgress() {
        openExam("开始答题");
        leave("继续答题");
        // Past the user's 60 minutes (and the grace) the started exam is handed in.
        server.passTime(63 * 60);
        // backTo stops main again and restarts it, so the list reloads under the new time.
        driver.backTo(main);
        assertTrue(driver.await(() -> buttons().equals("已完成- 未开始- 考试结束-")));

        // A list shown before the window closes still offers the exam; the server refuses it.
        server.passTime(1440 * 60 - 63 * 60);
        driver.backTo(main);
        assertTrue(driver.await(() -> buttons().equals("已完成- 开始答题+ 考试结束-")));
        // The list is not reloaded after this jump, so the button stays enabled.
        server.passTime(181 * 60);
        driver.clickText("开始答题");
        assertTrue(driver.await(() -> "考试时间已过".equals(AppDriver.toast())));
    }
}
