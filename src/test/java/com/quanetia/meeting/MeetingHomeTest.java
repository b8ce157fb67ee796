/*
 * Exercises the meeting home tab in two ways. The first test schedules two meetings through the
 * API, opens the app and waits for the badge to show their count, then checks that the back end
 * logged exactly one visit. The second publishes a newer version, ignores it in the offer dialog,
 * relaunches the main screen and checks that the offer is not shown again.
 */
package com.quanetia.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import app.res.ViewIds;

import com.quanetia.v.activity.MainActivity;
import com.quanetia.v.fragment.MeetingHomeFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The meeting home counts my meetings on its badge, logs the visit and offers a new app version. */
public class MeetingHomeTest extends MeetingTestCase {

    @Test
    public void theBadgeCountsMyMeetingsAndTheVisitIsLogged() {
        signedUp("13900000201");
        claimFreePlan();
        // Both meetings start one day ahead (24 × 3600 × 1000 = 86,400,000 ms); one is video and
        // one voice, and the badge must count both as "2".
        schedule("周会", true, System.currentTimeMillis() + 24 * 3600 * 1000L);
        schedule("评审会", false, System.currentTimeMillis() + 24 * 3600 * 1000L);

        MainActivity main = openApp();
        MeetingHomeFragment home = meetingHome(main);
        TextView badge = home.requireView().findViewById(ViewIds.tv_meeting_count);
        advanceUntil("the badge", () -> "2".contentEquals(badge.getText()));

        List<Map<String, Object>> logs = SERVER.usageLogs("13900000201");
        // One open of the app yields one usage log, with userFrom set to 1.
        assertEquals(1, logs.size());
        assertEquals(1, ((Number) logs.get(0).get("userFrom")).intValue());
    }

    @Test
    public void aNewVersionIsOfferedUntilTheUserIgnoresIt() {
        // The download URL sits under the test server's base URL.
        SERVER.publishVersion("1.1", "修复若干问题", 0, SERVER.baseUrl() + "app.apk");
        signedUp("13900000202");
        openApp();
        advanceUntil("the update dialog", () -> dialogWith("发现新版本 v1.1") != null);
        Dialog offer = dialogWith("发现新版本 v1.1");
        clickText(offer.getWindow().getDecorView(), "忽略此版本");

        // A fresh launch of the main screen asks the back end about versions again.
        MeetingHomeFragment home = meetingHome(launch(MainActivity.class));
        // Waiting until the home holds the version answer means the missing dialog below is a real
        // outcome and not a check made too early.
        advanceUntil("the home to hear of the version again", () -> versionHeard(home));
        assertNull("an ignored version is not offered again", dialogWith("发现新版本 v1.1"));
    }

    /** Whether the home has the back end's answer on the version (it keeps it while it offers nothing). */
    private static boolean versionHeard(MeetingHomeFragment home) {
        try {
            // The field is private, so reflection reads it; a renamed field surfaces as an
            // IllegalStateException, not a false result.
            java.lang.reflect.Field field = MeetingHomeFragment.class.getDeclaredField("versionInfo");
            field.setAccessible(true);
            return field.get(home) != null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
