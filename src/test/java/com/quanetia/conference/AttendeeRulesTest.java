/*
 * Signs in one user, has a second user book a video meeting from their own account, then joins
 * that meeting by ID and password as a plain attendee. Once the app lists both members, it opens
 * the member list and checks that the chair's row offers no mute control and no long-press
 * options. It then leaves and checks the engine's conference record to confirm that only this
 * device dropped out.
 */
package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.huawei.ecterminalsdk.standin.StandInEngine;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;
import com.quanetia.v.fragment.video.ConfManagerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Attendee rules: someone who joined another user's meeting with its password is no chair: no mute switch or
 * options on the others, no mute-all or remove, no end; leaving keeps the meeting going.
 */
public class AttendeeRulesTest extends ConferenceTestCase {

    @Test
    public void attendeeCannotMuteRemoveOrEndOthers() {
        signIn("13800002321");
        Person alice = otherUser("13800002322");
        String[] meeting = meetingOf(alice);
        // meeting[0] is the conference ID and meeting[1] the general password returned by
        // meetingOf, and joinMeeting needs both.
        Activity screen = joinMeeting(meeting[0], meeting[1]);
        StandInEngine.Conference conference = StandInEngine.get().getConference(meeting[0]);
        // This is read after joining, so the current self is set; its number is the key for this
        // device in the engine's member records.
        String self = MeetingMgr.getInstance().getCurrentConferenceSelf().getNumber();
        StandInEngine.get().remoteJoin(meeting[0], alice.sip, alice.name, true);
        ConfManagerFragment fragment = fragment(screen, ConfManagerFragment.class);
        // Alice joins through the engine only after this device is in, and the wait covers the app
        // picking her up.
        idleAdvancing("the two of them in the meeting", () -> fragment.getMembers().size() == 2);

        screen.findViewById(R.id.iv_member_list).performClick();
        idleAdvancing("the chair in the member list", () -> findText(screen.findViewById(R.id.recyclerView_scroll), alice.name) != null);
        View row = memberRow(screen, alice.name);
        assertEquals(View.GONE, row.findViewById(R.id.conf_mute_iv).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_isChairMan).getVisibility());
        // The dialog count is taken before the long press, so the check after it catches any new
        // dialog regardless of what is already listed.
        int dialogs = ShadowDialog.getShownDialogs().size();
        row.performLongClick();
        idleFor(java.time.Duration.ofMillis(500));
        assertEquals("no options on the chair", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(screen.findViewById(R.id.tv_mute_conf).isShown());
        assertFalse(screen.findViewById(R.id.tv_remove_all).isShown());

        screen.findViewById(R.id.iv_reject_call).performClick();
        assertNull("no end for an attendee", dialogWith("结束会议"));
        clickText(dialogWith("离开会议").getWindow().getDecorView(), "离开会议");
        idleAdvancing("the screen to close", screen::isFinishing);
        // The member record is kept after leaving, with its flag cleared, while Alice stays in and
        // the conference is not ended.
        assertFalse(conference.member(self).inConference);
        assertTrue(conference.member(alice.sip).inConference);
        assertFalse(conference.ended);
    }
}
