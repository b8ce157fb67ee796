/*
 * Registration from the login screen. The registerScreen helper opens the register form, types the
 * phone and sets the consent box. A new phone then goes on to a code-and-password screen that
 * opens the main tabs. A phone that is already registered, or a missing consent, is refused with a
 * toast and the code screen never opens.
 */
package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.meeting.api.ConferenceApi;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.EmptyVO;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;
import com.quanetia.v.fragment.login.RegisterFragment;
import com.quanetia.v.fragment.login.VerificationCodePwdFragment;

import org.junit.Test;

/** Register with a phone, the code the back end sends to it and a password. */
public class RegisterTest extends SessionTestCase {

    @Test
    public void newPhoneRegistersAndOpensTheMainTabs() {
        StartAppActivity host = openLogin();
        RegisterFragment register = registerScreen(host, "13800000051", true);
        tap(register, R.id.bt_ok);

        VerificationCodePwdFragment codeAndPassword = shown(host, VerificationCodePwdFragment.class);
        // The code is sent only after the tap, so it is read from the test server once it exists.
        idleUntil("the code to be sent", () -> SERVER.issuedCode("13800000051") != null);
        type(codeAndPassword, R.id.et_forgot_code, SERVER.issuedCode("13800000051"));
        type(codeAndPassword, R.id.et_password, "secret51");
        tap(codeAndPassword, R.id.bt_ok);

        awaitStarted(MainActivity.class);
        assertEquals(MApplication.loginInfo.accessToken, storedToken());
        // The back end, asked through the app's API which account the session belongs to, names
        // the new phone.
        assertEquals("13800000051", ConferenceApi.api.getPortalUserAccountByToken(new EmptyVO()).blockingFirst().getAccount());
    }

    @Test
    public void registeredPhoneIsRefused() {
        register("13800000052", "secret52");
        StartAppActivity host = openLogin();
        RegisterFragment register = registerScreen(host, "13800000052", true);
        tap(register, R.id.bt_ok);

        awaitToast("该账号已注册");
        // No code-and-password screen was added to the host.
        assertNull(host.findFragment(VerificationCodePwdFragment.class));
    }

    @Test
    public void withoutConsentNothingIsSent() {
        StartAppActivity host = openLogin();
        RegisterFragment register = registerScreen(host, "13800000053", false);
        tap(register, R.id.bt_ok);

        awaitToast("请阅读并同意隐私协议");
        assertNull(host.findFragment(VerificationCodePwdFragment.class));
        // Without consent no code was issued for the phone, so no request reached the back end.
        assertNull(SERVER.issuedCode("13800000053"));
    }

    private static RegisterFragment registerScreen(StartAppActivity host, String phone, boolean consent) {
        tap(shown(host, LoginForPwdFragment.class), R.id.tv_register);
        RegisterFragment register = shown(host, RegisterFragment.class);
        // The consent box is set in place rather than tapped, so the one-tap-a-second pacing of
        // tap does not delay it.
        type(register, R.id.et_phone, phone);
        ((CheckBox) ((Fragment) register).requireView().findViewById(R.id.cb_register_defult)).setChecked(consent);
        return register;
    }
}
