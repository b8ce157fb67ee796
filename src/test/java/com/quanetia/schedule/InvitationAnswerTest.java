/*
 * Schedules a meeting starting now with the user invited, signs in and connects the conferencing
 * SDK, then simulates the incoming invitation through invited, which returns the hint screen.
 * Answering must close that screen and open the meeting screen. The user must show as inside the
 * conference in StandInEngine with one call, and the user's SIP number must eventually appear
 * among the back end's participants.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.VideoHintActivity;

import java.util.List;

import org.junit.Test;

/** An incoming meeting invitation (VideoHintActivity, opened by the app on the SDK's incoming conference), answered. */
public class InvitationAnswerTest extends MeetingTestCase {

    @Test
    public void answeringTheInvitationEntersTheMeeting() {
        Account chair = account("王明", "13970000001", true);
        Account me = account("李华", "13970000002", false);
        String confId = schedule(chair, "临时讨论", System.currentTimeMillis(), me);
        signIn(me);
        conferencingSignedIn();
        VideoHintActivity hint = invited(confId, me, "王明");
        TextView from = hint.findViewById(R.id.tv_name);
        // The inviter's name is filled in asynchronously, hence the wait.
        idleUntil("who invites", () -> from.getText().toString().equals("王明的会议"));

        click(hint.findViewById(R.id.tv_answer));
        runUntil("the meeting screen", () -> started(ConfManagerActivity.class));
        assertTrue(hint.isFinishing());
        StandInEngine.Member self = StandInEngine.get().getConference(confId).member(me.sip);
        assertTrue(self.inConference);
        assertEquals(1, StandInEngine.get().getCalls().size());
        // The back end learns of the join later than the SDK does, so participantSips on the
        // server's conference map is polled.
        runUntil("the back end counting me in", () -> ((List<?>) SERVER.conference(confId).get("participantSips")).contains(me.sip));
    }
}
