/*
 * Signs in a chair, starts an instant video meeting, has Bob join through the engine, then ends
 * the meeting from the dialog behind the hang-up button. It waits for the REST server to mark the
 * conference destroyed and lets six seconds of looper time pass. It then checks the engine's
 * record, Bob's membership and that the app holds no current conference.
 */
package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;

import java.time.Duration;

import org.junit.Test;

/** The chair ends the meeting: the back end finishes it and the conferencing side ends it for everyone. */
public class EndMeetingTest extends ConferenceTestCase {

    @Test
    public void endingFinishesTheMeetingForEveryone() {
        signIn("13800002711");
        Person bob = otherUser("13800002712");
        Activity screen = startInstantMeeting(true);
        StandInEngine.Conference conference = engineConference();
        StandInEngine.get().remoteJoin(conference.confId, bob.sip, bob.name, true);
        // Two members means the chair and Bob.
        idleAdvancing("Bob in the meeting", () -> MeetingMgr.getInstance().getCurrentConferenceMemberList().size() == 2);

        screen.findViewById(R.id.iv_reject_call).performClick();
        clickText(dialogWith("结束会议").getWindow().getDecorView(), "结束会议");
        idleAdvancing("the back end to finish the meeting", () -> "Destroyed".equals(SERVER.conference(conference.confId).get("state")));
        // This lets delayed work queued on the looper after the server's reply run before the
        // screen's close is awaited.
        idleFor(Duration.ofSeconds(6));
        idleAdvancing("the screen to close", screen::isFinishing);
        assertTrue(conference.ended);
        assertFalse(conference.member(bob.sip).inConference);
        assertEquals(null, MeetingMgr.getInstance().getCurrentConference());
    }
}
