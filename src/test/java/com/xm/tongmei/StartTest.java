/*
 * Checks start-up without the shared test base, each test building its own driver. With
 * permissions granted, the splash leads to login. With all permissions denied, the app toasts a
 * warning and still reaches login.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.xm.tongmei.module.login.view.LoginActivity;
import com.xm.tongmei.module.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withNoSavedUserTheSplashLeadsToLogin() {
        AppDriver driver = new AppDriver().grantPermissions();
        Activity splash = driver.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // The splash waits 3 s before it moves on, and closes behind it.
        assertNull(driver.waitForNext(2000));
        // With the 2 s wait above, login must appear between 2 s and 3 s after launch.
        assertEquals(LoginActivity.class, driver.waitForNext(1000).getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionsStillLeadToLogin() {
        // No grantPermissions here, so the app has to ask for permissions.
        AppDriver driver = new AppDriver();
        driver.launch();
        // The permission helper screen asks; the user denies all three.
        Activity ask = driver.waitForNext(0);
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        // One denied result per requested permission keeps the arrays the same length as the
        // request.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The denial is delivered by calling the callback directly with the screen's own request
        // code.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("拒绝权限可能有些功能不能使用", AppDriver.toast());
        assertEquals(LoginActivity.class, driver.waitForNext(3000).getClass());
    }
}
