/*
 * Drives the search screen end to end with the inherited driver. Each test signs in, taps the home
 * search bar and waits for the hot tag 自救器 before it acts. One test taps a hot tag, checks how
 * many results are listed and opens an article. The other presses the keyboard search action,
 * first with an empty box and then with a typed keyword.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.tongmei.module.home.view.activity.ArticleActivity;

import org.junit.Test;

public class SearchTest extends AppTest {

    /** From the home's search bar to the search screen, once its hot tags are shown. */
    private Activity searchScreen() {
        driver.signIn("13800000000", "123456");
        driver.click(R.id.tv_search);
        Activity search = driver.awaitNext();
        // Waiting for this tag makes sure the hot tags have loaded before a test taps one or reads
        // the screen.
        assertTrue(driver.awaitText("自救器"));
        return search;
    }

    @Test
    public void aTappedHotTagListsTheMatchingArticlesAndOneOpens() {
        Activity search = searchScreen();
        driver.clickText("瓦斯");
        assertTrue(driver.awaitText("瓦斯检查工操作规范视频"));
        RecyclerView list = search.findViewById(R.id.rv_base);
        // The count comes from the adapter rather than the screen, so results that are not laid
        // out yet are counted too.
        assertEquals(5, list.getAdapter().getItemCount());

        driver.clickText("瓦斯检查工操作规范视频");
        assertEquals(ArticleActivity.class, driver.awaitNext().getClass());
        assertTrue(driver.awaitText("宣传中心  2021-02-10 08:30"));
    }

    @Test
    public void theSearchKeySearchesTheTypedKeywordAndAnEmptyOneOnlyToasts() {
        Activity search = searchScreen();
        EditText box = search.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", AppDriver.toast());
        // After the pause the hot tag must still be on screen, which shows that the empty keyword
        // started no search.
        driver.pause(1500);
        assertTrue(AppDriver.describe(search).contains("自救器"));

        box.setText("通风");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(driver.awaitText("矿井通风系统管理规定"));
        assertTrue(AppDriver.describe(search).contains("局部通风机安全运行要点"));
        assertFalse(driver.pullUp());
    }
}
