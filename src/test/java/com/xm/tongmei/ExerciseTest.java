/*
 * Robolectric tests of the exercise drill. Before each test the shared driver signs in, and the
 * tests then start the drill for category 4111 directly or reach drills through the exercise tab,
 * checking the screen by the text it shows. page() finds the fragment behind the drill's
 * ViewPager2, so taps on buttons such as the next-topic button reach the current topic and not a
 * neighbouring page the pager still holds. answer() taps options and then moves on. The tests
 * chain these calls in topic order, so each call expects the pager to sit on the topic its options
 * belong to.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A screen tall enough for every option of a topic and its answer below them. */
@Config(qualifiers = "h1600dp")
public class ExerciseTest extends AppTest {

    /**
     * Set by signIn before each test. drill() starts the drill from it, and the review test
     * returns to it.
     */
    private Activity main;

    @Before
    public void signIn() {
        main = driver.signIn("13800000000", "123456");
    }

    /** The page the drill shows now (a topic, or the answer card after the last one). */
    static View page(Activity drill) {
        ViewPager2 pager = drill.findViewById(R.id.vp_exercise);
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, which by
        // default is its position, so current item 1 is found under the tag "f1".
        return ((FragmentActivity) drill).getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getCurrentItem()).getView();
    }

    /** Opens the drill of 安全生产法: its single, multiple and judgement topic, in that order. */
    private Activity drill() {
        ExerciseActivity.start(main, false, false, 4111, "安全生产法");
        Activity drill = driver.awaitNext();
        // The counter reads current/total. Here 1/3 shows that the three topics have loaded and
        // the drill sits on the first.
        assertTrue(driver.awaitText("1/3"));
        return drill;
    }

    private void answer(Activity drill, String... options) {
        for (String option : options) {
            driver.clickText(page(drill), option);
        }
        // Pressed after all options are tapped. On the last topic this turns the pager to the
        // answer card.
        driver.clickText(page(drill), "下一题");
    }

    @Test
    public void exerciseTabListsThreeLevelsAndOpensDrills() {
        driver.click(R.id.tv_exercise);
        assertTrue(driver.awaitText("安全生产知识题库"));
        // The description is checked as one comma-separated run, so these entries must appear next
        // to each other and in this order.
        assertTrue(AppDriver.describe(main).contains("安全生产, 机电运输, 法律法规, 事故预防, 安全生产知识题库, 安全生产法, 煤矿安全规程"));
        driver.clickText("事故预防");
        assertTrue(driver.awaitText("顶板管理"));
        driver.clickText("顶板管理");
        Activity drill = driver.awaitNext();
        assertTrue(driver.awaitText("1/3"));
        // The drill takes its title from the third-level entry that was tapped.
        assertEquals("顶板管理", ((TextView) drill.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void drillCountsUpRefusesUnansweredThenGradesAndContinues() {
        Activity drill = drill();
        TextView clock = drill.findViewById(R.id.tv_time);
        // The clock counts up from zero. A value from 0:00:01 to 0:00:09 shows it started and has
        // ticked at least once.
        assertTrue(driver.await(() -> clock.getText().toString().matches("0:00:0[1-9]")));
        // Submitting from the answer card while topics are still unanswered is refused with a
        // toast.
        driver.click(R.id.iv_table);
        driver.clickText("提交");
        assertEquals("还有未达题", AppDriver.toast());

        // Cell 1 of the answer card jumps back to topic 1, whose analysis panel is then opened and
        // closed.
        driver.clickText("1");
        driver.click(R.id.tv_look);
        assertTrue(AppDriver.describe(drill).contains("答案解析"));
        driver.click(R.id.iv_close);
        // A single choice keeps the last option tapped; a multiple choice is right in any order.
        answer(drill, "领导责任", "全面责任");
        // Refused again with topic 1 answered (and counted): the result counts only the real submit.
        driver.click(R.id.iv_table);
        driver.clickText("提交");
        assertEquals("还有未达题", AppDriver.toast());
        // Cell 2 opens topic 2. One option is tapped twice, so it ends unselected, and the topic
        // still grades as right.
        driver.clickText("2");
        answer(drill, "发现直接危及人身安全的紧急情况时停止作业", "了解作业场所危险因素的知情权",
                "擅自调换工作岗位", "拒绝违章指挥和强令冒险作业", "擅自调换工作岗位");
        // Stepping back and forward shows the counter follows the pager, and the next answer()
        // acts on topic 3.
        driver.clickText(page(drill), "上一题");
        assertEquals("2/3", ((TextView) drill.findViewById(R.id.tv_num)).getText().toString());
        driver.clickText(page(drill), "下一题");
        answer(drill, "错误");
        // With all three topics answered the submit goes through, and the result reports three
        // right.
        driver.clickText("提交");
        assertTrue(driver.awaitText("您此次练习共答对3题"));

        // Continuing returns the drill to topic 1, with the result text gone.
        driver.clickText("继续答题");
        assertTrue(driver.awaitText("1/3"));
        assertFalse(AppDriver.describe(drill).contains("您此次练习"));
    }

    @Test
    public void drillReviewShowsTheKeptAnswersAndMarksTheWrongOnes() {
        Activity drill = drill();
        // Topic 1 gets the option the other test replaces, and topic 2 misses one of its three
        // options, so only topic 3 is right: one right in total.
        answer(drill, "领导责任");
        answer(drill, "了解作业场所危险因素的知情权", "拒绝违章指挥和强令冒险作业");
        answer(drill, "错误");
        driver.clickText("提交");
        assertTrue(driver.awaitText("您此次练习共答对1题"));
        driver.clickText("退出练习");
        // Leaving from the result finishes the drill activity.
        assertTrue(drill.isFinishing());

        driver.returnTo(main);
        driver.click(R.id.tv_mine);
        assertTrue(driver.awaitText("练习记录"));
        driver.clickText("练习记录");
        driver.awaitNext();
        // The record line sums up the drill just done: three topics, one right.
        assertTrue(driver.awaitText("共3题，答对1题"));
        driver.clickText("安全生产法");
        Activity review = driver.awaitNext();
        // The review hides its pages until it has turned to the answer card (500 ms).
        assertTrue(driver.await(() -> {
            // Advances the paused main looper 100 ms on each poll, so the review's 500 ms delay
            // can run out.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return AppDriver.describe(review).contains("您此次练习共答对1题");
        }));
        RecyclerView card = review.findViewById(R.id.rv_submit);
        // Topic n sits at adapter position n. The wrong topics 1 and 2 are selected, and the right
        // topic 3 is not.
        for (int topic = 1; topic <= 3; topic++) {
            View cell = card.findViewHolderForAdapterPosition(topic).itemView.findViewById(R.id.tv_value);
            assertEquals(topic < 3, cell.isSelected());
        }
        // Tapping card cell 2 shows topic 2 with its key.
        driver.clickText("2");
        assertTrue(driver.awaitText("正确答案：ABC"));
        // The analysis is HTML in a WebView, so it is read through AppDriver.html rather than as
        // TextView text.
        WebView analysis = page(review).findViewById(R.id.tv_answer);
        assertTrue(AppDriver.html(analysis).contains("拒绝权"));
    }
}
