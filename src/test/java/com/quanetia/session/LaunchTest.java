package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;

import org.junit.Test;

/**
 * The launcher sends a new install to the login screen, a stored token to the main tabs (which load the
 * account's meetings from the back end), and a token the back end no longer knows to the login screen.
 */
public class LaunchTest extends SessionTestCase {
    @Test
    public void withoutTokenTheLoginScreenShows() {
        StartAppActivity login = openLogin();
        assertTrue(login.findFragment(LoginForPwdFragment.class).isVisible());
    }

    @Test
    public void withKnownTokenTheMainTabsShowTheAccountsMeetings() {
        String token = register("13800000001", "secret1");
        scheduleMeeting(token, "Voice");
        storeToken(token);
        launch(FirstActivity.class);
        Activity main = awaitStarted(MainActivity.class);
        TextView badge = main.findViewById(ViewIds.tv_meeting_count);
        idleUntil("the meeting badge", () -> "1".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void withUnknownTokenTheLoginScreenShows() {
        storeToken("a-token-the-back-end-never-gave");
        launch(FirstActivity.class);
        awaitStarted(StartAppActivity.class);
        assertEquals("", storedToken());
    }
}
