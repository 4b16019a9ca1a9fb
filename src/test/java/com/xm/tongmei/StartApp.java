/*
 * Not a check but a walk-through that prints screens. It starts the backend server on its default
 * port and launches the app with permissions granted. It prints each screen that opens, visits the
 * register and forgot-password screens from login, then signs in and prints the main screen and
 * three of its tabs. The server is stopped in finally, even when a step throws.
 */
package com.xm.tongmei;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The README's start command: runs the app with Robolectric as its host and prints each screen
 * as it comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final AppDriver driver = new AppDriver();

    @Test
    public void start() {
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            Activity screen = driver.grantPermissions().launch();
            // Keeps printing as screens follow one another and stops once none opens within 3 s.
            // The driver is then left on the last screen, which is used as the login screen.
            while (screen != null) {
                print(screen);
                screen = driver.waitForNext(3000);
            }
            Activity login = driver.current;
            visit(R.id.tv_registered, login);
            visit(R.id.tv_forget, login);

            System.out.println("SIGN IN 13800000000 / 123456");
            driver.logIn("13800000000", "123456");
            Activity main = driver.awaitNext();
            driver.pause(1500);
            print(main);
            for (int tab : new int[] {R.id.tv_exercise, R.id.tv_exam, R.id.tv_mine}) {
                driver.click(tab);
                driver.pause(1500);
                print(main);
            }
        } finally {
            server.stop();
        }
    }

    /** Taps the view, prints the screen it opens, and goes back. */
    private void visit(int id, Activity from) {
        driver.current = from;
        driver.click(id);
        Activity screen = driver.awaitNext();
        print(screen);
        // Going back closes the opened screen, and current is reset so that the next tap goes to
        // the starting screen.
        screen.onBackPressed();
        driver.current = from;
    }

    private static void print(Activity screen) {
        System.out.println("SCREEN " + AppDriver.describe(screen));
    }
}
