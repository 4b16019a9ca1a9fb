package com.xm.tongmei;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app with Robolectric as its host and prints each screen
 * as it comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final AppDriver driver = new AppDriver();

    @Test
    public void start() {
        Activity screen = driver.grantPermissions().launch();
        while (screen != null) {
            print(screen);
            screen = driver.waitForNext(3000);
        }
        Activity login = driver.current;
        visit(R.id.tv_registered, login);
        visit(R.id.tv_forget, login);
    }

    /** Taps the view, prints the screen it opens, and goes back. */
    private void visit(int id, Activity from) {
        driver.current = from;
        driver.click(id);
        Activity screen = driver.awaitNext();
        print(screen);
        screen.onBackPressed();
        driver.current = from;
    }

    private static void print(Activity screen) {
        System.out.println("SCREEN " + AppDriver.describe(screen));
    }
}
