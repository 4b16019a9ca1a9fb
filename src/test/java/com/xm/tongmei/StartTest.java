package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xm.tongmei.module.login.view.LoginActivity;
import com.xm.tongmei.module.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoSavedUserTheSplashLeadsToLogin() {
        AppDriver driver = new AppDriver().grantPermissions();
        Activity splash = driver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash waits 3 s before it moves on, and closes behind it.
        assertNull(driver.waitForNext(2000));
        assertEquals(LoginActivity.class, driver.waitForNext(1000).getClass());
        assertTrue(splash.isFinishing());
    }
}
