package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.MineActivity;
import com.quanetia.v.activity.StartAppActivity;

/** A signed-in device whose session ends: what every way out must leave behind. */
abstract class LogoutTestCase extends SessionTestCase {

    /** A registered account whose token the device kept: the launcher opens the main tabs. */
    protected MainActivity signIn(String phone) {
        return signInWith(register(phone, "secret70"));
    }

    /** The launcher opens the main tabs for the account whose token the device kept. */
    protected MainActivity signInWith(String token) {
        storeToken(token);
        launch(FirstActivity.class);
        MainActivity main = (MainActivity) awaitStarted(MainActivity.class);
        idleUntil("the account", () -> MApplication.loginInfo != null);
        return main;
    }

    /** The "mine" tab, then its settings. */
    protected Activity openSettings(MainActivity main) {
        tap(main.findViewById(R.id.tv_main_my));
        tap(main.findViewById(R.id.tv_set));
        return awaitStarted(MineActivity.class);
    }

    /** The main tabs close, the login screen opens, and the device keeps no token and no account. */
    protected void assertSignedOut(MainActivity main) {
        awaitStarted(StartAppActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", storedToken());
        assertNull(MApplication.loginInfo);
    }
}
