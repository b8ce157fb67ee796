package com.quanetia.session;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.StartAppActivity2;

import java.util.Map;

import org.junit.Test;

/** A meeting link opens the app, which signs in to the conferencing service and joins that meeting. */
public class DeepLinkTest extends DeepLinkTestCase {

    @Test
    public void aMeetingLinkJoinsTheMeeting() {
        Map<String, Object> meeting = scheduleMeeting(register("13800000081", "secret81"), "Video");
        signedInOpensLink("13800000082", meeting.get("conferenceId"), meeting.get("guestPassword"));

        advanceUntil("the meeting screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        awaitStarted(ConfManagerActivity.class);
        assertTrue(StartAppActivity2.meetingId.isEmpty());
    }
}
