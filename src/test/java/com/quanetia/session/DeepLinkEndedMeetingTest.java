package com.quanetia.session;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.meeting.api.ConferenceApi;

import com.quanetia.base.MApplication;
import com.quanetia.m.ReqConfVO;

import java.util.Map;

import org.junit.Test;

/** A link to a meeting its chair has ended: the back end gives no password, the app says so and joins nothing. */
public class DeepLinkEndedMeetingTest extends DeepLinkTestCase {

    @Test
    public void anEndedMeetingJoinsNothing() {
        String chair = register("13800000085", "secret85");
        Map<String, Object> meeting = scheduleMeeting(chair, "Video");
        MApplication.userName = chair;
        ConferenceApi.api.conferencefinish(new ReqConfVO((String) meeting.get("conferenceId"))).blockingFirst();
        MApplication.userName = "";
        signedInOpensLink("13800000086", meeting.get("conferenceId"), meeting.get("guestPassword"));

        awaitToast("会议已结束");
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
