package com.quanetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;

/** J1: the launcher sends a new install to the login screen, and a stored token to the main tabs. */
public class LaunchTest extends AppTestCase {
    @Test
    public void withoutTokenTheLoginScreenShows() {
        launch(FirstActivity.class);
        Activity next = followStartedActivity();
        assertEquals(StartAppActivity.class, next.getClass());
        assertTrue(((SupportActivity) next).findFragment(LoginForPwdFragment.class).isVisible());
    }

    @Test
    public void withKnownTokenTheMainTabsShow() {
        storeToken(register("13800000001", "secret1"));
        FirstActivity first = launch(FirstActivity.class);
        idleUntil("the main screen", () -> org.robolectric.Shadows.shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        Activity next = followStartedActivity();
        assertEquals(MainActivity.class, next.getClass());
    }
}
