/*
 * Runs sign-up, login, password reset and session expiry end to end. Each test reaches the login
 * screen through the launcher, drives screens by view id with AppDriver, and checks toasts, which
 * Activities start or finish, and the user stored in Hawk under USER_INFO. Codes are read back
 * from the test's BackendServer, and PHONE is an account the server accepts with 123456. Checks
 * done on the device are asserted at once; those that need the server go through driver.await,
 * since its answers arrive on background threads.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.constant.HawkConstant;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.login.view.LoginActivity;
import com.xm.tongmei.module.login.view.ResetActivity;
import com.xm.tongmei.module.main.view.MainActivity;

import org.junit.Test;

import backend.BackendServer;

public class AccountTest extends AppTest {

    private static final String PHONE = "13800000000";

    /**
     * The launcher hands over to the login screen within 3 s of looper time; waitForNext shows and
     * returns that next Activity.
     */
    private Activity loginScreen() {
        driver.grantPermissions().launch();
        return driver.waitForNext(3000);
    }

    /** Taps "get code" and reads the code the gateway sent to the phone, as a user reads it. */
    private String requestCode(String phone) {
        driver.type(R.id.et_phone, phone);
        driver.click(R.id.tv_code);
        // The countdown text appears only once the request is accepted, so the server has a code
        // to return by then.
        assertTrue(driver.awaitText("60s"));
        return server.lastCode(phone);
    }

    @Test
    public void registerAfterAWrongCodeThenLogIn() {
        Activity login = loginScreen();
        driver.click(R.id.tv_registered);
        Activity register = driver.awaitNext();
        String code = requestCode("13700000001");
        // Any code but the real one is wrong: 000000, or 111111 when the real code is 000000.
        driver.type(R.id.et_code, code.equals("000000") ? "111111" : "000000");
        driver.type(R.id.et_pwd, "secret1");
        driver.click(R.id.btn_success);
        assertTrue(driver.await(() -> "验证码错误".equals(AppDriver.toast())));
        // The code field is still shown, so the register screen stayed open for a retry.
        assertTrue(register.findViewById(R.id.et_code).isShown());

        driver.type(R.id.et_code, code);
        driver.click(R.id.btn_success);
        assertTrue(driver.await(register::isFinishing));
        assertEquals("注册成功，请登录", AppDriver.toast());

        // The register screen has finished but the driver still points at it, and logIn must type
        // into the login screen.
        driver.current = login;
        driver.logIn("13700000001", "secret1");
        assertEquals(MainActivity.class, driver.awaitNext().getClass());
    }

    @Test
    public void registerRefusesATakenPhone() {
        loginScreen();
        driver.click(R.id.tv_registered);
        Activity register = driver.awaitNext();
        // PHONE already has an account, so even a valid code ends in refusal.
        String code = requestCode(PHONE);
        driver.type(R.id.et_code, code);
        driver.type(R.id.et_pwd, "secret1");
        driver.click(R.id.btn_success);
        assertTrue(driver.await(() -> "该手机号已注册".equals(AppDriver.toast())));
        assertTrue(!register.isFinishing());
    }

    @Test
    public void loginSavesTheUserAndTheSplashThenOpensMain() {
        loginScreen();
        driver.type(R.id.et_phone, "1380000");
        driver.click(R.id.btn_login);
        // A seven-digit phone is refused on the device before any request, so the toast is there
        // at once; the missing password is checked the same way.
        assertEquals("请正确输入手机号", AppDriver.toast());
        driver.type(R.id.et_phone, PHONE);
        driver.click(R.id.btn_login);
        assertEquals("请输入密码", AppDriver.toast());
        driver.type(R.id.et_pwd, "wrong");
        driver.click(R.id.btn_login);
        assertTrue(driver.await(() -> "账号或密码错误".equals(AppDriver.toast())));
        assertNull(Hawk.get(HawkConstant.USER_INFO));

        driver.type(R.id.et_pwd, "123456");
        driver.click(R.id.btn_login);
        assertEquals(MainActivity.class, driver.awaitNext().getClass());
        UserInfoBean saved = Hawk.get(HawkConstant.USER_INFO);
        assertEquals(PHONE, saved.user.mobile);
        assertNotNull(saved.token);

        // Launching again with the user still stored leads straight to MainActivity, not the login
        // screen.
        driver.launch();
        assertEquals(MainActivity.class, driver.waitForNext(3000).getClass());
    }

    @Test
    public void forgottenPasswordIsResetAfterTheCode() {
        Activity login = loginScreen();
        driver.click(R.id.tv_forget);
        Activity forget = driver.awaitNext();
        String code = requestCode(PHONE);
        driver.type(R.id.et_code, code);
        driver.click(R.id.btn_success);
        Activity reset = driver.awaitNext();
        assertEquals(ResetActivity.class, reset.getClass());
        driver.type(R.id.et_new_pwd, "newpass");
        driver.type(R.id.et_agin_pwd, "newpass");
        driver.click(R.id.btn_success);
        // Resetting finishes both the reset and the forgot-password screens.
        assertTrue(driver.await(() -> reset.isFinishing() && forget.isFinishing()));

        driver.current = login;
        driver.logIn(PHONE, "123456");
        assertTrue(driver.await(() -> "账号或密码错误".equals(AppDriver.toast())));
        driver.type(R.id.et_pwd, "newpass");
        driver.click(R.id.btn_login);
        assertEquals(MainActivity.class, driver.awaitNext().getClass());
    }

    @Test
    public void resetWithoutAVerifiedCodeIsRefused() {
        Activity login = loginScreen();
        // Opens the reset screen directly, skipping the code step, so the server has no verified
        // code for this phone.
        ResetActivity.start(login, PHONE);
        driver.awaitNext();
        driver.type(R.id.et_new_pwd, "newpass");
        driver.type(R.id.et_agin_pwd, "newpass");
        driver.click(R.id.btn_success);
        assertTrue(driver.await(() -> "请先验证手机号".equals(AppDriver.toast())));
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() {
        driver.signIn(PHONE, "123456");
        // The replacement restarts and no longer knows the token.
        server.stop();
        // Same port, so the app still reaches it; reassigning the field also lets AppTest stop
        // this server after the test.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        driver.click(R.id.tv_mine);
        // The Mine tab's request carries the old token, and its rejection returns the app to login
        // and clears the stored user.
        assertEquals(LoginActivity.class, driver.awaitNext().getClass());
        assertNull(Hawk.get(HawkConstant.USER_INFO));
    }
}
