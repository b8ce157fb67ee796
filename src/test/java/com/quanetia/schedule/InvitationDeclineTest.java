/*
 * Brings up the invitation screen the same way as the answer case, then declines it. The toast
 * confirms the refusal, the hint screen closes, the SDK's call list empties, the user is not in
 * the conference and the meeting screen never starts.
 */
package com.quanetia.schedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.quanetia.R;
import com.quanetia.v.activity.ConfManagerActivity;
import com.quanetia.v.activity.VideoHintActivity;

import org.junit.Test;

/** An incoming meeting invitation, declined: the conference is told no and the call ends. */
public class InvitationDeclineTest extends MeetingTestCase {

    @Test
    public void decliningRejectsTheInvitation() {
        Account chair = account("王明", "13970000011", true);
        Account me = account("李华", "13970000012", false);
        String confId = schedule(chair, "临时讨论", System.currentTimeMillis(), me);
        signIn(me);
        conferencingSignedIn();
        VideoHintActivity hint = invited(confId, me, "王明");
        // The invitation is a single call, which declining must end.
        assertTrue(StandInEngine.get().getCalls().size() == 1);

        click(hint.findViewById(R.id.tv_cancel));
        assertToast("已拒绝会议邀请");
        assertTrue(hint.isFinishing());
        // The call ends asynchronously after the refusal.
        runUntil("the call ended", () -> StandInEngine.get().getCalls().isEmpty());
        assertFalse(StandInEngine.get().getConference(confId).member(me.sip).inConference);
        assertFalse(started(ConfManagerActivity.class));
    }
}
