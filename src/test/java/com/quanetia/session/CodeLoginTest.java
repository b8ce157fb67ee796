/*
 * Checks logging in with a code the back end sends to a phone. Each test registers the number
 * through the API, opens the login screen, and moves through codeScreen from the password screen
 * to the code screen. codeScreen waits for the stored login key, asks for a code, and waits until
 * the back end has issued a fresh one. The tests then type either that code or one sure to differ
 * from it.
 */
package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.common.PrefDelegate;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;
import com.quanetia.v.fragment.login.LoginForVerificationCodeFragment;

import org.junit.Test;

/** Log in with a code the back end sends to the phone. */
public class CodeLoginTest extends SessionTestCase {

    @Test
    public void codeFromThePhoneOpensTheMainTabs() {
        register("13800000031", "secret31");
        StartAppActivity host = openLogin();
        LoginForVerificationCodeFragment login = codeScreen(host, "13800000031");

        // SERVER.issuedCode returns the code the back end last sent to this number.
        type(login, R.id.et_verification_code, SERVER.issuedCode("13800000031"));
        tap(login, R.id.bt_login);

        awaitStarted(MainActivity.class);
        assertEquals("13800000031", MApplication.loginInfo.getAccount());
        // A successful login stores the session's access token.
        assertEquals(MApplication.loginInfo.accessToken, storedToken());
    }

    @Test
    public void wrongCodeKeepsTheLoginScreen() {
        register("13800000032", "secret32");
        StartAppActivity host = openLogin();
        LoginForVerificationCodeFragment login = codeScreen(host, "13800000032");

        // The typed code is always six digits and always differs from the issued one.
        type(login, R.id.et_verification_code, "000000".equals(SERVER.issuedCode("13800000032")) ? "111111" : "000000");
        tap(login, R.id.bt_login);

        awaitToast("验证码错误");
        assertFalse(host.isFinishing());
        // After a failed login the stored token stays empty.
        assertEquals("", storedToken());
    }

    /** From the password screen to the code screen, where the user asks for a code for the phone. */
    private static LoginForVerificationCodeFragment codeScreen(StartAppActivity host, String phone) {
        tap(shown(host, LoginForPwdFragment.class), R.id.tv_login_code);
        LoginForVerificationCodeFragment login = shown(host, LoginForVerificationCodeFragment.class);
        // The key is stored under "rsa" after the screen opens, and the test waits for it before
        // typing.
        idleUntil("the login key", () -> !PrefDelegate.get("rsa", "").isEmpty());
        type(login, R.id.et_phone, phone);
        // The code issued before the tap is kept, so the wait below accepts only a newly issued
        // one.
        String before = SERVER.issuedCode(phone);
        tap(login, R.id.bt_forgot_safeCode);
        idleUntil("the code to be sent", () -> SERVER.issuedCode(phone) != null && !SERVER.issuedCode(phone).equals(before));
        return login;
    }
}
