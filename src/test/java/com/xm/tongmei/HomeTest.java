/*
 * Robolectric tests of the main screen after sign-in. They cover switching the four bottom tabs,
 * the home feed's banner, notices, zones and paged hot news, and the unread dot that goes once the
 * notices are read. Each test signs in itself and then checks views by id, by the text shown, and
 * by the list adapter's item count. The notice test also launches the app again, to show that the
 * read state comes back from the server and not from the old activity.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.main.view.MainActivity;

import org.junit.Test;

/** The main screen's tabs, the home feed and the system notices with the home's unread dot. */
public class HomeTest extends AppTest {

    /**
     * The notice title shown in the home's notice flipper, and the title tapped to open the notice
     * list.
     */
    private static final String NOTICE = "关于开展2021年度安全知识考试的通知";

    @Test
    public void eachTabIsAddedOnceWithIconAndLabelSelectedAndBackTwiceExits() {
        MainActivity main = (MainActivity) driver.signIn("13800000000", "123456");
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment home = fragments.findFragmentByTag("HomeFragment");
        // Each row holds the label id, the icon id, and the selected icon resource the icon shows
        // only while its tab is on.
        int[][] tabs = {{R.id.tv_home, R.id.iv_home, R.mipmap.tab_home_sel},
                {R.id.tv_exercise, R.id.iv_exercise, R.mipmap.tab_exercise_sel},
                {R.id.tv_exam, R.id.iv_exam, R.mipmap.tab_exam_sel},
                {R.id.tv_mine, R.id.iv_me, R.mipmap.tab_mine_sel}};
        // Visits tabs 1, 2 and 3 and ends on home (0), so every tab is entered from another one
        // and home is checked after it was hidden.
        for (int i : new int[]{1, 2, 3, 0}) {
            driver.click(tabs[i][0]);
            for (int[] tab : tabs) {
                boolean on = tab == tabs[i];
                TextView label = main.findViewById(tab[0]);
                // The selected label uses 0xFFF55A4E, and every other label uses 0xFF666666.
                assertEquals(on ? 0xFFF55A4E : 0xFF666666, label.getCurrentTextColor());
                ImageView icon = main.findViewById(tab[1]);
                // getCurrent resolves a state-list drawable to the drawable of its current state,
                // whose resource id tells the selected icon from the normal one.
                assertEquals(on, shadowOf(icon.getDrawable().getCurrent()).getCreatedFromResId() == tab[2]);
            }
        }
        // Four BaseFragments after every tab was visited, and the same home instance, show that
        // tabs are added once and then shown or hidden, not recreated.
        assertEquals(4, fragments.getFragments().stream().filter(f -> f instanceof BaseFragment).count());
        assertSame(home, fragments.findFragmentByTag("HomeFragment"));
        assertFalse(home.isHidden());

        // The first back press only toasts. After the 2100 pause the next press toasts again
        // instead of exiting, and only a third press soon after finishes the activity.
        main.onBackPressed();
        assertEquals("再次点击退出应用", AppDriver.toast());
        driver.pause(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheBannerNoticesAndZonesAndTheBannerOpensItsNews() {
        Activity main = driver.signIn("13800000000", "123456");
        // Waits for a zone label before the feed text is read as a whole.
        assertTrue(driver.awaitText("职业健康"));
        String shown = AppDriver.describe(main);
        for (String text : new String[]{"搜索", "集团召开2021年安全生产工作会议", NOTICE, "学习专区", "安全生产"}) {
            assertTrue(shown, shown.contains(text));
        }
        // The banner spans the full width of the list.
        assertEquals(main.findViewById(R.id.rv_base).getWidth(), main.findViewById(R.id.banner).getWidth());

        driver.clickText("集团召开2021年安全生产工作会议");
        assertEquals(ArticleActivity.class, driver.awaitNext().getClass());
        // The article's source and time line, separated by two spaces.
        assertTrue(driver.awaitText("集团新闻中心  2021-03-12 10:00"));
    }

    @Test
    public void hotNewsLoadsMoreByPageUntilAShortPageAndRefreshStartsOver() {
        Activity main = driver.signIn("13800000000", "123456");
        RecyclerView list = main.findViewById(R.id.rv_base);
        // The banner, the zones and two titles come before the news.
        assertTrue(driver.await(() -> list.getAdapter().getItemCount() == 4 + 20));
        // Pull-up loads page two, which holds 2 items. A page shorter than 20 is the last, so the
        // next pull-up returns false.
        assertTrue(driver.pullUp());
        assertTrue(driver.await(() -> list.getAdapter().getItemCount() == 4 + 22));
        assertFalse(driver.pullUp());
        // Pull-down reloads page one only, back to 4 + 20 items, and paging starts over.
        assertTrue(driver.pullDown());
        assertTrue(driver.await(() -> list.getAdapter().getItemCount() == 4 + 20));
        assertTrue(driver.pullUp());
        // Each load rebinds the banner row: its four notice titles are not added again.
        assertEquals(4, ((ViewFlipper) main.findViewById(R.id.vf_bulletin)).getChildCount());
    }

    @Test
    public void openingTheNoticesReadsThemSoTheDotGoes() {
        Activity main = driver.signIn("13800000000", "123456");
        // Looked up once. The same view is checked after returning, so it must still be the live
        // home.
        View dot = main.findViewById(R.id.v_red);
        assertTrue(driver.awaitText(NOTICE));
        assertEquals(View.VISIBLE, dot.getVisibility());

        driver.clickText(NOTICE);
        Activity notices = driver.awaitNext();
        assertTrue(driver.awaitText("系统维护通知"));
        // The notice's time line.
        assertTrue(AppDriver.describe(notices).contains("2021-03-06 18:00"));
        WebView body = notices.findViewById(R.id.wv_content);
        String html = AppDriver.html(body);
        assertTrue(html, html.contains("各单位"));
        // The notice list fits on one short page, so pull-up loads nothing more.
        assertFalse(driver.pullUp());
        driver.clickBack();
        driver.backTo(main);
        // Back on home, the dot that was visible before is gone.
        assertEquals(View.GONE, dot.getVisibility());

        // The server keeps them read: the home of a new start shows no dot either.
        driver.launch();
        // The fresh launch opens a new main activity, so its dot is looked up anew.
        Activity again = driver.waitForNext(3000);
        assertTrue(driver.awaitText(NOTICE));
        assertEquals(View.GONE, again.findViewById(R.id.v_red).getVisibility());
    }
}
