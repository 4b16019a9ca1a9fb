/*
 * Robolectric tests of the learning zone reached from the home tile. They cover its tabs of
 * topics, the three article lists each limited to one type, and the two exam actions. zone() signs
 * in, taps the tile and returns the zone activity. The driver moves on to each newly opened
 * screen, so the tests point driver.current back at the zone before every tap made from it.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.constant.HawkConstant;
import com.xm.tongmei.module.exam.view.fragment.ExamFragment;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** The learning zone: a home tile, its tabs and the five actions of each topic. */
public class LearnTest extends AppTest {

    /** Taps the home's "技术培训" tile and waits for its first topic. */
    private Activity zone() {
        driver.signIn("13800000000", "123456");
        assertTrue(driver.awaitText("技术培训"));
        driver.clickText("技术培训");
        Activity zone = driver.awaitNext();
        // The first topic's title shows the default tab has loaded.
        assertTrue(driver.awaitText("瓦斯防治专题"));
        return zone;
    }

    @Test
    public void aTileOpensTheZoneWhoseListsHoldThatTypeOfTheTopicAndOpenTheirArticles() {
        Activity zone = zone();
        String shown = AppDriver.describe(zone);
        for (String text : new String[]{"通风与瓦斯", "机电运输", "瓦斯防治", "通风管理", "瓦斯检查、抽采与爆炸预防",
                "相关文件", "学习资料", "学习视频", "模拟考试", "正式考试"}) {
            assertTrue(shown, shown.contains(text));
        }
        // Each list: its action, an article of its type, one of another type.
        String[][] lists = {{"相关文件", "瓦斯防治工作管理办法", "瓦斯检测仪器使用手册"},
                {"学习资料", "瓦斯检测仪器使用手册", "瓦斯检查工操作规范视频"},
                {"学习视频", "瓦斯检查工操作规范视频", "瓦斯抽采达标评判细则"}};
        // Kept outside the loop, so the last list opened (the videos) is the one whose article is
        // tapped afterwards.
        Activity list = null;
        for (String[] expected : lists) {
            // Each list opens over the zone, so the next action's tap must be sent to the zone
            // again, not to the list just opened.
            driver.current = zone;
            driver.clickText(expected[0]);
            list = driver.awaitNext();
            assertTrue(driver.awaitText(expected[1]));
            // An article of another type must be absent, which shows each list is filtered by its
            // action's type.
            assertFalse(AppDriver.describe(list).contains(expected[2]));
            // Each list fits on one page, so pull-up loads nothing more.
            assertFalse(driver.pullUp());
        }
        driver.clickText("瓦斯检查工操作规范视频");
        assertEquals(ArticleActivity.class, driver.awaitNext().getClass());
        assertTrue(driver.awaitText("宣传中心  2021-02-10 08:30"));
    }

    @Test
    public void theTabsSwitchTopicsAndTheExamActionsOpenTheDrillAndTheExamList() {
        Activity zone = zone();
        // A second-level tab shows its own topic, and a first-level tab then swaps the whole topic
        // list.
        driver.clickText("通风管理");
        assertTrue(driver.awaitText("矿井通风系统与局部通风管理"));
        driver.clickText("机电运输");
        assertTrue(driver.awaitText("提升运输安全专题"));

        // The shown tab's 模拟考试: a drill of its topic's questions, singles, multiples, judgements.
        ViewPager tabs = zone.findViewById(R.id.vpSpecial);
        // Only the view of the adapter's item at the current position is searched, so the tap hits
        // the shown tab's button and not the same label on a neighbouring page the pager keeps.
        driver.clickText(((FragmentStatePagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView(), "模拟考试");
        assertEquals(ExerciseActivity.class, driver.awaitNext().getClass());
        // The counter reads 1/6: six topics.
        assertTrue(driver.awaitText("1/6"));
        // Read back from Hawk, where the drill's topic list is stored, so the order of the titles
        // can be checked.
        List<ExamBeginBean.TopicBean> topics = Hawk.get(HawkConstant.DRILL_LIST);
        assertEquals("[立井升降人员时，开车信号应由谁发出？, 井下带式输送机使用的输送带必须具备什么性能？, 提升机必须装设的保护装置有？,"
                + " 带式输送机应装设的保护有？, 严禁人员与物料同罐提升。, 人员可以乘坐普通带式输送机上下井。]",
                topics.stream().map(t -> t.title).collect(Collectors.toList()).toString());
        // Back to the zone for the second exam action.
        driver.current = zone;
        driver.clickText("正式考试");
        FragmentActivity exams = (FragmentActivity) driver.awaitNext();
        assertTrue(driver.awaitText("正式考试"));
        // The exam list screen hosts an ExamFragment.
        assertTrue(exams.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ExamFragment));
    }
}
