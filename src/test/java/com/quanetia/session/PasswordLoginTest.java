/*
 * Password login against the test back end. Each test registers an account, opens the login
 * screen, waits for the RSA key and then types a phone and password. The right password starts the
 * main tabs, finishes the login host and stores the account's token. A wrong one shows an error
 * toast and stores nothing.
 */
package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.PrefDelegate;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;

import org.junit.Test;

/** Log in with account and password (RSA key from the back end, encrypted login, then the main tabs). */
public class PasswordLoginTest extends SessionTestCase {

    @Test
    public void rightPasswordOpensTheMainTabs() {
        register("13800000021", "secret21");
        StartAppActivity host = openLogin();
        LoginForPwdFragment login = shown(host, LoginForPwdFragment.class);
        // The login encrypts with the back end's RSA key, so typing waits until the key is stored
        // under "rsa".
        idleUntil("the login key", () -> !PrefDelegate.get("rsa", "").isEmpty());
        type(login, R.id.et_phone, "13800000021");
        type(login, R.id.et_password, "secret21");
        tap(login, R.id.bt_login);

        awaitStarted(MainActivity.class);
        assertTrue(host.isFinishing());
        assertEquals("13800000021", MApplication.loginInfo.getAccount());
        // The token kept in preferences is the same one held in the in-memory login info.
        assertEquals(MApplication.loginInfo.accessToken, storedToken());
    }

    @Test
    public void wrongPasswordKeepsTheLoginScreen() {
        register("13800000022", "secret22");
        StartAppActivity host = openLogin();
        LoginForPwdFragment login = shown(host, LoginForPwdFragment.class);
        idleUntil("the login key", () -> !PrefDelegate.get("rsa", "").isEmpty());
        type(login, R.id.et_phone, "13800000022");
        type(login, R.id.et_password, "secret99");
        tap(login, R.id.bt_login);

        awaitToast("账号或密码错误");
        assertFalse(host.isFinishing());
        // An empty string means no token was stored, because storedToken reads with "" as its
        // default.
        assertEquals("", storedToken());
    }
}
