package com.xm.tongmei;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as Android would under Robolectric: starts the manifest's launcher, grants the
 * permissions a user would, and brings up each Activity the app starts.
 */
public class AppDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    public Activity current;
    /** The controller of each Activity shown, to pause, stop or resume it as Android would. */
    public final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public AppDriver() {
        // utilcode keeps the Application of the process in a static; each test has a new one.
        Utils.init(app);
    }

    public AppDriver grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return this;
    }

    /** Starts the launcher Activity of the manifest. */
    public Activity launch() {
        // The manifest's launcher, for example the splash screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return show(intent);
    }

    /** Creates, starts and resumes the Activity of this intent, and makes it the current one. */
    public Activity show(Intent intent) {
        try {
            // Only explicit intents work here: their component names the class to build.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            // Kept so later steps can pause, stop, restart or close it.
            controllers.put(current, controller);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for the given time, then shows the Activity started meanwhile, if any. */
    public Activity waitForNext(long millis) {
        // Advances the looper's clock without waiting in real time, so delayed tasks such as a
        // launcher timer run.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : show(next);
    }

    /**
     * Runs the main looper until an Activity is started (requests answer on background threads),
     * then shows it; null when none starts within the time.
     */
    public Activity awaitNext() {
        // Peeking leaves the intent in place for the next line to take; after a timeout next is
        // null.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : show(next);
    }

    /** Runs the main looper, as the device would, until the condition holds or 10 s pass. */
    public boolean await(BooleanSupplier condition) {
        // Real time, because answers arrive on background threads and are only posted to the main
        // looper.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs whatever was posted, including answers from background threads.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Gives background threads time to answer without spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app run for the given real time: requests answer after their 1 s debounce. */
    public void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Real clock, with the looper kept running while the time passes.
        await(() -> System.currentTimeMillis() > end);
    }

    /** From the launcher through the login screen, signed in with this account. */
    public Activity signIn(String phone, String password) {
        grantPermissions().launch();
        waitForNext(3000);
        logIn(phone, password);
        // The Activity that login opens, main on success.
        return awaitNext();
    }

    /** On the login screen: types the phone and password and taps login. */
    public void logIn(String phone, String password) {
        type(R.id.et_phone, phone);
        type(R.id.et_pwd, password);
        click(R.id.btn_login);
    }

    /** Waits until the screen shows the text, as a user waits for it. */
    public boolean awaitText(String text) {
        return await(() -> describe(current).contains(text));
    }

    public void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    public void click(int id) {
        current.findViewById(id).performClick();
        // Runs what the click posted.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the first visible view showing exactly this text (or its clickable parent), as a user does. */
    public void clickText(String text) {
        clickText(current.getWindow().getDecorView(), text);
    }

    /** Taps the toolbar's back icon. */
    public void clickBack() {
        androidx.appcompat.widget.Toolbar bar = current.findViewById(R.id.title_bar);
        // The navigation icon is the toolbar's ImageButton child; every such child is tapped.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Goes back to an earlier Activity once the one above it has finished: it restarts and resumes. */
    public Activity returnTo(Activity activity) {
        ActivityController<? extends Activity> top = controllers.get(current);
        // The screen on top is paused and stopped unless it is the target itself.
        if (top != null && current != activity) {
            top.pause().stop();
        }
        // Restart then resume is the order Android uses on return; the target must have been shown
        // by this driver and stopped.
        controllers.get(activity).restart().resume();
        current = activity;
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match of the whole text, spaces included: "B  " does not match "B".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order, so the first match in drawing order wins.
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with no custom view carries plain text.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        // The first visible text of the custom toast view.
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The Activity's name and the texts of its visible views, as a user reads them. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // For example "LoginActivity [登录, 请输入手机号]".
        return activity.getClass().getSimpleName() + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint, so the hint is what a user reads.
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText
                    ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Back to an earlier Activity, which Android stopped while the screens above it were open. */
    public Activity backTo(Activity activity) {
        // Stopping first lets returnTo restart it from the stopped state.
        stop(activity);
        return returnTo(activity);
    }

    /** Pulls the screen's list up for more, as a user does; false when its load-more is off. */
    public boolean pullUp() {
        return refreshLayout().autoLoadMore();
    }

    /** Pulls the screen's list down to refresh it. */
    public boolean pullDown() {
        return refreshLayout().autoRefresh();
    }

    private com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout() {
        // Lets an earlier pull finish its animation first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The SmartRefreshLayout of the current screen, by its id include_refresh.
        return current.findViewById(R.id.include_refresh);
    }

    /** Pauses and stops an Activity, as Android does when another one covers it. */
    public void stop(Activity activity) {
        // The Activity must have been shown by this driver.
        controllers.get(activity).pause().stop();
        ShadowLooper.idleMainLooper();
    }

    /** As clickText, within one part of the screen (a pager's current page). */
    public void clickText(View within, String text) {
        View view = find(within, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + describe(current));
        }
        // Climbs to the nearest clickable ancestor; if none is clickable, the topmost View reached
        // gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Destroys every Activity shown, as Android does when the app's task ends, so none draws into the next test. */
    public void close() {
        for (ActivityController<? extends Activity> controller : controllers.values()) {
            // Activities the app already finished and destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.close();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The HTML last loaded into an X5 WebView (shown by the system WebView here), "" before any. */
    public static String html(com.tencent.smtt.sdk.WebView view) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page =
                shadowOf((android.webkit.WebView) view.getView()).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }
}
