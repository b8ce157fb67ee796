package com.quanetia.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

import com.quanetia.v.activity.FirstActivity;
import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.activity.StartAppActivity;
import com.quanetia.v.fragment.login.LoginForPwdFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /** A refused permission: the launcher offers its settings; the phone turned, the offer closes instead of the app. */
    @Test
    public void refusedPermissionOfferClosesWhenThePhoneTurns() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ActivityController<FirstActivity> launcher = Robolectric.buildActivity(FirstActivity.class).setup();
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        int granted = PackageManager.PERMISSION_GRANTED;
        launcher.get().onRequestPermissionsResult(100, asked, new int[]{granted, granted, PackageManager.PERMISSION_DENIED, granted, granted});
        idleUntil("the settings offer", () -> launcher.get().getSupportFragmentManager().findFragmentByTag("circleDialog") != null);

        launcher.recreate();
        idleUntil("the offer closed", () -> launcher.get().getSupportFragmentManager().findFragmentByTag("circleDialog") == null);
        launcher.pause().stop().destroy();
    }

    @Test
    public void withUnknownTokenTheLoginScreenShows() {
        storeToken("a-token-the-back-end-never-gave");
        launch(FirstActivity.class);
        awaitStarted(StartAppActivity.class);
        assertEquals("", storedToken());
    }
}
