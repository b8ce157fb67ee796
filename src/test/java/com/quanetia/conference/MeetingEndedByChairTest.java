package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;

import org.junit.Test;

/** From the other side: the chair, on their own phone, ends the meeting; the attendee's screen closes and says why. */
public class MeetingEndedByChairTest extends ConferenceTestCase {

    @Test
    public void attendeeScreenClosesWhenTheChairEndsTheMeeting() {
        signIn("13800002721");
        Person alice = otherUser("13800002722");
        String[] meeting = meetingOf(alice);
        Activity screen = joinMeeting(meeting[0], meeting[1]);
        StandInEngine.get().remoteJoin(meeting[0], alice.sip, alice.name, true);
        idleAdvancing("the chair in the meeting", () -> MeetingMgr.getInstance().getCurrentConferenceMemberList().size() == 2);

        // The end is sent only after two members are listed, so it reaches a meeting the attendee
        // is in.
        StandInEngine.get().endConferenceByChair(meeting[0]);
        idleAdvancing("the screen to close", screen::isFinishing);
        assertToast("主持人已结束会议");
        assertNull(MeetingMgr.getInstance().getCurrentConference());
        assertEquals(true, StandInEngine.get().getConference(meeting[0]).ended);
    }
}
