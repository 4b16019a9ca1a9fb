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
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as Android would under Robolectric: starts the manifest's launcher, grants the
 * permissions a user would, and brings up each Activity the app starts.
 */
public class AppDriver {

    public final Application app = RuntimeEnvironment.getApplication();
    public Activity current;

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
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return show(intent);
    }

    /** Creates, starts and resumes the Activity of this intent, and makes it the current one. */
    public Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for the given time, then shows the Activity started meanwhile, if any. */
    public Activity waitForNext(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : show(next);
    }

    /**
     * Runs the main looper until an Activity is started (requests answer on background threads),
     * then shows it; null when none starts within the time.
     */
    public Activity awaitNext() {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : show(next);
    }

    /** Runs the main looper, as the device would, until the condition holds or 10 s pass. */
    public boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app run for the given real time: requests answer after their 1 s debounce. */
    public void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    /** From the launcher through the login screen, signed in with this account. */
    public Activity signIn(String phone, String password) {
        grantPermissions().launch();
        waitForNext(3000);
        type(R.id.et_phone, phone);
        type(R.id.et_pwd, password);
        click(R.id.btn_login);
        return awaitNext();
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
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast; ToastUtils shows it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** The Activity's name and the texts of its visible views, as a user reads them. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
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
}
