/*
 * Robolectric tests of the mine tab and the screens it opens: the profile with its avatar upload
 * and rename, reading, exercise and exam records, messages and news. Besides driving the app's
 * screens, the tests reach the test server in two ways. me() edits the stored user directly, and
 * Api calls with blockingFirst create records the way the app would before a screen is opened.
 * saved() reads the user the app keeps in Hawk, so a test can check what the app merged from the
 * server. open() resets driver.current to the main activity first, so each entry is tapped from
 * the mine tab.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.constant.HawkConstant;
import com.xm.tongmei.http.Api;
import com.xm.tongmei.http.image.GlideEngine;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.mine.view.activity.ChangeNameActivity;
import com.xm.tongmei.module.mine.view.activity.ExerciseRecordActivity;
import com.xm.tongmei.module.mine.view.activity.GradesInquireActivity;
import com.xm.tongmei.module.mine.view.activity.LearningRecordActivity;
import com.xm.tongmei.module.mine.view.activity.MessageActivity;
import com.xm.tongmei.module.mine.view.activity.NewsNoticeActivity;
import com.xm.tongmei.module.mine.view.activity.NoticeActivity;
import com.xm.tongmei.module.mine.view.activity.SettingActivity;
import com.xm.tongmei.ui.swipe.SwipeRevealLayout;

import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Store;

public class MineTest extends AppTest {

    /**
     * The signed-in user's phone, which is also the key into the server store's user map.
     */
    private static final String PHONE = "13800000000";

    /**
     * Set by mineTab or by signIn inside a test. open() and the returns go back to it.
     */
    private Activity main;

    private Store.User me() {
        // The server's stored record of the signed-in user. Changes made to it here are what the
        // app fetches next.
        return server.store().byPhone.get(PHONE);
    }

    private static UserInfoBean saved() {
        // The login result the app keeps in Hawk, holding the token and the user fields.
        return Hawk.get(HawkConstant.USER_INFO);
    }

    /** Signs in and opens the mine tab. */
    private void mineTab() {
        main = driver.signIn(PHONE, "123456");
        driver.click(R.id.tv_mine);
        // Gives the tab time to fetch and show the user before any entry is tapped.
        driver.pause(1500);
    }

    /** Taps a mine menu entry and shows the screen it opens. */
    private Activity open(String entry) {
        driver.current = main;
        driver.clickText(entry);
        return driver.awaitNext();
    }

    /** The profile screen, from the mine header. */
    private Activity profile() {
        mineTab();
        // Tapping the header's user name opens the profile, and its department text shows that it
        // has loaded.
        Activity info = open("张伟");
        assertTrue(driver.awaitText("安全监察部"));
        return info;
    }

    /** The album choice of the avatar row; the user picks a PNG in PictureSelector's album. */
    private void pickAvatar(Activity info) throws Exception {
        // Only the album path is driven. The album activity is finished at once, and
        // PictureSelector's static result listener is called with the temp PNG, as if the user had
        // chosen it.
        driver.click(R.id.tv_avater);
        driver.clickText("从相册选择");
        Activity album = driver.awaitNext();
        assertEquals(PictureSelectorWeChatStyleActivity.class, album.getClass());
        // The selector must be set up with the app's Glide engine.
        assertTrue(PictureSelectionConfig.imageEngine instanceof GlideEngine);
        File file = File.createTempFile("head", ".png");
        Files.write(file.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        // Only the Android Q path is set on the media.
        media.setAndroidQToPath(file.getPath());
        album.finish();
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // With the album gone, the driver goes back to the profile.
        driver.current = info;
    }

    /**
     * The avatar bytes that are written to the temp file and later compared with what the server
     * serves.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    @Test
    public void mineTabShowsTheUserAndOpensEachEntry() {
        mineTab();
        assertTrue(AppDriver.describe(main).contains("张伟"));
        // Entries and the screens they open, matched index for index.
        String[] entries = {"消息中心", "学习记录", "练习记录", "考试成绩", "设置"};
        Class<?>[] screens = {NoticeActivity.class, LearningRecordActivity.class,
                ExerciseRecordActivity.class, GradesInquireActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i], open(entries[i]).getClass());
            // Back on main before the next entry, since open() taps from there.
            driver.returnTo(main);
        }
        driver.clickText("联系客服");
        // The phone view in the customer-service dialog starts the dialer. The shadow records the
        // started intent, so it can be read here.
        driver.click(R.id.v_phone_bg);
        Intent dial = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-618-8899", dial.getDataString());
    }

    @Test
    public void userInfoIsMergedIntoTheSavedUser() {
        main = driver.signIn(PHONE, "123456");
        // Kept to check that the merge leaves the login token in place.
        String token = saved().token;
        // Changed on the server since login, as by another device.
        me().department_id = 1;
        me().avatar = server.baseUrl() + "files/doc.png";
        // Opening the mine tab fetches the user info. The saved department name changes once the
        // merge is done.
        driver.click(R.id.tv_mine);
        assertTrue(driver.await(() -> "综合办公室".equals(saved().user.department_nam)));
        assertEquals(me().avatar, saved().user.avatar);
        assertEquals(token, saved().token);
        // Fields the server did not change stay as they were.
        assertEquals("张伟", saved().user.real_name);
        ImageView head = main.findViewById(R.id.riv_head);
        // The header loads the new avatar URL into its image.
        assertTrue(driver.await(() -> head.getDrawable() != null));
    }

    @Test
    public void profileUploadsThePickedAvatar() throws Exception {
        Activity info = profile();
        ImageView head = info.findViewById(R.id.riv_head);
        // There is no avatar before the pick, so a drawable later shows the upload result was
        // loaded.
        assertNull(head.getDrawable());
        pickAvatar(info);
        // Once the upload answers, the saved avatar becomes a URL under the server's files/ path.
        assertTrue(driver.await(() -> saved().user.avatar.startsWith(server.baseUrl() + "files/")));
        assertTrue(driver.await(() -> head.getDrawable() != null));

        driver.pause(1000);
        driver.click(R.id.tv_avater);
        // The camera choice opens PictureSelector's camera activity instead of the album.
        driver.clickText("拍照");
        assertEquals(PictureSelectorCameraEmptyActivity.class, driver.awaitNext().getClass());
    }

    @Test
    public void anUploadedAvatarIsServedAndKeptByTheServer() throws Exception {
        Activity info = profile();
        pickAvatar(info);
        assertTrue(driver.await(() -> !saved().user.avatar.isEmpty()));
        String url = saved().user.avatar;
        // Fetches the saved URL straight from the test server and compares the bytes with PNG.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
        // The profile reopened merges the server's avatar into the saved user: it stays.
        driver.clickBack();
        driver.returnTo(main);
        open("张伟");
        // Gives the reopened profile time to fetch and merge before the saved avatar is read.
        driver.pause(1500);
        assertEquals(url, saved().user.avatar);
    }

    @Test
    public void nicknameIsSavedOnTheServerAndShownInTheHeader() {
        Activity info = profile();
        driver.clickText("姓名");
        Activity rename = driver.awaitNext();
        assertEquals(ChangeNameActivity.class, rename.getClass());
        // Saving an empty name is refused with a toast, and the screen stays open.
        driver.clickText("保存");
        assertEquals("请输入昵称", AppDriver.toast());
        driver.type(R.id.et_name, "王强");
        driver.clickText("保存");
        // A successful save finishes the rename screen, and the server's user then holds the new
        // name.
        assertTrue(driver.await(rename::isFinishing));
        assertEquals("王强", me().real_name);

        // After each back, the profile and then the mine header show the new name.
        driver.backTo(info);
        assertTrue(driver.awaitText("王强"));
        driver.clickBack();
        driver.backTo(main);
        assertTrue(AppDriver.describe(main).contains("王强"));
    }

    /** Opens the article as a reader does, which the server keeps as a reading record. */
    private void read(int postId, String title) {
        // Opens the article by its id, straight from main.
        ArticleActivity.start(main, postId, 0);
        driver.awaitNext();
        assertTrue(driver.awaitText(title));
        // Back to main, so the next read or open starts from there.
        driver.returnTo(main);
    }

    @Test
    public void learningRecordsAreGroupedByDateAndOpenTheirArticle() {
        mineTab();
        read(1, "《中华人民共和国安全生产法》全文解读");
        read(2, "安全生产责任制实施办法");
        Activity records = open("学习记录");
        assertTrue(driver.awaitText("安全生产责任制实施办法"));
        // Records are grouped under the day they were made, formatted yyyy-MM-dd, so today's date
        // heads them.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Under the date the newest comes first: the second read is listed before the first.
        assertTrue(AppDriver.describe(records).contains(
                "学习记录, " + today + ", 安全生产责任制实施办法, 《中华人民共和国安全生产法》全文解读"));

        driver.clickText("编辑");
        // Edit mode shows a check on each of the two records. shown() counts only visible views,
        // so cancel brings the count back to 0.
        assertEquals(2, shown(records, R.id.iv_check));
        driver.clickText("取消");
        assertEquals(0, shown(records, R.id.iv_check));
        driver.clickText("安全生产责任制实施办法");
        // The started intent is read from the shadow. It carries the record's article id 2 under
        // extra_article_id.
        Intent next = shadowOf(driver.app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("extra_article_id", 0));
    }

    @Test
    public void deleteRemovesTheCheckedRecordsAndClearRemovesAll() {
        mineTab();
        read(1, "《中华人民共和国安全生产法》全文解读");
        read(2, "安全生产责任制实施办法");
        read(3, "安全生产法重点条款学习笔记");
        Activity records = open("学习记录");
        assertTrue(driver.awaitText("安全生产法重点条款学习笔记"));
        driver.clickText("编辑");
        // In edit mode a tap checks the record instead of opening it, so delete removes that
        // record.
        driver.clickText("安全生产责任制实施办法");
        driver.clickText("删除");
        assertTrue(driver.await(() -> !AppDriver.describe(records).contains("安全生产责任制实施办法")));
        assertTrue(AppDriver.describe(records).contains("安全生产法重点条款学习笔记"));
        // The server has lost it too: two of the three records remain.
        assertEquals(2, records().size());

        // Clear needs no checked records and also empties the list on the server.
        driver.clickText("清空");
        assertTrue(driver.await(() -> !AppDriver.describe(records).contains("安全生产法重点条款学习笔记")));
        assertTrue(records().isEmpty());
    }

    /** The user's reading records as the server lists them. */
    private static List<?> records() {
        // Flattens the records out of their date groups. The API call blocks on the test thread.
        return Api.getBaseService().sendLearning().blockingFirst().data.stream()
                .flatMap(g -> g.record.stream()).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void exerciseRecordsListTheDrillsAndOpenTheirReview() {
        mineTab();
        // A drill done with no answers, through the app's API.
        Map<String, Object> map = new HashMap<>();
        // Category 4111 is the three-topic drill also used in ExerciseTest.
        map.put("category_id", 4111);
        // Starting the drill returns the text_id that the submit must name.
        int textId = Api.getBaseService().sendDrill(map).blockingFirst().data.text_id;
        map.put("text_id", textId);
        // An empty topics list submits the drill with nothing answered, so its record shows 0
        // right.
        map.put("topics", new java.util.ArrayList<>());
        Api.getBaseService().sendDrillSubmit(map).blockingFirst();

        Activity records = open("练习记录");
        assertTrue(driver.awaitText("共3题，答对0题"));
        assertTrue(AppDriver.describe(records).contains("用时"));
        driver.clickText("安全生产法");
        // Tapping the record opens the drill screen again with its three topics.
        assertEquals(ExerciseActivity.class, driver.awaitNext().getClass());
        assertTrue(driver.awaitText("1/3"));
    }

    @Test
    public void gradesShowTheTotalAndEachTypeScore() {
        mineTab();
        // Exam 1 handed in through the app's API: singles 1 and 4, multiples 2 and 5, judgement 3 right.
        Map<String, Object> map = new HashMap<>();
        map.put("exam_id", 1);
        String[][] answers = {{"1", "B"}, {"4", "B"}, {"2", "ABC"}, {"5", "ABD"}, {"3", "B"}};
        List<Map<String, String>> topics = new java.util.ArrayList<>();
        for (String[] a : answers) {
            Map<String, String> t = new HashMap<>();
            t.put("topic_id", a[0]);
            t.put("user_answer", a[1]);
            topics.add(t);
        }
        map.put("topics", topics);
        // Submitted through the app's own service, so the grade exists before the screen is
        // opened.
        Api.getBaseService().sendSubmit(map).blockingFirst();

        Activity grades = open("考试成绩");
        assertTrue(driver.awaitText("安全生产月知识考试"));
        driver.clickText("查看成绩");
        assertTrue(driver.awaitText("总分"));
        // Two singles give 10, two multiples give 20 and one judgement gives 5, so each single is
        // worth 5 and each multiple 10: 2×5 + 2×10 + 5 = 35.
        assertTrue(AppDriver.describe(grades).contains("总分, 35, 单选题, 10, 多选题, 20, 判断题, 5"));
    }

    @Test
    public void messagesAndNewsToggleTheirDeleteBarAndMessagesSwipe() {
        mineTab();
        // Started directly, not through the message centre.
        MessageActivity.start(main);
        Activity messages = driver.awaitNext();
        assertTrue(driver.awaitText("系统消息"));
        // The delete label toggles a bar with cancel and clear, and cancel hides it again.
        driver.clickText("删除");
        assertTrue(AppDriver.describe(messages).contains("取消"));
        assertTrue(AppDriver.describe(messages).contains("清空"));
        driver.clickText("取消");
        assertFalse(AppDriver.describe(messages).contains("清空"));
        // The first row's content view is wrapped directly by its SwipeRevealLayout.
        SwipeRevealLayout row = (SwipeRevealLayout) messages.findViewById(R.id.cl_content).getParent();
        // A leftward drag opens the row, which reveals its delete button.
        swipeLeft(row);
        assertTrue(row.isOpened());
        row.findViewById(R.id.tv_delete).performClick();
        // The row's delete answers with a toast of its label.
        assertEquals("删除", AppDriver.toast());

        driver.returnTo(main);
        NewsNoticeActivity.start(main);
        Activity news = driver.awaitNext();
        // The news list is empty and says so.
        assertTrue(AppDriver.describe(news).contains("新闻快讯, 暂无内容"));
        driver.clickText("编辑");
        assertTrue(AppDriver.describe(news).contains("清空"));
        driver.clickText("取消");
        assertFalse(AppDriver.describe(news).contains("清空"));
    }

    private void swipeLeft(View row) {
        // Drags along the row's vertical middle, starting 10 px inside the right edge.
        int y = row.getHeight() / 2;
        int w = row.getWidth();
        long t = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w - 10, y, 0));
        // Ten moves of 40 px, 10 ms apart, carry the finger 400 px left, so the up at w - 410
        // lands where the last move ended.
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w - 10 - i * 40, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w - 410, y, 0));
        // Gives the row time to finish opening before isOpened is read.
        driver.pause(500);
    }

    /** How many views with this id the screen shows. */
    private static int shown(Activity activity, int id) {
        // Starts at the window's decor view, so every view on the screen is walked.
        return count(activity.getWindow().getDecorView(), id);
    }

    private static int count(View view, int id) {
        // A view that is not VISIBLE hides its whole subtree, so neither it nor any of its
        // children is counted.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // Counts this view if its id matches, then adds the counts of all its children in turn.
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return n;
    }
}
