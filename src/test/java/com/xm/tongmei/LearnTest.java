package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xm.tongmei.module.exam.view.fragment.ExamFragment;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

/** The learning zone: a home tile, its tabs and the five actions of each topic. */
public class LearnTest extends AppTest {

    /** Taps the home's "技术培训" tile and waits for its first topic. */
    private Activity zone() {
        driver.signIn("13800000000", "123456");
        assertTrue(driver.awaitText("技术培训"));
        driver.clickText("技术培训");
        Activity zone = driver.awaitNext();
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
        Activity list = null;
        for (String[] expected : lists) {
            driver.current = zone;
            driver.clickText(expected[0]);
            list = driver.awaitNext();
            assertTrue(driver.awaitText(expected[1]));
            assertFalse(AppDriver.describe(list).contains(expected[2]));
            assertFalse(driver.pullUp());
        }
        driver.clickText("瓦斯检查工操作规范视频");
        assertEquals(ArticleActivity.class, driver.awaitNext().getClass());
        assertTrue(driver.awaitText("宣传中心  2021-02-10 08:30"));
    }

    @Test
    public void theTabsSwitchTopicsAndTheExamActionsOpenTheDrillAndTheExamList() {
        Activity zone = zone();
        driver.clickText("通风管理");
        assertTrue(driver.awaitText("矿井通风系统与局部通风管理"));
        driver.clickText("机电运输");
        assertTrue(driver.awaitText("提升运输安全专题"));

        driver.clickText("模拟考试");
        assertEquals(ExerciseActivity.class, driver.awaitNext().getClass());
        driver.current = zone;
        driver.clickText("正式考试");
        FragmentActivity exams = (FragmentActivity) driver.awaitNext();
        assertTrue(driver.awaitText("正式考试"));
        assertTrue(exams.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ExamFragment));
    }
}
