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

    @Test
    public void start() {
        AppDriver driver = new AppDriver().grantPermissions();
        Activity screen = driver.launch();
        while (screen != null) {
            System.out.println("SCREEN " + AppDriver.describe(screen));
            screen = driver.waitForNext(3000);
        }
    }
}
