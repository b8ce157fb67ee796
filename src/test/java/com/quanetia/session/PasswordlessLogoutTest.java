package com.quanetia.session;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quanetia.R;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.my.SettingFragment;
import com.quanetia.v.fragment.my.SettingPasswordFragment;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;

/** An account without a password logs out from the settings: it sets one first, then the session ends. */
public class PasswordlessLogoutTest extends LogoutTestCase {

    /** The company's administrator signs in with mailed codes and has no password: one is set first, then the session ends. */
    @Test
    public void accountWithoutPasswordSetsOneThenLogsOut() {
        MainActivity main = signInWith(loginWithMailCode("admin@company.example"));
        Activity mine = openSettings(main);
        tap(shown((SupportActivity) mine, SettingFragment.class), R.id.button_setting_logout);
        SettingPasswordFragment password = shown((SupportActivity) mine, SettingPasswordFragment.class);
        type(password, R.id.et_password, "secret72");
        tap(password, R.id.bt_send);

        idleUntil("the logout", mine::isFinishing);
        shadowOf(main).receiveResult(mine.getIntent(), shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        assertSignedOut(main);
    }
}
