/*
 * Exercises the mine tab's settings entries: changing the phone, changing the password, and
 * opening the new-password screen without a verified code. settings() must run first, because it
 * signs in and stores the settings activity that verify and backTo rely on. Each flow opens a
 * verify screen for the current phone and requests an SMS code. It then reads that code back from
 * the server with lastCode and submits it, a wrong code, or both.
 */
package com.xm.tongmei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.constant.HawkConstant;
import com.xm.tongmei.module.login.bean.UserInfoBean;
import com.xm.tongmei.module.login.view.LoginActivity;
import com.xm.tongmei.module.main.view.MainActivity;
import com.xm.tongmei.module.mine.view.activity.ChangePhoneActivity;
import com.xm.tongmei.module.mine.view.activity.NewPasswordActivity;

import org.junit.Test;

public class SettingTest extends AppTest {

    private static final String PHONE = "13800000000";

    /**
     * Set by settings(). verify() makes it the driver's current screen again before it taps an
     * entry.
     */
    private Activity setting;

    /** Signed in, the mine tab's settings entry. */
    private void settings() {
        driver.signIn(PHONE, "123456");
        driver.click(R.id.tv_mine);
        driver.pause(1500);
        driver.clickText("设置");
        setting = driver.awaitNext();
        assertTrue(AppDriver.describe(setting).contains(PHONE));
    }

    /** Taps "get code" and reads the code the gateway sent to the phone. */
    private String requestCode(String phone) {
        driver.click(R.id.send_code);
        // The countdown label shows that the request went through; only then is the server asked
        // for the last code sent to this phone.
        assertTrue(driver.awaitText("60s"));
        return server.lastCode(phone);
    }

    /** Types a code other than the one sent: the server refuses it and no next screen opens. */
    private void refuseAWrongCode(String code) {
        // Picks a code that surely differs from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        driver.type(R.id.et_code, code.equals("000000") ? "111111" : "000000");
        driver.click(R.id.send_next);
        assertTrue(driver.await(() -> "验证码错误".equals(AppDriver.toast())));
        assertNull(shadowOf(driver.app).getNextStartedActivity());
    }

    /** The verify screen of this settings entry: a code sent to the current phone. */
    private Activity verify(String entry) {
        // Other screens may have become current since, so the entry is tapped on the settings
        // activity itself.
        driver.current = setting;
        driver.clickText(entry);
        Activity verify = driver.awaitNext();
        // The hint shows the signed-in phone masked: 13800000000 keeps its first three and last
        // four digits, giving 138****0000.
        assertTrue(AppDriver.describe(verify).contains("请输入138****0000收到的短信验证码"));
        return verify;
    }

    @Test
    public void changePhoneSavesTheNewPhone() {
        settings();
        Activity verify = verify("更换手机号");
        String code = requestCode(PHONE);
        // The wrong code is refused first, and the right code is then accepted on the same screen,
        // so the sent code still works after a refused try.
        refuseAWrongCode(code);
        driver.type(R.id.et_code, code);
        driver.click(R.id.send_next);
        Activity change = driver.awaitNext();
        assertEquals(ChangePhoneActivity.class, change.getClass());
        driver.type(R.id.et_phone, "13700000005");
        driver.type(R.id.et_code, requestCode("13700000005"));
        driver.click(R.id.send_next);
        // Saving the new phone closes both the change screen and the verify screen beneath it.
        assertTrue(driver.await(() -> change.isFinishing() && verify.isFinishing()));
        // The new phone is checked in two places: the user saved locally in Hawk and the server's
        // store.
        assertEquals("13700000005", ((UserInfoBean) Hawk.get(HawkConstant.USER_INFO)).user.mobile);
        assertTrue(server.store().byPhone.containsKey("13700000005"));
        driver.backTo(setting);
        assertTrue(AppDriver.describe(setting).contains("13700000005"));
    }

    @Test
    public void changedPasswordLogsInAfterLogoutAndTheOldOneDoesNot() {
        settings();
        Activity verify = verify("修改密码");
        driver.type(R.id.et_code, requestCode(PHONE));
        driver.click(R.id.send_next);
        Activity change = driver.awaitNext();
        assertEquals(NewPasswordActivity.class, change.getClass());
        driver.type(R.id.et_new_pwd, "newpass");
        driver.type(R.id.et_again_pwd, "newpass");
        driver.click(R.id.btn_success);
        assertTrue(driver.await(() -> change.isFinishing() && verify.isFinishing()));

        driver.backTo(setting);
        driver.clickText("退出登录");
        assertEquals(LoginActivity.class, driver.awaitNext().getClass());
        // Logging out clears the saved user info.
        assertNull(Hawk.get(HawkConstant.USER_INFO));
        driver.logIn(PHONE, "123456");
        // After the change the old password is refused, and only the new one opens the main
        // screen.
        assertTrue(driver.await(() -> "账号或密码错误".equals(AppDriver.toast())));
        driver.logIn(PHONE, "newpass");
        assertEquals(MainActivity.class, driver.awaitNext().getClass());
    }

    @Test
    public void theNewPasswordScreenNeedsTheCodeCheckedFirst() {
        settings();
        verify("修改密码");
        String code = requestCode(PHONE);
        refuseAWrongCode(code);

        // Opens the new-password screen directly, skipping the verify step after the refused code.
        // Saving must then toast and leave the server's password at 123456.
        NewPasswordActivity.start(setting);
        driver.awaitNext();
        driver.type(R.id.et_new_pwd, "newpass");
        driver.type(R.id.et_again_pwd, "newpass");
        driver.click(R.id.btn_success);
        assertTrue(driver.await(() -> "请先验证手机号".equals(AppDriver.toast())));
        assertEquals("123456", server.store().byPhone.get(PHONE).password);
    }
}
