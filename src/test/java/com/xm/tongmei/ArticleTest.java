/*
 * Checks the detail screen shared by articles and news items: its texts and WebView body,
 * recommendations that open another detail, the back key and the reading record, and one like per
 * user on each item. open starts the detail and waits for a text that only the loaded data shows,
 * so no assertion sees an empty screen.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.mine.view.activity.LearningRecordActivity;

import org.junit.Test;

public class ArticleTest extends AppTest {

    /** Opens the detail of an article (type 0) or a news item (type 1) once it has loaded. */
    private Activity open(Activity from, int id, int type, String shown) {
        ArticleActivity.start(from, id, type);
        Activity detail = driver.awaitNext();
        assertTrue(driver.awaitText(shown));
        return detail;
    }

    @Test
    public void anArticleShowsItsBodyReadCountAndRecommendationsThatOpen() {
        Activity main = driver.signIn("13800000000", "123456");
        Activity article = open(main, 1, 0, "安全监察部  2021-03-01 09:00");
        String shown = AppDriver.describe(article);
        for (String text : new String[]{"《中华人民共和国安全生产法》全文解读", "129", "相关推荐", "安全生产法宣讲视频"}) {
            assertTrue(shown, shown.contains(text));
        }
        WebView body = article.findViewById(R.id.webview);
        // The body lives in the WebView, whose text is not in the view tree, so the test reads the
        // HTML loaded into it.
        String html = AppDriver.html(body);
        assertTrue(html, html.contains("安全第一、预防为主、综合治理"));

        driver.clickText("安全生产法宣讲视频");
        assertEquals(ArticleActivity.class, driver.awaitNext().getClass());
        assertTrue(driver.awaitText("宣传中心  2021-03-10 08:00"));
    }

    @Test
    public void backSendsLeaveClosingTheReadingRecordAndOnlyThenCloses() {
        Activity main = driver.signIn("13800000000", "123456");
        Activity article = open(main, 2, 0, "安全生产责任制实施办法");
        driver.clickBack();
        // Back first reports leaving to the server; the article finishes only when that answer
        // arrives, so not yet right after the tap.
        assertFalse(article.isFinishing());
        assertTrue(driver.await(article::isFinishing));

        // A news item keeps no record and closes at once.
        Activity news = open(main, 1, 1, "集团召开2021年安全生产工作会议");
        driver.clickBack();
        // Checked at once, with no wait.
        assertTrue(news.isFinishing());

        LearningRecordActivity.start(main);
        Activity records = driver.awaitNext();
        // Only the article left a record; the news item is absent.
        assertTrue(driver.awaitText("安全生产责任制实施办法"));
        assertFalse(AppDriver.describe(records).contains("集团召开2021年安全生产工作会议"));
    }

    @Test
    public void aLikeCountsOncePerUserOnThatArticleOrNewsItem() {
        Activity main = driver.signIn("13800000000", "123456");
        open(main, 1, 1, "集团召开2021年安全生产工作会议");
        driver.click(R.id.v_like);
        assertTrue(driver.await(() -> "点赞成功".equals(AppDriver.toast())));
        // A second tap on the same item is refused with the already-liked toast.
        driver.click(R.id.v_like);
        assertTrue(driver.await(() -> "您已经点过赞了".equals(AppDriver.toast())));

        // Article 1 is not news item 1: its like is its own.
        open(main, 1, 0, "《中华人民共和国安全生产法》全文解读");
        driver.click(R.id.v_like);
        assertTrue(driver.await(() -> "点赞成功".equals(AppDriver.toast())));
    }
}
