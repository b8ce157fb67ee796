/*
 * Tests for resetting a forgotten password. The forgotScreen helper opens the reset form from the
 * login screen, requests a code for the phone and waits until the test server holds it. One test
 * types that code and a new password, returns to the login screen and signs in with the new
 * password. The other types a code that cannot match and checks that the form stays.
 */
package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.PrefDelegate;

import com.quanetia.R;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.ForgotPasswordFragment;
import com.quanetia.v.fragment.login.LoginForPwdFragment;

import org.junit.Test;

/** Reset a forgotten password with a code sent to the phone. */
public class ForgotPasswordTest extends SessionTestCase {

    @Test
    public void newPasswordWorksAtTheLoginScreen() {
        register("13800000061", "secret61");
        StartAppActivity host = openLogin();
        LoginForPwdFragment login = shown(host, LoginForPwdFragment.class);
        ForgotPasswordFragment forgot = forgotScreen(host, login, "13800000061");
        type(forgot, R.id.et_forgot_code, SERVER.issuedCode("13800000061"));
        type(forgot, R.id.et_forgot_password, "changed61");
        tap(forgot, R.id.bt_ok);

        // Back at the login screen with the phone filled in; the new password opens the main tabs.
        idleUntil("the login screen", () -> ((Fragment) login).isVisible());
        // The phone field of the login screen comes back filled in with the phone that was reset.
        assertEquals("13800000061", ((TextView) ((Fragment) login).requireView().findViewById(R.id.et_phone)).getText().toString());
        // Login needs the back end's RSA key, so the password is typed only once a non-empty key
        // is stored under "rsa".
        idleUntil("the login key", () -> !PrefDelegate.get("rsa", "").isEmpty());
        type(login, R.id.et_password, "changed61");
        tap(login, R.id.bt_login);
        awaitStarted(MainActivity.class);
    }

    @Test
    public void wrongCodeChangesNothing() {
        register("13800000062", "secret62");
        StartAppActivity host = openLogin();
        ForgotPasswordFragment forgot = forgotScreen(host, shown(host, LoginForPwdFragment.class), "13800000062");
        // The wrong code is chosen so that it never equals the issued one: "111111" if the server
        // issued "000000", otherwise "000000".
        type(forgot, R.id.et_forgot_code, "000000".equals(SERVER.issuedCode("13800000062")) ? "111111" : "000000");
        type(forgot, R.id.et_forgot_password, "changed62");
        tap(forgot, R.id.bt_ok);

        awaitToast("验证码错误");
        // A refused code leaves the reset form showing rather than returning to login.
        assertTrue(((Fragment) forgot).isVisible());
    }

    private static ForgotPasswordFragment forgotScreen(StartAppActivity host, LoginForPwdFragment login, String phone) {
        tap(login, R.id.tv_forgot_pwd);
        ForgotPasswordFragment forgot = shown(host, ForgotPasswordFragment.class);
        type(forgot, R.id.et_phone, phone);
        tap(forgot, R.id.bt_forgot_safeCode);
        // Waiting here means every caller can read SERVER.issuedCode(phone) as non-null right
        // after this returns.
        idleUntil("the code to be sent", () -> SERVER.issuedCode(phone) != null);
        return forgot;
    }
}
